/*
 * Shows today's updated comics in a Groupie-backed RecyclerView that follows the view model's
 * state flow. The fragment dispatches SyncUpdatedComics on each resume and on each retry tap. For
 * the view's lifetime it collects state, binds it to the layout and turns it into header or comic
 * rows. A tap on a comic row sends a tracking event, then opens the freemium detail screen unless
 * the comic is a store title or volume.
 */
package com.lorvibex.presentation.free.todaysupdated

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.lorvibex.R
import com.lorvibex.databinding.FragmentTodaysUpdatedComicsBinding
import com.lorvibex.presentation.common.item.ComicForListItem
import com.lorvibex.presentation.common.item.ComicForListUiModel.ComicType
import com.lorvibex.presentation.freemium.detail.FreemiumComicDetailActivity
import com.lorvibex.utils.analytics.Event
import com.lorvibex.utils.analytics.GtmEventTracker
import com.lorvibex.utils.analytics.GtmScreenTracker
import com.lorvibex.utils.analytics.Module
import com.xwray.groupie.GroupieAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class TodaysUpdatedComicsFragment : Hilt_TodaysUpdatedComicsFragment() {

    @Inject lateinit var gtmScreenTracker: GtmScreenTracker
    @Inject lateinit var gtmEventTracker: GtmEventTracker

    private val viewModel by viewModels<TodaysUpdatedComicsViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_todays_updated_comics, container, false)

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so the list is reloaded when the user returns from another
        // screen such as the detail screen.
        viewModel.dispatchAction(TodaysUpdatedComicsViewModel.Action.SyncUpdatedComics)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds the view inflated in onCreateView instead of inflating through the binding class.
        val binding = DataBindingUtil.bind<FragmentTodaysUpdatedComicsBinding>(view)!!
        val groupAdapter = GroupieAdapter()
        groupAdapter.setOnItemClickListener { item, _ ->
            if (item is ComicForListItem) {
                // As TodaysUpdatedComicsActivity does for a comic tap: tracked, then the freemium detail opens.
                val comic = item.uiModel
                gtmScreenTracker.setModule(Module.Cell)
                // imageName is the text after the last slash, so "covers/a.jpg" gives "a.jpg".
                gtmEventTracker.send(Event.UserInteraction.Home.TodaysUpdatedMangaList.CellTap(mangaKey = comic.key, mangaTitle = comic.title, mangaType = comic.comicType, cellPosition = comic.cellPosition, imageName = comic.imageUrl.split('/').last()))
                // Store titles and volumes are still tracked, but they do not navigate.
                if (comic.comicType != ComicType.STORE_TITLE && comic.comicType != ComicType.STORE_VOLUME) FreemiumComicDetailActivity.start(requireContext(), comic.key)
            }
        }
        binding.recyclerView.adapter = groupAdapter

        binding.connectionStateView.setOnRetryButtonClicked {
            viewModel.dispatchAction(TodaysUpdatedComicsViewModel.Action.SyncUpdatedComics)
        }

        // Collecting in the view lifecycle scope stops when the view is destroyed, so the binding
        // and adapter are never updated after that.
        viewModel.state.onEach { state ->
            binding.setState(state)
            // A non-null header text wins over a comic model, and an item with neither is dropped;
            // update diffs the new rows against the current ones.
            groupAdapter.update(state.updatedItems.mapNotNull { it.textForHeader?.let(::TodaysUpdatedHeaderItem) ?: it.comicForListUiModel?.let(::ComicForListItem) })
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }
}
