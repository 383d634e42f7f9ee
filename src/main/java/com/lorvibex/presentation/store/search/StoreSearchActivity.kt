/*
 * Hosts three fragments stacked in one container, looks them up by string tag and switches between
 * them with show/hide transactions driven by the toolbar's search callbacks. On first creation
 * onCreate adds all three and leaves only the search fragment visible; after recreation the
 * fragment manager restores them, so the tag lookups still resolve. Submitting a non-blank keyword
 * reveals the result fragment and hands it the query, while clearing the text or pressing back
 * returns to the search fragment. The suggestion fragment is revealed on focus only after the view
 * model has reported a non-empty title list.
 */
package com.lorvibex.presentation.store.search

import dagger.hilt.android.AndroidEntryPoint
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.commit
import androidx.lifecycle.ViewModelProvider
import com.lorvibex.R
import com.lorvibex.helper.AppDestination
import com.lorvibex.helper.createIntent
import com.lorvibex.library.extension.activity
import com.lorvibex.supportorientation.SupportOrientation
import com.lorvibex.utils.ActivityUtils
import com.lorvibex.utils.analytics.GtmScreenTracker
import com.lorvibex.utils.analytics.Module
import com.lorvibex.view.SearchableToolbar
import javax.inject.Inject

@SupportOrientation
@AndroidEntryPoint
open class StoreSearchActivity : Hilt_StoreSearchActivity() {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            // The `!!` throws a NullPointerException when the context does not resolve to an
            // activity.
            val activity = context.activity!!
            val intent = activity.createIntent(AppDestination.StoreSearch)
            context.startActivity(intent)
        }
    }

    @Inject
    lateinit var gtmScreenTracker: GtmScreenTracker

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: StoreSearchViewModel by viewModels { viewModelFactory }

    /**
     * Written only by the observer in onCreate; it stays false until the first non-null list
     * arrives, and null emissions leave it unchanged.
     */
    private var hasSuggestedStoreBookTitles: Boolean = false

    /**
     * The `as` cast throws when no fragment has this tag, so these lookups are valid only once
     * onCreate's transactions have run or the fragments have been restored.
     */
    private fun findStoreSearchFragment(): StoreSearchFragment {
        return supportFragmentManager
            .findFragmentByTag("StoreSearchFragment") as StoreSearchFragment
    }

    private fun findStoreSearchResultFragment(): StoreSearchResultFragment {
        return supportFragmentManager
            .findFragmentByTag("StoreSearchResultFragment") as StoreSearchResultFragment
    }

    private fun findStoreSearchSuggestionFragment(): StoreSearchSuggestionFragment {
        return supportFragmentManager
            .findFragmentByTag("StoreSearchSuggestionFragment") as StoreSearchSuggestionFragment
    }

    private fun hideKeyboard() {
        ActivityUtils.hideKeyboard(this)
        // Moves focus onto the fragment container once the keyboard is dismissed.
        findViewById<View>(R.id.fragmentContainerView).requestFocus()
    }

    /**
     * Suggestions appear on focus only when titles exist; on focus loss the hide is committed only
     * if the fragment is actually visible.
     */
    fun onQueryTextFocusChanged(hasFocus: Boolean) {
        if (hasFocus) {
            if (hasSuggestedStoreBookTitles) {
                supportFragmentManager.commit {
                    show(findStoreSearchSuggestionFragment())
                }
            }
        } else {
            val storeSearchSuggestionFragment = findStoreSearchSuggestionFragment()
            if (storeSearchSuggestionFragment.isVisible) {
                supportFragmentManager.commit {
                    hide(storeSearchSuggestionFragment)
                }
            }
        }
    }

    fun searchByKeyword(keyword: String) {
        // A query of only spaces, such as "  ", changes nothing: no tracking and no fragment
        // switch.
        if (keyword.isBlank()) {
            return
        }

        gtmScreenTracker.setModule(Module.Search)
        hideKeyboard()
        supportFragmentManager.commit {
            show(findStoreSearchResultFragment())
            hide(findStoreSearchFragment())
            hide(findStoreSearchSuggestionFragment())
        }

        // The query goes straight to the result fragment instance, which exists whether or not the
        // scheduled show has run yet.
        findStoreSearchResultFragment().searchByQuery(keyword)
    }

    /**
     * Returns true when it switched back from results or suggestions, and false when the search
     * fragment was already showing.
     */
    private fun showStoreSearchFragment(): Boolean {
        if (findStoreSearchFragment().isHidden) {
            supportFragmentManager.commit {
                show(findStoreSearchFragment())
                hide(findStoreSearchResultFragment())
                hide(findStoreSearchSuggestionFragment())
            }
            return true
        }

        return false
    }

    /**
     * Back from the result screen returns to the search screen; only a second back leaves the
     * activity.
     */
    override fun onBackPressed() {
        if (!showStoreSearchFragment()) {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_store_search)

        viewModel.suggestedStoreBookTitles.observe(this) {
            it?.let { titles -> hasSuggestedStoreBookTitles = titles.isNotEmpty() }
        }

        // Runs only on first creation, because re-adding on recreation would duplicate the
        // restored fragments and their tags.
        if (savedInstanceState == null) {
            val storeSearchFragment = StoreSearchFragment.newInstance()
            val storeSearchResultFragment = StoreSearchResultFragment()
            val storeSearchSuggestionFragment = StoreSearchSuggestionFragment.newInstance()

            supportFragmentManager.commit {
                add(
                    R.id.fragmentContainerView,
                    storeSearchFragment,
                    "StoreSearchFragment"
                )
                add(
                    R.id.fragmentContainerView,
                    storeSearchResultFragment,
                    "StoreSearchResultFragment"
                )
                add(
                    R.id.fragmentContainerView,
                    storeSearchSuggestionFragment,
                    "StoreSearchSuggestionFragment"
                )
            }
            // Visibility is set in a second transaction, after all three fragments have been
            // added.
            supportFragmentManager.commit {
                show(storeSearchFragment)
                hide(storeSearchResultFragment)
                hide(storeSearchSuggestionFragment)
            }
            // Expanding the search view below reports the empty query at once, which looks the fragments up.
            supportFragmentManager.executePendingTransactions()
        }

        findViewById<SearchableToolbar>(R.id.toolbar).apply {
            setNavigationOnClickListener { finish() }
            // The Boolean returned by showStoreSearchFragment is ignored when the text is cleared.
            setOnQueryTextSubmitAndClear(
                onQueryTextSubmit = { keyword ->
                    this@StoreSearchActivity.searchByKeyword(keyword)
                },
                onClearText = {
                    showStoreSearchFragment()
                }
            )
            setOnQueryTextFocusChanged(
                onQueryTextFocusChanged = { hasFocus ->
                    this@StoreSearchActivity.onQueryTextFocusChanged(hasFocus)
                }
            )
            setOnFinishSearch {
                finish()
            }
            // Opens the query field at once; the safe call skips this when the menu has no search
            // item.
            menu.findItem(R.id.search)?.expandActionView()
        }
    }
}
