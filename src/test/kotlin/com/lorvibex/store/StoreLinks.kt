package com.lorvibex.store

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import com.lorvibex.R
import com.lorvibex.data.prefs.AppPrefs
import com.lorvibex.presentation.main.MainActivity
import com.lorvibex.presentation.store.detail.StoreContentDetailActivity
import com.lorvibex.testing.AppHost
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** A link the app's router handles, built from the router's own constant (e.g. URL_STORE_CONTENTS_BASE) and a path. */
internal fun routerLink(constant: String, path: String = ""): String = AppHost.routerLink(constant) + path

/** Starts the app from the launcher to Main (the onboarding that Main opens for a new user is left unopened). */
internal fun startMain(): MainActivity {
    val main = AppHost.start(AppHost.launchIntent(), until = MainActivity::class.java) as MainActivity
    AppHost.idle()
    while (nextStarted(main) != null) Unit
    return main
}

/**
 * Opens [link] in [main] as the app's own screens do (Main's openUrl, which hands it to the router) and follows the
 * screen it opens until one of class [until].
 */
internal fun <T : Activity> openLink(main: MainActivity, link: String, until: Class<T>): T {
    main.openUrl(link)
    AppHost.idle()
    return follow(main, until)
}

/** Starts the app and opens [link] from Main. */
internal fun <T : Activity> openFromMain(link: String, until: Class<T>): T = openLink(startMain(), link, until)

/** The api key of the user the app created (or restored). */
internal fun apiKey(): String = AppPrefs.get(ApplicationProvider.getApplicationContext<Context>()).apiKey

/** Opens the volume's detail from [main], taps its price and confirms in the purchase sheet. */
internal fun buy(main: MainActivity, contentId: String, price: String): StoreContentDetailActivity {
    val activity = openLink(main, routerLink("URL_STORE_CONTENTS_BASE", "/$contentId"), StoreContentDetailActivity::class.java)
    tapText(activity, price)
    val sheet = activity.supportFragmentManager.findFragmentByTag("StoreBookPurchaseBottomSheet")!!
    sheet.requireView().findViewById<View>(R.id.purchase_button).performClick()
    AppHost.idle(40)
    return activity
}

/** Follows the activity that [from] started, and those it starts, until one of class [until]. */
internal fun <T : Activity> follow(from: Activity, until: Class<T>): T {
    val next = nextStarted(from) ?: error("${from.javaClass.simpleName} opened nothing")
    return until.cast(AppHost.start(next, until = until))
}

/**
 * [activity]'s lifecycle, to move it on as Android does: the host leaves every activity it started resumed, where
 * Android stops one that another covers (its Compose frame clocks pause then) and destroys a finished one.
 */
@Suppress("UNCHECKED_CAST")
internal fun <T : Activity> lifecycleOf(activity: T): ActivityController<T> =
    ActivityController::class.java.getDeclaredConstructor(Activity::class.java, Intent::class.java)
        .apply { isAccessible = true }.newInstance(activity, activity.intent) as ActivityController<T>

internal fun nextStarted(activity: Activity): Intent? = shadowOf(activity).nextStartedActivity
    ?: shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity

/**
 * The texts [activity] shows once its frames are laid out: Compose measures (and so composes lazy lists' rows) in its
 * draw pass, which the host does not run, so each Compose root is measured and laid out first, as a frame would.
 */
@OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
internal fun shownTexts(activity: Activity): List<String> {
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

/** Taps the [nth] Compose element of [activity] that shows [text] (a merged node with a click action), as the user would. */
internal fun tapText(activity: Activity, text: String, nth: Int = 0) {
    var skip = nth
    shownTexts(activity)
    fun find(v: View): Boolean {
        if (v is ViewRootForTest) {
            val node = v.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true).firstOrNull { n ->
                n.config.getOrNull(SemanticsActions.OnClick) != null &&
                    n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text.contains(text) } && skip-- == 0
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
