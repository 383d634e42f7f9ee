package com.lorvibex.store

import com.lorvibex.presentation.store.detail.StoreContentDetailActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A volume's link opens its detail. */
@RunWith(RobolectricTestRunner::class)
class StoreContentDetailTest {
    @Test
    fun contentLinkShowsTheVolume() {
        val activity = openFromMain(routerLink("URL_STORE_CONTENTS_BASE", "/c102v2"), StoreContentDetailActivity::class.java)
        val texts = shownTexts(activity)
        assertTrue(texts.toString(), texts.any { it.contains("Quiet Garden (volumes) 2") })
        assertTrue(texts.toString(), "500" in texts)
    }
}
