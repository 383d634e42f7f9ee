package com.lorvibex.missions

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import com.lorvibex.testing.AppHost

/** What every window shows (activities, dialogs, Compose dialogs) and a tap on a shown text, as a user does. */
object Ui {
    private fun windows(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }
            .get(global.getMethod("getInstance").invoke(null)) as List<*>
        return views.filterIsInstance<View>().filter { it.isShown }
    }

    /** The device is on a network with internet access (screens that check it before loading). */
    fun online() {
        val cm = ApplicationProvider.getApplicationContext<Context>().getSystemService(ConnectivityManager::class.java)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        })
    }

    /** The classes of the activities started since the last call. */
    fun startedActivities(): List<String> {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        return generateSequence { shadowOf(app).nextStartedActivity }.map { it.component?.className ?: it.toString() }.toList()
    }

    fun texts(): List<String> = windows().flatMap { AppHost.texts(it) }

    fun string(id: Int, vararg args: Any): String =
        ApplicationProvider.getApplicationContext<Context>().getString(id, *args)

    /** Taps the last shown window's clickable view or Compose node that shows [text]. */
    fun click(text: String) {
        for (root in windows().reversed()) if (click(root, text)) {
            AppHost.idle()
            return
        }
        error("no clickable \"$text\" among ${texts()}")
    }

    private fun click(v: View, text: String): Boolean {
        if (v is TextView && v.text.toString() == text) {
            var p: View? = v
            while (p != null && !p.isClickable) p = p.parent as? View
            if (p != null) return p.performClick()
        }
        if (v is ViewRootForTest) {
            val nodes = v.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
            val node = nodes.firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }
            var n: SemanticsNode? = node
            while (n != null) {
                val action = n.config.getOrNull(SemanticsActions.OnClick)?.action
                if (action != null) return action() || true
                n = n.parent
            }
        }
        if (v is ViewGroup) for (i in 0 until v.childCount) if (v.getChildAt(i).isShown && click(v.getChildAt(i), text)) return true
        return false
    }
}
