/*
 * Opens the detail of c102v2 from a router link through Main, then checks what its Compose screen
 * shows and where its bookshelf button leads. Both tests rely on shownTexts laying out the Compose
 * roots first, since the host runs no draw pass that would compose rows and give nodes their
 * bounds.
 */
package com.lorvibex.store

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.viewpager.widget.ViewPager
import com.google.android.material.navigation.NavigationBarView
import com.lorvibex.R
import com.lorvibex.freemium.Freemium
import com.lorvibex.presentation.bookshelf.BookshelfFragment
import com.lorvibex.presentation.bookshelf.BookshelfPageType
import com.lorvibex.presentation.main.MainActivity
import com.lorvibex.presentation.main.TopContents
import com.lorvibex.presentation.store.detail.StoreContentDetailActivity
import com.lorvibex.testing.AppHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A volume's link opens its detail; its top bar's bookshelf button opens the Bookshelf tab's store page. */
@RunWith(RobolectricTestRunner::class)
class StoreContentDetailTest {
    @Test
    fun contentLinkShowsTheVolume() {
        val activity = openFromMain(routerLink("URL_STORE_CONTENTS_BASE", "/c102v2"), StoreContentDetailActivity::class.java)
        val texts = shownTexts(activity)
        // This checks with contains, because the shown text may carry more than the title.
        assertTrue(texts.toString(), texts.any { it.contains("Quiet Garden (volumes) 2") })
        // The price must be a text of its own, since `in` matches whole strings only.
        assertTrue(texts.toString(), "500" in texts)
    }

    @Test
    fun bookshelfButtonOpensTheBookshelfTabsStorePage() {
        val activity = openFromMain(routerLink("URL_STORE_CONTENTS_BASE", "/c102v2"), StoreContentDetailActivity::class.java)
        // This call is made for its layout, not its texts: nodes that are not laid out have empty
        // bounds, and the filter below would drop them.
        shownTexts(activity)
        // the top bar's icon buttons: back, search, bookshelf
        val buttons = Freemium.nodesOf(activity.window.decorView)
            .filter { it.config.getOrNull(SemanticsActions.OnClick) != null && !it.boundsInRoot.isEmpty && it.boundsInRoot.bottom <= 64 * activity.resources.displayMetrics.density }
            .sortedBy { it.boundsInRoot.left }
        // This fails with IndexOutOfBoundsException when fewer than three nodes pass the filter.
        buttons[2].config[SemanticsActions.OnClick].action!!.invoke()
        val main = follow(activity, MainActivity::class.java).also { AppHost.idle(10) }
        assertEquals(TopContents.BOOKSHELF.itemId, main.findViewById<NavigationBarView>(R.id.bottom_navigation).selectedItemId)
        val shelf = main.supportFragmentManager.fragments.filterIsInstance<BookshelfFragment>().single()
        // The pager's index is compared with the enum's ordinal, so the pages must follow
        // BookshelfPageType's declaration order.
        assertEquals(BookshelfPageType.STORE_BOOKSHELF.ordinal, shelf.requireView().findViewById<ViewPager>(R.id.view_pager).currentItem)
    }
}
