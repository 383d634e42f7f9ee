/*
 * Shows keyword-candidate store search results in the store-books-top list section, using a view
 * model shared at activity scope. After the base view setup, it pushes load-more status from the
 * view model into the adapter and sends each adapter retry event back to the view model.
 */
package com.lorvibex.presentation.store.search

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.lorvibex.presentation.searchresult.BaseSearchResultFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class StoreSearchResultKeywordCandidateFragment : Hilt_StoreSearchResultKeywordCandidateFragment() {
    companion object {
        fun newInstance(): StoreSearchResultKeywordCandidateFragment {
            return StoreSearchResultKeywordCandidateFragment()
        }
    }

    override val listSection: BaseSearchResultFragment.ListSection =
        BaseSearchResultFragment.ListSection.LIST_SECTION_STORE_BOOKS_TOP

    /**
     * Activity-scoped, so the fragment and its activity share one instance and its search state.
     */
    override val viewModel: StoreSearchResultKeywordCandidateViewModel by activityViewModels { viewModelFactory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.loadMoreStatus.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                adapter.loadMoreStatus = it
            }
        })
        adapter.retry.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                viewModel.retry(false)
            }
        })
    }
}
