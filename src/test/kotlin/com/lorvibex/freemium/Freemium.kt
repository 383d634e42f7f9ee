package com.lorvibex.freemium

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.test.core.app.ApplicationProvider
import com.lorvibex.data.prefs.AppPrefs
import com.lorvibex.testing.AppHost
import org.robolectric.Shadows.shadowOf

/** Steps the freemium tests share: a link through the program's start and Main's router, the next screen, taps on shown texts. */
object Freemium {
    /** [link] opened as another app opens it: LaunchActivity, Splash (a new user), Main, whose router starts [until]. */
    fun <T : Activity> openLink(link: String, until: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return AppHost.start(AppHost.launchIntent(link), until = until) as T
    }

    /** The free medals that the stand-in backend's users hold, in all (read from its state). */
    fun backendFreeMedals(): Int {
        val users = AppHost.backend.javaClass.getDeclaredField("users").apply { isAccessible = true }.get(AppHost.backend) as Map<*, *>
        return users.values.sumOf { u -> u!!.javaClass.getDeclaredField("freeMedal").apply { isAccessible = true }.getInt(u) }
    }

    /** The app's user's api key, as the app stored it. */
    fun apiKey(): String = AppPrefs.get(ApplicationProvider.getApplicationContext<Context>()).apiKey

    private fun field(of: Any, name: String): Any? = of.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(of)

    /** The field [name] of the app's user in the stand-in backend's state (its coins, tickets, items...). */
    fun backendUser(name: String): Any? = field((field(AppHost.backend, "users") as Map<*, *>)[apiKey()]!!, name)

    /** The first activity of class [cls] that [from] (or the application) started after now, run until it is open. */
    fun <T : Activity> follow(from: Activity, cls: Class<T>): T {
        val deadline = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < deadline) {
            AppHost.idle(4)
            val next = shadowOf(from).nextStartedActivity
                ?: shadowOf(from.application).nextStartedActivity ?: continue
            val target = from.packageManager.resolveActivity(next, 0)?.activityInfo?.name ?: continue
            if (cls.isAssignableFrom(Class.forName(target))) {
                @Suppress("UNCHECKED_CAST")
                return AppHost.start(next, until = cls) as T
            }
        }
        error("${cls.simpleName} was not started")
    }

    /**
     * Runs the looper and lays out the Compose windows: under Robolectric nothing draws, and Compose lays out (and so
     * composes lazy list items) on draw.
     */
    @OptIn(androidx.compose.ui.InternalComposeUiApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
    fun settle(activity: Activity, rounds: Int = 10) {
        repeat(rounds) {
            AppHost.idle(4)
            fun walk(v: View) {
                if (v is ViewRootForTest) v.measureAndLayoutForTest()
                if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
            }
            roots(activity).forEach { walk(it) }
        }
    }

    /** The root views of every window the app shows (screens, dialogs, popups). */
    @Suppress("UNCHECKED_CAST")
    fun windowViews(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        return global.getMethod("getWindowViews").invoke(global.getMethod("getInstance").invoke(null)) as List<View>
    }

    /** The root views of [activity]'s windows: its own and its dialogs'. */
    fun roots(activity: Activity): List<View> {
        fun owner(c: Context): Context = if (c !is Activity && c is ContextWrapper) owner(c.baseContext) else c
        return windowViews().filter { it.isShown && (it === activity.window.decorView || owner(it.context) === activity) }
    }

    /** The texts that [activity]'s windows (the screen and its dialogs) show. */
    fun texts(activity: Activity): List<String> = roots(activity).flatMap { AppHost.texts(it) }

    private fun nodes(activity: Activity): List<SemanticsNode> = roots(activity).flatMap { nodesOf(it) }

    /** The Compose nodes in the window of [root]. */
    fun nodesOf(root: View): List<SemanticsNode> {
        val out = mutableListOf<SemanticsNode>()
        fun walk(v: View) {
            if (v is ViewRootForTest) out += v.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }

    /** Taps the [index]th button inside the Compose node tagged [tag] (for icon buttons that carry no text). */
    fun tapButton(activity: Activity, tag: String, index: Int) {
        val root = nodes(activity).first { it.config.getOrNull(SemanticsProperties.TestTag) == tag }
        fun buttons(n: SemanticsNode): List<SemanticsNode> =
            (if (n.config.getOrNull(SemanticsActions.OnClick) != null) listOf(n) else emptyList()) + n.children.flatMap { buttons(it) }
        buttons(root)[index].config[SemanticsActions.OnClick].action!!.invoke()
        settle(activity, 4)
    }

    /**
     * A finger drawn across [activity]'s screen at mid height, from [fromX] to [toX] (fractions of its width; the same
     * twice for a tap). Frames wait for the clock meanwhile: a page's endless animation would keep them coming for ever.
     */
    fun swipe(activity: Activity, fromX: Float, toX: Float) {
        val root = activity.window.decorView
        val y = root.height / 2f
        val start = SystemClock.uptimeMillis()
        fun send(action: Int, step: Int) {
            val x = root.width * (fromX + (toX - fromX) * step / 10)
            root.dispatchTouchEvent(MotionEvent.obtain(start, start + step * 16L, action, x, y, 0))
        }
        send(MotionEvent.ACTION_DOWN, 0)
        (1..10).forEach { send(MotionEvent.ACTION_MOVE, it) }
        send(MotionEvent.ACTION_UP, 10)
        settle(activity, 4)
    }

    /** A finger's tap on the middle of the Compose node that shows [text] (a real touch: for rows whose handlers are stacked). */
    fun press(activity: Activity, text: String) {
        fun find(v: View): Pair<View, SemanticsNode>? {
            if (v is ViewRootForTest) v.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true).firstOrNull { n ->
                n.config.getOrNull(SemanticsActions.OnClick) != null && n.config.getOrNull(SemanticsProperties.Text)?.any { it.text.contains(text) } == true
            }?.let { return v to it }
            if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))?.let { return it }
            return null
        }
        val (view, node) = roots(activity).firstNotNullOfOrNull { find(it) } ?: error("nothing to press with \"$text\" in ${texts(activity)}")
        val at = node.boundsInWindow.center
        val t = SystemClock.uptimeMillis()
        view.rootView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, at.x, at.y, 0))
        view.rootView.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, at.x, at.y, 0))
        settle(activity, 4)
    }

    /** Whether [activity] shows a loading indicator. */
    fun loading(activity: Activity): Boolean =
        nodes(activity).any { it.config.getOrNull(SemanticsProperties.ProgressBarRangeInfo) == ProgressBarRangeInfo.Indeterminate }

    /**
     * Taps a button made with safeClickable: the app drops such a tap within 5 s (wall clock) of the last one it took,
     * anywhere in the process (one SafeClickableInvoker), so this waits that long first, as a user would have.
     */
    fun tapSafe(activity: Activity, text: String) {
        Thread.sleep(5_100)
        tap(activity, text)
    }

    /** Taps the first Compose node whose text (or a text inside it) contains [text]. */
    fun tap(activity: Activity, text: String) {
        val node = nodes(activity).firstOrNull { n ->
            n.config.getOrNull(SemanticsActions.OnClick) != null &&
                (n.config.getOrNull(SemanticsProperties.Text)?.any { it.text.contains(text) } == true ||
                    n.config.getOrNull(SemanticsProperties.ContentDescription)?.any { it.contains(text) } == true)
        } ?: error("nothing to tap with \"$text\" in ${texts(activity)}")
        node.config[SemanticsActions.OnClick].action!!.invoke()
        settle(activity, 4)
    }
}
