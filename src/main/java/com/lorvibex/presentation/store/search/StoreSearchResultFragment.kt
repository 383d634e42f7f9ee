/*
 * A fragment showing store search results that keeps its query across state restore and emits a
 * screen event for each accepted query. searchByQuery asks the view model to run the query, and
 * emits on querySubject only when the view model reports a change. That makes the screen stream
 * follow accepted queries only. Once the view exists, load-more status flows from the view model
 * into the adapter, and the adapter's retry requests flow back.
 */
package com.lorvibex.presentation.store.search

import io.reactivex.rxjava3.subjects.PublishSubject
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.lorvibex.presentation.searchresult.BaseSearchResultFragment
import com.lorvibex.utils.analytics.ObservableScreen
import com.lorvibex.utils.analytics.Screen
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.core.Observable

@AndroidEntryPoint
class StoreSearchResultFragment : Hilt_StoreSearchResultFragment(), ObservableScreen {

    private val querySubject = PublishSubject.create<String>()

    /**
     * PublishSubject keeps no history, so queries sent before anything subscribes never reach the
     * screen stream.
     */
    override val screen: Observable<Screen> = querySubject.map { Screen.Store.SearchResult(it) }

    override val listSection = BaseSearchResultFragment.ListSection.LIST_SECTION_STORE_BOOKS_TOP
    override val viewModel: StoreSearchResultViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On restore the saved query is run again. A first creation has a null bundle and skips
        // this step.
        savedInstanceState?.also {
            searchByQuery(it.getString(BUNDLE_QUERY, "")!!)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(BUNDLE_QUERY, viewModel.query)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.loadMoreStatus.observe(viewLifecycleOwner) { status ->
            status?.let {
                adapter.loadMoreStatus = it
            }
        }
        adapter.retry.observe(viewLifecycleOwner) { unit ->
            unit?.let {
                viewModel.retry(isReplace = false)
            }
        }
    }

    internal fun searchByQuery(query: String) {
        if (viewModel.searchByNewQuery(query)) {
            querySubject.onNext(query)
        }
    }

    companion object {
        const val TAG = "StoreSearchResultFragment"

        private const val BUNDLE_QUERY = "bundleQuery"
    }
}
