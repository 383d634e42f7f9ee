/*
 * Shows the search start page as one RecyclerView built in code and laid out by a
 * GridLayoutManager. Span sizes come from StoreSearchAdapter's lookup. The adapter receives the
 * total span count and the genre span size. Recently browsed titles are pushed into it from the
 * activity-scoped StoreSearchViewModel whenever its LiveData changes.
 */
package com.lorvibex.presentation.store.search

import dagger.hilt.android.AndroidEntryPoint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvibex.R
import javax.inject.Inject

/**
 * The search start page: genre buttons and the recently browsed store titles, both from the
 * activity's StoreSearchViewModel.
 */
@AndroidEntryPoint
class StoreSearchFragment : Hilt_StoreSearchFragment() {
    companion object {
        /** Recently browsed titles take 6 spans each, three to a row. */
        private const val SPAN_COUNT = 18

        fun newInstance(): StoreSearchFragment {
            return StoreSearchFragment()
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * activityViewModels shares the view model with the host activity, so this page reads the
     * activity's recently browsed list.
     */
    private val viewModel by activityViewModels<StoreSearchViewModel> { viewModelFactory }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The id lets the RecyclerView save and restore its state across recreation.
        return RecyclerView(inflater.context).apply { id = R.id.recyclerView }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Genres fill the row store_search_grid_row to a row.
        val genreSpanSize = SPAN_COUNT / resources.getInteger(R.integer.store_search_grid_row)
        // With 18 spans, a store_search_grid_row of 3 gives genres 6 spans each and 2 gives 9.
        // Integer division drops the remainder, so 4 gives 4 spans each and leaves 2 unused.
        val storeSearchAdapter = StoreSearchAdapter(SPAN_COUNT, genreSpanSize)
        (view as RecyclerView).apply {
            adapter = storeSearchAdapter
            layoutManager = GridLayoutManager(requireContext(), SPAN_COUNT).apply {
                // The adapter is given the same count as the layout manager, so its span size
                // lookup works against the same 18 spans.
                storeSearchAdapter.setSpanCount(SPAN_COUNT)
                spanSizeLookup = storeSearchAdapter.spanSizeLookup
            }
        }
        // Observed with the view's lifecycle, so updates stop when the view is destroyed. A null
        // list is ignored and the current rows stay.
        viewModel.recentBrowsedStoreBookTitles.observe(viewLifecycleOwner) { items ->
            items?.let { storeSearchAdapter.updateRecentBrowsedStoreBookTitles(it) }
        }
    }
}
