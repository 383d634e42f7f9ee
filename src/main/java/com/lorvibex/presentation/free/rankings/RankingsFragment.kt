/*
 * Shows ranking categories as tabbed pages. The view model is asked to load, and its state is
 * collected while the view lives and bound to the layout on each emission. When the state holds
 * ranking types, a new pager adapter is built from them and the tabs are linked to the pager
 * again. The retry button dispatches a retry action, resumption is published through a state flow,
 * and tab reselection is passed to the current page.
 */
package com.lorvibex.presentation.free.rankings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.lorvibex.R
import com.lorvibex.databinding.FragmentRankingsBinding
import com.lorvibex.utils.analytics.GtmScreenTracker
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class RankingsFragment : Hilt_RankingsFragment() {

    private val viewModel: RankingsViewModel by viewModels()
    @Inject lateinit var gtmScreenTracker: GtmScreenTracker

    /**
     * Starts false and is set true on resume; outside code reads it only through resumedFlow.
     */
    private val _resumedFlow = MutableStateFlow(false)
    val resumedFlow = _resumedFlow.asStateFlow()

    val recycledViewPool = RecyclerView.RecycledViewPool().apply {
        setMaxRecycledViews(0, 64)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = layoutInflater.inflate(R.layout.fragment_rankings, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentRankingsBinding.bind(view)

        // Dispatched on every view creation, so a recreated view triggers another load.
        viewModel.dispatchAction(RankingsViewModel.Action.Load)

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.state.collectLatest { state ->
                binding.state = state
                if (state.rankingTypes.isNotEmpty()) {
                    // Replaced on each emission with non-empty types, so the tabs are rebuilt to
                    // match the latest list.
                    binding.viewPager.adapter = RankingsPagerAdapter(this@RankingsFragment, state.rankingTypes)
                    binding.tabLayout.setupWithViewPager(binding.viewPager)
                }
            }
        }

        binding.connectionStateView.setOnRetryButtonClicked {
            viewModel.dispatchAction(RankingsViewModel.Action.Retry)
        }
    }

    override fun onResume() {
        super.onResume()
        _resumedFlow.value = true
    }

    /**
     * FragmentPagerAdapter.instantiateItem returns the page already attached at that position if
     * there is one, so the visible page gets the call; nothing happens if there is no view or
     * adapter yet.
     */
    override fun onReselectedTab() {
        val pager = view?.findViewById<ViewPager>(R.id.viewPager) ?: return
        val adapter = pager.adapter as? RankingsPagerAdapter ?: return
        (adapter.instantiateItem(pager, pager.currentItem) as? RankingPageFragment<*>)?.reselectedTab()
    }
}
