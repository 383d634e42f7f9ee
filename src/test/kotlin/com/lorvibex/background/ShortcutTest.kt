/*
 * Checks the two dynamic shortcuts. After start, the ranking shortcut's intent is started the way
 * a launcher would start it, and it must land on Main with the ranking tab selected. After an
 * episode is read in the freemium viewer, the continueReading shortcut appears and opens the
 * detail screen showing that episode. navigationBar walks the view tree depth first to find the
 * bottom bar.
 */
package com.lorvibex.background

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.navigation.NavigationBarView
import com.lorvibex.freemium.Freemium
import com.lorvibex.presentation.freemium.detail.FreemiumComicDetailActivity
import com.lorvibex.presentation.freemium.viewer.FreemiumViewerActivity
import com.lorvibex.presentation.main.MainActivity
import com.lorvibex.presentation.main.TopContents
import com.lorvibex.testing.AppHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** ShortcutInitializer's shortcuts: the ranking (at start) and continue reading (the last title read), each opened by the launcher. */
@RunWith(RobolectricTestRunner::class)
class ShortcutTest {
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()

    @Test
    fun rankingShortcutOpensTheRankingTab() {
        AppHost.start(AppHost.launchIntent(), until = MainActivity::class.java)
        val shortcut = ShortcutManagerCompat.getDynamicShortcuts(app).single { it.id == "ranking" }

        // The shortcut's intent is copied before the flag is added; NEW_TASK is needed because it
        // is started from outside an activity.
        val main = AppHost.start(Intent(shortcut.intent).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK), until = MainActivity::class.java)
        AppHost.idle()
        assertEquals(TopContents.RANKING.itemId, navigationBar(main.window.decorView)!!.selectedItemId)
    }

    @Test
    @Config(qualifiers = "h2000dp")
    fun continueReadingShortcutOpensTheLastTitleRead() {
        // Opens the title's detail screen through the router link, the way the app opens links.
        val detail = Freemium.openLink(AppHost.routerLink("URL_FREEMIUM_BOOK_TITLES") + "/harbor", FreemiumComicDetailActivity::class.java)
        Freemium.settle(detail)
        Freemium.tap(detail, "Blue Harbor #3")
        Freemium.tapSafe(detail, "Read with free medal")
        Freemium.settle(Freemium.follow(detail, FreemiumViewerActivity::class.java))
        // the read is stored on the device; the initializer's collector (off the main thread) pushes the shortcut
        fun shortcut() = ShortcutManagerCompat.getDynamicShortcuts(app).singleOrNull { it.id == "continueReading" }
        // Idles until the shortcut exists, since one idle may return before the collector writes
        // it.
        AppHost.idleUntil { shortcut() != null }

        val opened = AppHost.start(Intent(shortcut()!!.intent).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK), until = FreemiumComicDetailActivity::class.java)
        Freemium.settle(opened)
        assertTrue(Freemium.texts(opened).toString(), Freemium.texts(opened).any { it.contains("Blue Harbor #3") })
    }

    /**
     * Depth first, this returns the first NavigationBarView found, or null if the tree has none.
     */
    private fun navigationBar(view: View): NavigationBarView? = when (view) {
        is NavigationBarView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { navigationBar(view.getChildAt(it)) }
        else -> null
    }
}
