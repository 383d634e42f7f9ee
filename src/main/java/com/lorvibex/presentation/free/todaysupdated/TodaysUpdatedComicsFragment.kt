package com.lorvibex.presentation.free.todaysupdated

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.lorvibex.R
import com.lorvibex.databinding.FragmentTodaysUpdatedComicsBinding
import com.lorvibex.utils.analytics.GtmEventTracker
import com.lorvibex.utils.analytics.GtmScreenTracker
import com.xwray.groupie.GroupieAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class TodaysUpdatedComicsFragment : Hilt_TodaysUpdatedComicsFragment() {

    @Inject lateinit var gtmScreenTracker: GtmScreenTracker
    @Inject lateinit var gtmEventTracker: GtmEventTracker

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    private val viewModel by viewModels<TodaysUpdatedComicsViewModel> { viewModelFactory }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_todays_updated_comics, container, false)

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not just the first, so the list is synced again whenever the
        // screen returns to the foreground.
        viewModel.sendAction(TodaysUpdatedComicsViewModel.Action.SyncUpdatedComics)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentTodaysUpdatedComicsBinding.bind(view)
        val groupAdapter = GroupieAdapter()
        groupAdapter.setOnItemClickListener { item, _ ->
            if (item is TodaysUpdatedComicItem) {
                viewModel.sendAction(TodaysUpdatedComicsViewModel.Action.ClickComic(item.comic))
            }
        }
        binding.recyclerView.adapter = groupAdapter

        binding.connectionStateView.setOnRetryButtonClicked {
            viewModel.sendAction(TodaysUpdatedComicsViewModel.Action.SyncUpdatedComics)
        }

        // Collected in the view lifecycle scope so collection stops when this view is destroyed
        // and never writes to a stale binding or adapter.
        viewModel.state.onEach { state ->
            binding.state = state
            // update() diffs against the current rows using each item's isSameAs, so unchanged
            // rows stay in place.
            groupAdapter.update(state.items)
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }
}
