package com.lorvibex.store

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.navigation.NavigationBarView
import com.google.android.material.tabs.TabLayout
import com.lorvibex.R
import com.lorvibex.data.prefs.AppPrefs
import com.lorvibex.presentation.bookshelf.BookshelfFragment
import com.lorvibex.presentation.bookshelf.BookshelfPageType
import com.lorvibex.presentation.main.MainActivity
import com.lorvibex.presentation.main.TopContents
import com.lorvibex.presentation.store.bookshelf.add.AddToBookshelfActivity
import com.lorvibex.presentation.store.bookshelf.top.StoreBookshelfTopFragment
import com.lorvibex.presentation.store.search.StoreSearchActivity
import com.lorvibex.presentation.store.search.StoreSearchResultKeywordCandidateActivity
import com.lorvibex.testing.AppHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The store bookshelf's add screen and renewal notice, and store search's suggested keywords: volumes bought on
 * another device (the backend has them; the app's start brings them onto this device, not onto its shelf).
 */
@RunWith(RobolectricTestRunner::class)
class StoreShelfAndSearchTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val quietGarden = "Quiet Garden (volumes)"

    /** The user (created at a first start) has bought c102v1 on another device; the app starts again to Main. */
    private fun restartedAfterABuyElsewhere(beforeRestart: () -> Unit = {}): MainActivity {
        AppHost.start(AppHost.launchIntent(), until = MainActivity::class.java)
        AppHost.backend.addCoins(apiKey(), 300)
        AppHost.backend.purchaseElsewhere(apiKey(), "c102v1")
        beforeRestart()
        return startMain()
    }

    /** Main's Bookshelf tab, on its store page. */
    private fun storeShelf(main: MainActivity): StoreBookshelfTopFragment {
        main.findViewById<NavigationBarView>(R.id.bottom_navigation).selectedItemId = TopContents.BOOKSHELF.itemId
        AppHost.idle()
        val shelf = main.supportFragmentManager.fragments.filterIsInstance<BookshelfFragment>().single()
        shelf.requireView().findViewById<TabLayout>(R.id.tab_layout).getTabAt(BookshelfPageType.STORE_BOOKSHELF.ordinal)!!.select()
        AppHost.idle(40)
        return shelf.childFragmentManager.fragments.filterIsInstance<StoreBookshelfTopFragment>().single()
    }

    @Test
    fun aTitleBoughtElsewhereIsAddedToTheShelfFromTheAddScreen() {
        val main = restartedAfterABuyElsewhere()
        val page = storeShelf(main)
        assertFalse(quietGarden in AppHost.texts(page.requireView()))
        // the empty shelf's add button opens the add screen, which lists the bought titles
        page.requireView().findViewById<View>(R.id.add_button).performClick()
        AppHost.idle()
        val add = follow(main, AddToBookshelfActivity::class.java)
        val list = add.findViewById<RecyclerView>(R.id.recycler_view)
        AppHost.idleUntil { list.findViewHolderForAdapterPosition(0) != null }
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(quietGarden, row.findViewById<TextView>(R.id.title_text).text.toString())
        val button = row.findViewById<TextView>(R.id.add_button)
        button.performClick()
        AppHost.idle(40)
        assertEquals(add.getString(R.string.tag_button_bookshelf_added), button.text.toString())
        // back on the shelf, the title is there
        lifecycleOf(add).pause().stop().destroy()
        AppHost.idle(40)
        assertTrue(AppHost.texts(page.requireView()).toString(), quietGarden in AppHost.texts(page.requireView()))
    }

    @Test
    fun aSuggestedKeywordShowsItsStoreAndFreeTitles() {
        val main = startMain()
        main.findViewById<NavigationBarView>(R.id.bottom_navigation).selectedItemId = R.id.menuItemStore
        AppHost.idle()
        fun toolbarWith(view: View): Toolbar? = when {
            view is Toolbar && view.menu.findItem(R.id.menuSearch) != null && view.isShown -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { toolbarWith(view.getChildAt(it)) }
            else -> null
        }
        toolbarWith(main.window.decorView)!!.menu.performIdentifierAction(R.id.menuSearch, 0)
        val search = follow(main, StoreSearchActivity::class.java).also { AppHost.idle(40) }
        // the user taps the query field again once the backend's keywords came: they show under it
        val field = (search.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.search).actionView as SearchView)
            .findViewById<View>(androidx.appcompat.R.id.search_src_text)
        field.clearFocus()
        field.requestFocus()
        AppHost.idle()
        val suggestions = search.findViewById<ListView>(R.id.store_suggestion_list_view)
        assertTrue(suggestions.isShown)
        val keywords = (0 until suggestions.adapter.count).map { suggestions.adapter.getItem(it) as String }
        assertEquals(listOf("harbor", "garden"), keywords)
        suggestions.performItemClick(null, keywords.indexOf("garden"), 0)
        val results = follow(search, StoreSearchResultKeywordCandidateActivity::class.java).also { AppHost.idle(40) }
        val texts = AppHost.texts(results)
        // the store's titles and, its list ended, the free titles of the keyword
        assertTrue(texts.toString(), quietGarden in texts && "Quiet Garden" in texts)
        assertTrue(texts.toString(), texts.none { it.contains("Blue Harbor") })
    }

    @Test
    fun anUpdateFromBeforeTheStoreRenewalShowsItsNoticeOnceOnTheStoreShelf() {
        // the device's data is that of a version before 5.0.0 (code 246), which the app is updated from
        val main = restartedAfterABuyElsewhere { AppPrefs.get(context).versionCode = 245 }
        storeShelf(main)
        val dialog = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().single { it.isShowing }
        assertEquals(context.getString(R.string.store_renewal_confirm_title), shadowOf(dialog).title)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppHost.idle()
        assertFalse(AppPrefs.get(context).storeRenewalVersionUpStoreBookshelfFirstTime)
    }
}
