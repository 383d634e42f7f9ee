package com.lorvibex.store

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.navigation.NavigationBarView
import com.google.android.material.tabs.TabLayout
import com.lorvibex.R
import com.lorvibex.presentation.bookshelf.BookshelfFragment
import com.lorvibex.presentation.bookshelf.BookshelfPageType
import com.lorvibex.presentation.main.MainActivity
import com.lorvibex.presentation.main.TopContents
import com.lorvibex.presentation.store.bookshelf.comics.ComicsActivity
import com.lorvibex.presentation.store.bookshelf.top.StoreBookshelfTopFragment
import com.lorvibex.testing.AppHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The Bookshelf tab's store page: the titles of the volumes the user bought, each opening its page of volumes. */
@RunWith(RobolectricTestRunner::class)
class StoreBookshelfTest {
    private fun row(screen: View, row: Int = 0): View =
        screen.findViewById<RecyclerView>(R.id.recycler_view).findViewHolderForAdapterPosition(row)!!.itemView

    /** The user buys c102v1 with coins the backend grants and opens the Bookshelf tab's store page. */
    private fun shelfWithABoughtTitle(): Pair<MainActivity, StoreBookshelfTopFragment> {
        AppHost.start(AppHost.launchIntent(), until = MainActivity::class.java)
        AppHost.backend.addCoins(apiKey(), 300)
        val main = startMain()
        // the volume's page, once bought, is closed
        lifecycleOf(buy(main, "c102v1", "300")).pause().stop().destroy()
        main.findViewById<NavigationBarView>(R.id.bottom_navigation).selectedItemId = TopContents.BOOKSHELF.itemId
        AppHost.idle()
        val shelf = main.supportFragmentManager.fragments.filterIsInstance<BookshelfFragment>().single()
        shelf.requireView().findViewById<TabLayout>(R.id.tab_layout).getTabAt(BookshelfPageType.STORE_BOOKSHELF.ordinal)!!.select()
        AppHost.idle(40)
        return main to shelf.childFragmentManager.fragments.filterIsInstance<StoreBookshelfTopFragment>().single()
    }

    /** Taps the shelf's first title: its page of volumes (on the device) opens over Main. */
    private fun openTitle(main: MainActivity, page: StoreBookshelfTopFragment): ComicsActivity {
        row(page.requireView()).performClick()
        AppHost.idle()
        lifecycleOf(main).pause().stop()
        return follow(main, ComicsActivity::class.java).also { AppHost.idle(40) }
    }

    @Test
    fun aBoughtVolumesTitleIsOnTheShelfAndOpensItsPage() {
        val (main, page) = shelfWithABoughtTitle()
        assertTrue(AppHost.texts(page.requireView()).toString(), "Quiet Garden (volumes)" in AppHost.texts(page.requireView()))
        val comics = openTitle(main, page)
        assertEquals("Quiet Garden (volumes)", comics.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).title)
    }
}
