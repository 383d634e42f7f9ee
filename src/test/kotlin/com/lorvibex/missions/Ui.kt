package com.lorvibex.missions

import android.content.Context
import org.robolectric.Shadows.shadowOf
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
@OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
object Ui {
    private fun windows(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }
            .get(global.getMethod("getInstance").invoke(null)) as List<*>
        return views.filterIsInstance<View>().filter { it.isShown }
    }

    /** The classes of the activities started since the last call. */
    fun startedActivities(): List<String> {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        return generateSequence { shadowOf(app).nextStartedActivity }.map { it.component?.className ?: it.toString() }.toList()
    }

    /**
     * Compose lays out changed content when the window draws, and nothing draws under Robolectric: lay it out as
     * a frame would (what the Compose test rule does), then let the work it starts run.
     */
    fun settle() {
        repeat(3) {
            fun walk(v: View) {
                if (v is ViewRootForTest) v.measureAndLayoutForTest()
                if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
            }
            windows().forEach(::walk)
            AppHost.idle(5)
        }
    }

    fun texts(): List<String> {
        settle()
        return windows().flatMap { AppHost.texts(it) }
    }

    /** The texts of the top window only (the screen or the dialog over it). */
    fun topTexts(): List<String> {
        settle()
        return windows().lastOrNull()?.let { AppHost.texts(it) } ?: emptyList()
    }

    /** Whether [text] shows within a bounded wait (the app's background work and its answer). */
    fun waitFor(text: String, rounds: Int = 20): Boolean {
        repeat(rounds) { if (text in texts()) return true }
        return false
    }

    fun string(id: Int, vararg args: Any): String =
        ApplicationProvider.getApplicationContext<Context>().getString(id, *args)

    /** Taps the last shown window's clickable view or Compose node that shows [text]. */
    fun click(text: String) {
        settle()
        for (root in windows().reversed()) if (click(root, text)) {
            AppHost.idle()
            settle()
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
