/*
 * Opens a title's detail screen from Main through the router link built from
 * URL_STORE_BOOK_TITLES_BASE and "/102", then checks that its visible texts name the title's first
 * volume and include the exact text "300".
 */
package com.lorvibex.store

import com.lorvibex.presentation.store.booklist.StoreTitleDetailActivity
import com.lorvibex.testing.AppHost
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A store title's link opens the title with its volumes. */
@RunWith(RobolectricTestRunner::class)
class StoreTitleDetailTest {
    @Test
    fun titleLinkShowsItsVolumes() {
        val activity = openFromMain(routerLink("URL_STORE_BOOK_TITLES_BASE", "/102"), StoreTitleDetailActivity::class.java)
        AppHost.idle(40)
        val texts = shownTexts(activity)
        assertTrue(texts.toString(), texts.any { it.contains("Quiet Garden (volumes) 1") })
        // Unlike the contains check above, this needs a whole text equal to "300".
        assertTrue(texts.toString(), "300" in texts)
    }
}
