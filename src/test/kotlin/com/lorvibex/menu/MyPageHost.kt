package com.lorvibex.menu

import com.lorvibex.activity.WebViewActivity
import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.lorvibex.activity.MedalRewardActivity
import com.lorvibex.fragments.menu.MyPageFragment
import com.lorvibex.presentation.main.MainActivity
import com.lorvibex.testing.AppHost
import org.robolectric.Shadows.shadowOf

/** Main opened on the My page tab through the router's link, and the user's taps on its entries. */
internal object MyPageHost {
    fun open(): MainActivity {
        val main = AppHost.start(AppHost.launchIntent("lorvibex://my_page"), until = MainActivity::class.java) as MainActivity
        AppHost.idle()
        // the onboarding that Main opens for a new user is left aside: the user is on My page
        while (shadowOf(main).nextStartedActivity != null) Unit
        return main
    }

    fun myPage(main: MainActivity): MyPageFragment =
        main.supportFragmentManager.fragments.filterIsInstance<MyPageFragment>().single()

    /** Taps the My page entry showing [text] and returns the intent of the screen it starts. */
    fun tap(main: MainActivity, text: String): Intent {
        click(myPage(main).requireView(), text)
        AppHost.idle()
        return shadowOf(main).nextStartedActivity ?: error("$text started no screen")
    }

    /** Performs a click on the Compose node (or its nearest clickable parent) that shows [text]. */
    fun click(root: View, text: String) {
        val node = composeNodes(root).firstOrNull { n ->
            n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true
        } ?: error("no node shows $text")
        var clickable: SemanticsNode? = node
        while (clickable != null && clickable.config.getOrNull(SemanticsActions.OnClick) == null) clickable = clickable.parent
        clickable!!.config[SemanticsActions.OnClick].action!!.invoke()
        AppHost.idle()
    }

    /** Types [texts] into the Compose text fields under [root], in their order. */
    fun type(root: View, vararg texts: String) {
        val fields = composeNodes(root).filter { it.config.getOrNull(SemanticsActions.SetText) != null }
        texts.forEachIndexed { i, text -> fields[i].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text)) }
        AppHost.idle()
    }

    private fun composeNodes(v: View): List<SemanticsNode> = when {
        v is ViewRootForTest -> v.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
        v is ViewGroup -> (0 until v.childCount).flatMap { composeNodes(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** The medal reward screen (its offerwall courses), opened by the router's link. */
    fun openMedalReward(): MedalRewardActivity =
        (AppHost.start(AppHost.launchIntent(AppHost.routerLink("URL_GET_SP_MEDALS")), until = MedalRewardActivity::class.java) as MedalRewardActivity)
            .also { AppHost.idle() }

    /** The WebView that [activity]'s window shows. */
    fun webView(activity: Activity): WebView = findWebView(activity.window.decorView)!!

    private fun findWebView(v: View): WebView? = when (v) {
        is WebView -> v
        is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { findWebView(v.getChildAt(it)) }
        else -> null
    }

    /** Opens My page's row [title] (a web page) and returns the URL that its WebViewActivity loaded. */
    fun webPageUrl(title: Int): String {
        val main = open()
        val page = follow(tap(main, main.getString(title)), WebViewActivity::class.java)
        return shadowOf(webView(page)).lastLoadedUrl
    }

    /** Starts [intent] (built by the app) and returns its activity once open. */
    fun <T : Activity> follow(intent: Intent, until: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        val activity = AppHost.start(intent, until = until) as T
        AppHost.idle()
        return activity
    }
}
