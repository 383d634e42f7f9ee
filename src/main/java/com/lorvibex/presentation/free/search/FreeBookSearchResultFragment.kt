/*
 * Shows free-book keyword search results by reusing the shared search result screen, with its list
 * section set to the free-books top section. After the base view is set up, it passes load-more
 * status from the view model to the adapter, and sends the adapter's retry events back to the view
 * model.
 */
package com.lorvibex.presentation.free.search

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.lorvibex.presentation.searchresult.BaseSearchResultFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FreeBookSearchResultFragment : Hilt_FreeBookSearchResultFragment() {

    /**
     * Scoped to the activity, so every fragment in the same activity shares one instance and its
     * loaded pages.
     */
    override val viewModel: FreeBookSearchResultViewModel by activityViewModels { viewModelFactory }

    override val listSection = ListSection.LIST_SECTION_FREE_BOOKS_TOP

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to the view lifecycle so observers stop when the view is destroyed; a null status
        // leaves the adapter's status unchanged.
        viewModel.loadMoreStatus.observe(viewLifecycleOwner) { status ->
            status?.let { adapter.loadMoreStatus = it }
        }
        adapter.retry.observe(viewLifecycleOwner) {
            it?.let { viewModel.retry(false) }
        }
    }

    companion object {
        fun newInstance(): FreeBookSearchResultFragment {
            return FreeBookSearchResultFragment()
        }
    }
}
