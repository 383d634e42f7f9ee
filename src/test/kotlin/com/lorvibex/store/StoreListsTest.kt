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
import com.lorvibex.presentation.store.top.StoreTopFragment
import com.lorvibex.testing.AppHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The store's list pages, each opened from the Store tab as a user opens it, list the backend's store books. */
@RunWith(RobolectricTestRunner::class)
class StoreListsTest {
    private val opened = mutableListOf<Activity>()

    /**
     * The screens are closed as the user leaves them: a list page left open keeps its list's updates coming, and
     * frames of a later test on this thread would lay it out again and again.
     */
    @After
    fun closeTheScreens() = opened.asReversed().forEach { lifecycleOf(it).pause().stop().destroy() }

    private fun <T : Activity> T.opened(): T = also { opened += it }

    private fun storeTab(): MainActivity = startMain().opened().also {
        it.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.menuItemStore
        AppHost.idle(40)
    }

    /**
     * Taps "show all" (store_feature_access_text) in the store home's section titled [section]: the home's list binds
     * only the rows in view, so it is scrolled down a row at a time until that section shows.
     */
    private fun tapShowAll(main: MainActivity, section: String) {
        val access = main.getString(R.string.store_feature_access_text)
        val home = main.supportFragmentManager.fragments.filterIsInstance<StoreTopFragment>().single()
        val list = home.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        for (row in 0 until list.adapter!!.itemCount) {
            list.scrollToPosition(row)
            shownTexts(main)
            val tap = composeRoots(list).firstNotNullOfOrNull { root ->
                val nodes = root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
                fun texts(n: SemanticsNode) = n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
                if (nodes.none { section in texts(it) }) null
                else nodes.firstOrNull { access in texts(it) && it.config.getOrNull(SemanticsActions.OnClick) != null }
            } ?: continue
            tap.config[SemanticsActions.OnClick].action!!.invoke()
            AppHost.idle()
            return
        }
        error("no \"$section\" section with $access: ${AppHost.texts(main)}")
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

    /** Waits by the clock (a busy machine's backend answers late) until [activity] lists [names], then asserts it. */
    private fun assertLists(activity: Activity, vararg names: String) {
        AppHost.idleUntil { shownTexts(activity).let { texts -> names.all { name -> texts.any { it.contains(name) } } } }
        val texts = shownTexts(activity)
        for (name in names) assertTrue(texts.toString(), texts.any { it.contains(name) })
    }

    @Test
    fun newBooksFromTheStoreHomeListTheNewVolumes() {
        val main = storeTab()
        tapShowAll(main, main.getString(R.string.store_new))
        val page = follow(main, StoreNewBooksActivity::class.java).opened().also { AppHost.idle(40) }
        assertLists(page, "Blue Harbor (volumes) 1", "Blue Harbor (volumes) 2")
    }

    @Test
    fun popularBooksFromTheStoreHomeListTheRanking() {
        val main = storeTab()
        tapShowAll(main, main.getString(R.string.store_ranking))
        val page = follow(main, StorePopularBooksActivity::class.java).opened().also { AppHost.idle(40) }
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
        val search = follow(main, StoreSearchActivity::class.java).opened().also { AppHost.idle() }
        rowWith(search, search.getString(R.string.genre_boy)).performClick()
        val page = follow(search, GenreSearchResultActivity::class.java).opened().also { AppHost.idle(40) }
        assertEquals(search.getString(R.string.genre_boy), page.findViewById<Toolbar>(R.id.toolbar).title)
        assertLists(page, "Blue Harbor (volumes)")
    }
}
