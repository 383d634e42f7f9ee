/*
 * Base class for one ranking page hosted inside a parent RankingsFragment; each subclass supplies
 * the view model. The page sends taps, pull-to-refresh and retry to the view model as actions, and
 * it renders the state that the view model emits. The parent's resumedFlow triggers
 * AppearedRankingTab, and every page reuses the parent's shared RecycledViewPool. A tapped cell
 * first sends an analytics event, then opens a freemium or store detail screen based on the comic
 * type.
 */
package com.lorvibex.presentation.free.rankings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvibex.R
import com.lorvibex.databinding.FragmentRankingPageBinding
import com.lorvibex.fragments.BaseFragment
import com.lorvibex.presentation.common.ranking.RankingComicUiModel
import com.lorvibex.presentation.common.ranking.RankingPageComicAdapter
import com.lorvibex.presentation.common.router.BookRouting
import com.lorvibex.presentation.free.rankings.RankingPageViewModel.Action
import com.lorvibex.presentation.freemium.detail.FreemiumComicDetailActivity
import com.lorvibex.presentation.store.booklist.StoreTitleDetailActivity
import com.lorvibex.utils.analytics.Event
import com.lorvibex.utils.analytics.GtmEventTracker
import com.lorvibex.utils.analytics.GtmScreenTracker
import com.lorvibex.utils.analytics.Module
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

abstract class RankingPageFragment<VM: RankingPageViewModel> : BaseFragment() {

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    abstract val viewModel: VM
    @Inject lateinit var bookRouting: BookRouting
    @Inject lateinit var gtmScreenTracker: GtmScreenTracker
    @Inject lateinit var gtmEventTracker: GtmEventTracker

    /**
     * Evaluated on every access. It throws if the fragment has no parent, or if the parent is not
     * a RankingsFragment.
     */
    private val rankingsFragment: RankingsFragment
        get() = requireParentFragment() as RankingsFragment

    private fun openComicDetailView(model: RankingComicUiModel) {
        gtmScreenTracker.setModule(Module.Cell)
        gtmEventTracker.send(
            Event.UserInteraction.RankingCellTap(
                rank = model.rank,
                comicType = model.comicType,
                comicTitle = model.title,
                rankingId = model.rankingId
            )
        )

        // MEDAL, TICKET, SELL and CLOSED open the freemium detail screen using model.key. STORE
        // opens the store screen using model.titleId.
        when (model.comicType) {
            RankingComicUiModel.ComicType.MEDAL,
            RankingComicUiModel.ComicType.TICKET,
            RankingComicUiModel.ComicType.SELL,
            RankingComicUiModel.ComicType.CLOSED
            -> {
                FreemiumComicDetailActivity.start(requireActivity(), model.key)
            }
            RankingComicUiModel.ComicType.STORE -> {
                StoreTitleDetailActivity.start(requireActivity(), model.titleId)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in the fragment's own scope, not the view's, so it keeps collecting while the view
        // is destroyed and recreated. Only true values dispatch, so each time the parent becomes
        // resumed the view model receives AppearedRankingTab.
        lifecycleScope.launch {
            rankingsFragment.resumedFlow.collectLatest {
                if (it) {
                    viewModel.dispatchAction(Action.AppearedRankingTab)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return layoutInflater.inflate(R.layout.fragment_ranking_page, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val adapter = RankingPageComicAdapter(onClickComicUiModel = ::openComicDetailView)
        val binding = FragmentRankingPageBinding.bind(view)
        with(binding) {
            val lm = recyclerView.layoutManager as? LinearLayoutManager
            // When the list detaches, its child views go back to the shared pool set below, so
            // other pages can reuse them.
            lm?.recycleChildrenOnDetach = true
            recyclerView.setRecycledViewPool(rankingsFragment.recycledViewPool)
            recyclerView.adapter = adapter

            swipeRefreshLayout.scrollUpChild = recyclerView
            // Pull-to-refresh requests with refresh = true, while the retry button uses refresh =
            // false.
            swipeRefreshLayout.setOnRefreshListener { requestToGetRanking(forced = true) }
            connectionStateView.setOnRetryButtonClicked { requestToGetRanking(forced = false) }
        }

        // Tied to the view lifecycle, so collection stops when the view is destroyed. Each state
        // is bound to the layout, and its uiModels are submitted to the adapter.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.state.collectLatest { state ->
                binding.setState(state)
                adapter.submitList(state.uiModels)
            }
        }
    }

    fun reselectedTab() {
        // Does nothing if the view has not been created yet or has already been destroyed.
        view?.findViewById<RecyclerView>(R.id.recycler_view)?.smoothScrollToPosition(0)
    }

    private fun requestToGetRanking(forced: Boolean) {
        viewModel.dispatchAction(Action.GetRanking(refresh = forced))
    }
}
