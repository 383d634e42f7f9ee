/*
 * Lists the ranking entries in a RecyclerView, using the FreeRankingListViewModel owned by the
 * host activity, so both screens share one state. onCreateView inflates the binding and gives the
 * view model to the layout. onViewCreated then sets up the adapter and subscribes it to uiModels.
 * Each emitted list is passed to submitList. Tapping an entry records Module.Cell on the screen
 * tracker and opens the detail screen for that entry's key.
 */
package com.lorvibex.presentation.free.rankinglist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.lorvibex.databinding.FragmentFreeRankingListBinding
import com.lorvibex.presentation.common.ranking.RankingPageComicAdapter
import com.lorvibex.presentation.freemium.detail.FreemiumComicDetailActivity
import com.lorvibex.utils.analytics.GtmScreenTracker
import com.lorvibex.utils.analytics.Module
import javax.inject.Inject
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FreeRankingListFragment : Hilt_FreeRankingListFragment() {

    companion object {
        fun newInstance(): FreeRankingListFragment {
            return FreeRankingListFragment()
        }
    }

    private lateinit var binding: FragmentFreeRankingListBinding

    @Inject
    lateinit var gtmScreenTracker: GtmScreenTracker
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Resolved on first access, which happens in onCreateView, after Hilt has injected
     * viewModelFactory.
     */
    private val viewModel: FreeRankingListViewModel by activityViewModels { viewModelFactory }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentFreeRankingListBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = RankingPageComicAdapter(
            onClickComicUiModel = { uiModel ->
                gtmScreenTracker.setModule(Module.Cell)
                FreemiumComicDetailActivity.start(
                    context = requireContext(),
                    key = uiModel.key,
                )
            },
        )
        binding.recyclerView.adapter = adapter

        binding.swipeRefreshLayout.scrollUpChild = binding.recyclerView

        // Tied to the view lifecycle, so the observer is removed when the view is destroyed and is
        // not added twice if the view is recreated.
        viewModel.uiModels.observe(viewLifecycleOwner) { items ->
            adapter.submitList(items)
        }
    }
}
