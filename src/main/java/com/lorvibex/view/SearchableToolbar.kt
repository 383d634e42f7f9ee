/*
 * A toolbar that inflates a menu holding a search action item and connects that item's SearchView
 * to caller callbacks. The menu resource comes from the first attribute of the SearchableToolbar
 * styleable and defaults to the search menu; inflation is skipped in the layout editor. Each
 * method looks the search item up again through the menu. setOnQueryTextChanged and
 * setOnQueryTextSubmitAndClear both install the single query text listener, so whichever runs last
 * replaces the other.
 */
package com.lorvibex.view

import android.content.Context
import android.util.AttributeSet
import android.view.MenuItem
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.compose.runtime.internal.StabilityInferred
import com.lorvibex.R

@StabilityInferred(parameters = 0)
class SearchableToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : Toolbar(context, attrs, R.attr.toolbarStyle) {

    /**
     * Looked up on every access; the cast requires the inflated menu to contain an item with id
     * search whose action view is a SearchView.
     */
    private val searchView: SearchView
        get() {
            return menu.findItem(com.lorvibex.R.id.search).actionView as SearchView
        }

    init {
        if (false == isInEditMode) {
            val types = context.obtainStyledAttributes(
                attrs,
                com.lorvibex.R.styleable.SearchableToolbar,
                R.attr.toolbarStyle,
                0,
            )
            // first attribute of the SearchableToolbar styleable
            types.getResourceId(0, com.lorvibex.R.menu.search).also {
                // The resource id is already held in it, so the typed array can be recycled before
                // inflating.
                types.recycle()
                inflateMenu(it)
            }
        }
        // Removes SearchView's default width cap so the expanded field can span the toolbar.
        searchView.maxWidth = Int.MAX_VALUE
    }

    fun expandSearchView() {
        menu.findItem(com.lorvibex.R.id.search).expandActionView()
    }

    fun setOnFinishSearch(onDismiss: () -> Unit) {
        menu.findItem(com.lorvibex.R.id.search)
            .setOnActionExpandListener(object : MenuItem.OnActionExpandListener {
                // Returning true lets the item expand.
                override fun onMenuItemActionExpand(item: MenuItem) = true

                override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
                    // Runs on every collapse of the search item.
                    onDismiss()
                    return false
                }
            })
    }

    fun setOnQueryTextChanged(onQueryTextSubmit: (String) -> Unit) {
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {

            // Returning false leaves text changes to SearchView's default handling.
            override fun onQueryTextChange(newText: String) = false

            override fun onQueryTextSubmit(query: String): Boolean {
                onQueryTextSubmit(query)
                // Returning true marks the submit as handled, so SearchView does not run its own
                // submit action.
                return true
            }
        })
    }

    fun setOnQueryTextFocusChanged(onQueryTextFocusChanged: (Boolean) -> Unit) {
        searchView.setOnQueryTextFocusChangeListener { _, hasFocus -> onQueryTextFocusChanged(hasFocus) }
    }

    fun setQueryText(query: CharSequence) {
        // Passing false fills in the text without submitting it.
        searchView.setQuery(query, false)
    }

    fun setOnQueryTextSubmitAndClear(
        onClearText: () -> Unit,
        onQueryTextSubmit: (String) -> Unit,
    ) {
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                onQueryTextSubmit(query)
                return true
            }

            override fun onQueryTextChange(newText: String): Boolean {
                // Empty text covers both the clear button and deleting every character.
                if (newText.isEmpty()) {
                    onClearText()
                }
                return false
            }
        })
    }
}
