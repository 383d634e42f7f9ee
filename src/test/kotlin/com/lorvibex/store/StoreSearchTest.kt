/*
 * Opens store search from the Store tab and checks its results under Robolectric: the Store item
 * is selected in Main's bottom navigation, the search item of the shown toolbar that carries it is
 * triggered, and the query submitted in the search screen is judged by the window's visible texts.
 */
package com.lorvibex.store

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.lorvibex.R
import com.lorvibex.presentation.store.search.StoreSearchActivity
import com.lorvibex.testing.AppHost
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Store search from the Store tab's search button: a keyword finds the store titles whose names hold it. */
@RunWith(RobolectricTestRunner::class)
class StoreSearchTest {
    /**
     * Searches the view tree depth first and returns the first match in child order; a toolbar
     * counts only when it is shown as well as carrying the item, so hidden toolbars are skipped.
     */
    private fun toolbarWith(view: View, item: Int): Toolbar? = when {
        view is Toolbar && view.menu.findItem(item) != null && view.isShown -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { toolbarWith(view.getChildAt(it), item) }
        else -> null
    }

    @Test
    fun keywordFindsTheStoreTitle() {
        val main = startMain()
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.menuItemStore
        AppHost.idle()
        toolbarWith(main.window.decorView, R.id.menuSearch)!!.menu.performIdentifierAction(R.id.menuSearch, 0)
        val search = follow(main, StoreSearchActivity::class.java)
        val toolbar = search.findViewById<Toolbar>(R.id.toolbar)
        (toolbar.menu.findItem(R.id.search).actionView as SearchView).setQuery("garden", true)
        // Forty idle rounds, twice the default twenty, give the submitted query's background work
        // time to post its results back.
        AppHost.idle(40)
        val texts = AppHost.texts(search)
        assertTrue(texts.toString(), texts.any { it.contains("Quiet Garden (volumes)") })
        assertTrue(texts.toString(), texts.none { it.contains("Blue Harbor (volumes)") })
    }
}
