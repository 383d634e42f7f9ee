/*
 * Opens two store feature pages from router links through Main and checks their laid-out texts.
 * The feature at /all must show Blue Harbor's volume 1, and the free feature at /free must list
 * Blue Harbor but not Quiet Garden.
 */
package com.lorvibex.store

import com.lorvibex.presentation.store.feature.StoreFeatureBooksActivity
import com.lorvibex.presentation.store.freefeature.StoreFreeFeatureDetailActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A store feature's link opens the feature page with its volumes; a free feature's link, its titles with free volumes. */
@RunWith(RobolectricTestRunner::class)
class StoreFeatureTest {
    @Test
    fun featureLinkShowsItsVolumes() {
        val activity = openFromMain(routerLink("URL_FEATURE_OF_STORE", "/all"), StoreFeatureBooksActivity::class.java)
        val texts = shownTexts(activity)
        assertTrue(texts.toString(), texts.any { it.contains("Blue Harbor (volumes) 1") })
    }

    @Test
    fun freeFeatureLinkShowsTheTitlesWithFreeVolumes() {
        val activity = openFromMain(routerLink("URL_STORE_FREE_FEATURES", "/free"), StoreFreeFeatureDetailActivity::class.java)
        val texts = shownTexts(activity)
        assertTrue(texts.toString(), texts.any { it.contains("Blue Harbor (volumes)") })
        // `none` also passes on an empty list, so it is the assertion above that shows the list
        // loaded.
        assertTrue(texts.toString(), texts.none { it.contains("Quiet Garden (volumes)") })
    }
}
