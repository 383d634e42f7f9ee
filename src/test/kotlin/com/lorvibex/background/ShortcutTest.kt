package com.lorvibex.background

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.navigation.NavigationBarView
import com.lorvibex.presentation.main.MainActivity
import com.lorvibex.presentation.main.TopContents
import com.lorvibex.testing.AppHost
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** ShortcutInitializer publishes the ranking shortcut at start; the launcher opening it lands on Main's ranking tab. */
@RunWith(RobolectricTestRunner::class)
class ShortcutTest {
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()

    @Test
    fun rankingShortcutOpensTheRankingTab() {
        AppHost.start(AppHost.launchIntent(), until = MainActivity::class.java)
        val shortcut = ShortcutManagerCompat.getDynamicShortcuts(app).single { it.id == "ranking" }

        val main = AppHost.start(Intent(shortcut.intent).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK), until = MainActivity::class.java)
        AppHost.idle()
        assertEquals(TopContents.RANKING.itemId, navigationBar(main.window.decorView)!!.selectedItemId)
    }

    private fun navigationBar(view: View): NavigationBarView? = when (view) {
        is NavigationBarView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { navigationBar(view.getChildAt(it)) }
        else -> null
    }
}
