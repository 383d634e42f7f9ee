/*
 * Shows search results for a keyword query by hosting a results fragment and binding a view model.
 * The query is taken from saved state first, then from the launch extra, and is saved back from
 * viewModel.query so that recreation restores it. Both the initial query and every toolbar text
 * change go through searchByQuery. That method hides the keyboard, asks the view model to search,
 * and emits a screen event only when the view model returns true. Text changes also set the
 * tracker module to Keyword, but only when the search was accepted.
 */
package com.lorvibex.presentation.free.search

import io.reactivex.rxjava3.subjects.PublishSubject
import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import com.lorvibex.R
import com.lorvibex.databinding.ActivitySearchResultBinding
import com.lorvibex.helper.AppDestination
import com.lorvibex.helper.createIntent
import com.lorvibex.supportorientation.SupportOrientation
import com.lorvibex.utils.ActivityUtils
import com.lorvibex.utils.analytics.GtmScreenTracker
import com.lorvibex.utils.analytics.Module
import com.lorvibex.utils.analytics.ObservableScreen
import com.lorvibex.utils.analytics.Screen
import javax.inject.Inject

@SupportOrientation
open class FreeSearchResultActivity :
    Hilt_FreeSearchResultActivity(),
    ObservableScreen {

    private lateinit var binding: ActivitySearchResultBinding

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var gtmScreenTracker: GtmScreenTracker

    private val viewModel: FreeBookSearchResultViewModel by viewModels { viewModelFactory }
    /**
     * A PublishSubject delivers each event only to the subscribers present when onNext is called,
     * so any search emitted before a subscriber attaches is lost.
     */
    override val screen = PublishSubject.create<Screen>()

    companion object {
        const val BUNDLE_QUERY = "bundleQuery"
        private const val EXTRA_KEYWORD = "extraKeyword"

        // The keywords travel as an extra, which onCreate reads only when there is no saved query.
        fun start(activity: Activity, keywords: String) {
            activity.startActivity(
                activity.createIntent(AppDestination.FreeSearchResult)
                    .putExtra(EXTRA_KEYWORD, keywords)
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = setContentViewForDataBinding(R.layout.activity_search_result)

        binding.viewModel = viewModel
        binding.activity = this

        binding.searchableToolbar.expandSearchView()
        binding.searchableToolbar.setOnQueryTextChanged { onQueryChanged(it) }

        // After recreation the fragment manager restores the existing fragment, so a second add
        // here would put a duplicate results fragment in the container.
        if (supportFragmentManager.findFragmentById(R.id.fragment_container) == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.fragment_container, FreeBookSearchResultFragment.newInstance())
                .commit()
        }

        // For example, a saved "cats" wins over a launch extra "dogs", and the query is "" when
        // neither is present.
        val query: String =
            savedInstanceState?.getString(BUNDLE_QUERY)
                ?: intent.getStringExtra(EXTRA_KEYWORD)
                ?: ""

        // The query text can only be applied once the toolbar has been laid out
        binding.searchableToolbar.run {
            if (isLaidOut && !isLayoutRequested) {
                setQueryText(query)
            } else {
                addOnLayoutChangeListener(
                    object : View.OnLayoutChangeListener {
                        override fun onLayoutChange(v: View, l: Int, t: Int, r: Int, b: Int, ol: Int, ot: Int, or: Int, ob: Int) {
                            // The listener removes itself so the query is applied once; otherwise
                            // every later layout pass would overwrite whatever the user has typed.
                            v.removeOnLayoutChangeListener(this)
                            binding.searchableToolbar.setQueryText(query)
                        }
                    }
                )
            }
        }

        // The search starts at once, even when the toolbar text is only filled in after the next
        // layout.
        searchByQuery(query)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // The view model's query is saved, not the toolbar text, so the restored query is the last
        // one the view model holds.
        outState.putString(BUNDLE_QUERY, viewModel.query)
    }

    private fun onQueryChanged(newText: String) {
        val isQuerySet = searchByQuery(newText)
        if (isQuerySet) {
            gtmScreenTracker.setModule(Module.Keyword)
        }
    }

    private fun searchByQuery(query: String): Boolean {
        clearFocusFromSearchView()
        val isAutoSearched = viewModel.searchByNewQuery(query)
        if (isAutoSearched) {
            screen.onNext(Screen.Free.SearchResult(query))
        }
        return isAutoSearched
    }

    /**
     * Focus moves to the fragment container so the search view loses focus before the keyboard is
     * hidden.
     */
    private fun clearFocusFromSearchView() {
        binding.fragmentContainer.requestFocus()
        ActivityUtils.hideKeyboard(this)
    }
}
