package com.lorvibex.store

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import com.lorvibex.helper.MainActivityRouting
import com.lorvibex.presentation.main.MainActivity
import com.lorvibex.testing.AppHost
import org.robolectric.Shadows.shadowOf

/** A link the app's router handles, built from the router's own constant (e.g. URL_STORE_CONTENTS_BASE) and a path. */
fun routerLink(constant: String, path: String = ""): String =
    MainActivityRouting::class.java.getDeclaredField(constant).apply { isAccessible = true }.get(null) as String + path

/**
 * Starts the app from the launcher to Main and opens [link] there as the app's own screens do (Main's openUrl, which
 * hands it to the router); follows the screen it opens until one of class [until].
 */
fun <T : Activity> openFromMain(link: String, until: Class<T>): T {
    val main = AppHost.start(AppHost.launchIntent(), until = MainActivity::class.java) as MainActivity
    AppHost.idle()
    // the onboarding that Main opens for a new user is left unopened
    while (nextStarted(main) != null) Unit
    main.openUrl(link)
    AppHost.idle()
    val next = nextStarted(main) ?: error("$link opened nothing")
    return until.cast(AppHost.start(next, until = until))
}

fun nextStarted(activity: Activity): Intent? = shadowOf(activity).nextStartedActivity
    ?: shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity

/**
 * The texts [activity] shows once its frames are laid out: Compose measures (and so composes lazy lists' rows) in its
 * draw pass, which the host does not run, so each Compose root is measured and laid out first, as a frame would.
 */
@OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
fun shownTexts(activity: Activity): List<String> {
    fun layOut(v: View) {
        if (v is ViewRootForTest) v.measureAndLayoutForTest()
        if (v is ViewGroup) for (i in 0 until v.childCount) layOut(v.getChildAt(i))
    }
    repeat(3) {
        layOut(activity.window.decorView)
        AppHost.idle(4)
    }
    return AppHost.texts(activity)
}

/** Taps the Compose element of [activity] that shows [text] (its merged node with a click action), as the user would. */
fun tapText(activity: Activity, text: String) {
    shownTexts(activity)
    fun find(v: View): Boolean {
        if (v is ViewRootForTest) {
            val node = v.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true).firstOrNull { n ->
                n.config.getOrNull(SemanticsActions.OnClick) != null &&
                    n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text.contains(text) }
            }
            if (node != null) {
                node.config[SemanticsActions.OnClick].action!!.invoke()
                return true
            }
        }
        return v is ViewGroup && (0 until v.childCount).any { find(v.getChildAt(it)) }
    }
    check(find(activity.window.decorView)) { "nothing to tap shows \"$text\": ${AppHost.texts(activity)}" }
    AppHost.idle()
}
