package com.lorvibex.store

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.lorvibex.R
import com.lorvibex.presentation.main.MainActivity
import com.lorvibex.presentation.store.newbooks.StoreNewBooksActivity
import com.lorvibex.presentation.store.popular.StorePopularBooksActivity
import com.lorvibex.presentation.store.search.GenreSearchResultActivity
import com.lorvibex.presentation.store.search.StoreSearchActivity
import com.lorvibex.testing.AppHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The store's list pages, each opened from the Store tab as a user opens it, list the backend's store books. */
@RunWith(RobolectricTestRunner::class)
class StoreListsTest {
    private fun storeTab(): MainActivity = startMain().also {
        it.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.menuItemStore
        AppHost.idle(40)
    }

    /** Taps "show all" (store_feature_access_text) in the store home's section titled [section]. */
    private fun tapShowAll(main: MainActivity, section: String) {
        val access = main.getString(R.string.store_feature_access_text)
        shownTexts(main)
        val tap = composeRoots(main.window.decorView).firstNotNullOfOrNull { root ->
            val nodes = root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
            fun texts(n: SemanticsNode) = n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
            if (nodes.none { section in texts(it) }) null
            else nodes.firstOrNull { access in texts(it) && it.config.getOrNull(SemanticsActions.OnClick) != null }
        } ?: error("no \"$section\" section with $access: ${AppHost.texts(main)}")
        tap.config[SemanticsActions.OnClick].action!!.invoke()
        AppHost.idle()
    }

    private fun composeRoots(v: View): List<ViewRootForTest> = when (v) {
        is ViewRootForTest -> listOf(v)
        is ViewGroup -> (0 until v.childCount).flatMap { composeRoots(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** The row of a list that shows [text] (a TextView in it). */
    private fun rowWith(activity: Activity, text: String): View {
        fun find(v: View): TextView? = when {
            v is TextView && v.text.toString() == text -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        var row: View = find(activity.window.decorView) ?: error("no \"$text\": ${AppHost.texts(activity)}")
        while (row.parent !is RecyclerView) row = row.parent as View
        return row
    }

    private fun assertLists(activity: Activity, vararg names: String) {
        val texts = shownTexts(activity)
        for (name in names) assertTrue(texts.toString(), texts.any { it.contains(name) })
    }

    @Test
    fun newBooksFromTheStoreHomeListTheNewVolumes() {
        val main = storeTab()
        tapShowAll(main, main.getString(R.string.store_new))
        val page = follow(main, StoreNewBooksActivity::class.java).also { AppHost.idle(40) }
        assertLists(page, "Blue Harbor (volumes) 1", "Blue Harbor (volumes) 2")
    }

    @Test
    fun popularBooksFromTheStoreHomeListTheRanking() {
        val main = storeTab()
        tapShowAll(main, main.getString(R.string.store_ranking))
        val page = follow(main, StorePopularBooksActivity::class.java).also { AppHost.idle(40) }
        assertEquals(main.getString(R.string.store_popular_book_label), page.findViewById<Toolbar>(R.id.toolbar).title)
        assertLists(page, "Blue Harbor (volumes)", "Quiet Garden (volumes)")
    }

    @Test
    fun aGenreFromStoreSearchListsItsTitles() {
        val main = storeTab()
        fun toolbarWith(view: View): Toolbar? = when {
            view is Toolbar && view.menu.findItem(R.id.menuSearch) != null && view.isShown -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { toolbarWith(view.getChildAt(it)) }
            else -> null
        }
        toolbarWith(main.window.decorView)!!.menu.performIdentifierAction(R.id.menuSearch, 0)
        val search = follow(main, StoreSearchActivity::class.java).also { AppHost.idle() }
        rowWith(search, search.getString(R.string.genre_boy)).performClick()
        val page = follow(search, GenreSearchResultActivity::class.java).also { AppHost.idle(40) }
        assertEquals(search.getString(R.string.genre_boy), page.findViewById<Toolbar>(R.id.toolbar).title)
        assertLists(page, "Blue Harbor (volumes)")
    }
}
