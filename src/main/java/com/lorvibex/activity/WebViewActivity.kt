/*
 * Opens a web page inside the app: the companion start functions pack a title, a URL and a
 * title-display flag into an intent, and onCreate reads them back to set the toolbar title and
 * host a MenuWebViewFragment. startFeedback is start with a fixed feedback page and the
 * title-display flag set to true.
 */
package com.lorvibex.activity

import android.content.Context
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.commit
import com.lorvibex.R
import com.lorvibex.fragments.menu.MenuWebViewFragment
import com.lorvibex.helper.AppDestination
import com.lorvibex.helper.createIntent
import com.lorvibex.library.extension.activity
import com.lorvibex.supportorientation.SupportOrientation
import dagger.hilt.android.AndroidEntryPoint

@SupportOrientation
@AndroidEntryPoint
open class WebViewActivity : Hilt_WebViewActivity() {
    companion object {
        /**
         * Extra keys shared by start and onCreate; both sides must use the same constant for a
         * value to round-trip.
         */
        private const val INTENT_URL = "INTENT_URL"
        private const val INTENT_TITLE = "INTENT_TITLE"
        private const val INTENT_SHOULD_SHOW_WEB_TITLE = "SHOULD_SHOW_WEB_TITLE"

        @JvmStatic
        fun start(context: Context, title: String, url: String, shouldShowWebTitle: Boolean) {
            // Throws if the context cannot be resolved to an activity, so callers must pass an
            // activity-backed context.
            val activity = context.activity!!
            val intent = activity.createIntent(AppDestination.WebView)
            intent.putExtra(INTENT_TITLE, title)
            intent.putExtra(INTENT_SHOULD_SHOW_WEB_TITLE, shouldShowWebTitle)
            intent.putExtra(INTENT_URL, url)
            context.startActivity(intent)
        }

        @JvmStatic
        fun startFeedback(context: Context) {
            val title = context.getString(R.string.setting_mail_feedback_title)
            val url = "https://static.comic-app.example/api/v1/home/feedback.html"
            start(context, title, url, true)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_view)

        val appBar = findViewById<Toolbar>(R.id.menuWebViewAppbar)!!
        setSupportActionBar(appBar)
        appBar.setNavigationOnClickListener { finish() }

        val title = intent.getStringExtra(INTENT_TITLE)
        setTitle(title)

        // After recreation the fragment manager restores the fragment itself, so adding only when
        // the container is empty keeps a single instance.
        if (supportFragmentManager.findFragmentById(R.id.web_view_container) == null) {
            supportFragmentManager.commit {
                // Non-null because start always puts the URL; a missing flag falls back to false.
                val url = intent.getStringExtra(INTENT_URL)!!
                val shouldShowWebTitle = intent.getBooleanExtra(INTENT_SHOULD_SHOW_WEB_TITLE, false)
                add(R.id.web_view_container, MenuWebViewFragment.newInstance(url, shouldShowWebTitle))
            }
        }
    }
}
