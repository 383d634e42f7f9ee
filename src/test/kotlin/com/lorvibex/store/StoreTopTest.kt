/*
 * Selects the Store item in Main's bottom navigation, idles while the store home loads, and checks
 * that a visible text names Blue Harbor (volumes).
 */
package com.lorvibex.store

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.lorvibex.R
import com.lorvibex.testing.AppHost
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The Store tab shows the store home that the stand-in backend serves. */
@RunWith(RobolectricTestRunner::class)
class StoreTopTest {
    @Test
    fun storeTabShowsTheStoreHome() {
        val main = startMain()
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.menuItemStore
        // Forty rounds, not the default twenty, so the home's loading can finish before the texts
        // are read.
        AppHost.idle(40)
        val texts = AppHost.texts(main)
        assertTrue(texts.toString(), texts.any { it.contains("Blue Harbor (volumes)") })
    }
}
