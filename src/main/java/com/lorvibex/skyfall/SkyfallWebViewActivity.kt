/*
 * Shows an offerwall page in a WebView. The start helpers can pass a detail URL as an intent
 * extra, and onCreate turns on JavaScript, DOM storage and multiple windows in the WebView. A
 * coroutine then asks the view model to build the final URL before loading it.
 * doUpdateVisitedHistory watches navigation: it hands contact pages to an external app and steps
 * the WebView back, showing an error dialog when no app can open them.
 */
package com.lorvibex.skyfall

import com.lorvibex.R
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.WebView
import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.lorvibex.dialog.ErrorDialogFragment
import com.lorvibex.helper.AppDestination
import com.lorvibex.helper.createIntent
import com.lorvibex.supportorientation.SupportOrientation
import com.lorvibex.utils.OfferwallWebChromeClient
import com.lorvibex.utils.OfferwallWebViewClient
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
@SupportOrientation
open class SkyfallWebViewActivity : Hilt_SkyfallWebViewActivity() {
    private val viewModel by viewModels<SkyfallViewModel>()
    /**
     * Read once on first use and never recomputed. It is null when the activity was started
     * through the no-argument start, and that null goes straight to createOwUrl.
     */
    private val offerwallDetailUrl by lazy(LazyThreadSafetyMode.NONE) {
        getOfferwallDetailUrlExtra(this)
    }

    override fun onCreate(
        savedInstanceState: Bundle?,
    ) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.skyfall_web_view)

        val webView = findViewById<WebView>(R.id.webView)!!
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.settings.setSupportMultipleWindows(true)

        webView.webViewClient = object : OfferwallWebViewClient() {
            override val tag: String = TAG
            override val activity: FragmentActivity = this@SkyfallWebViewActivity

            override fun doUpdateVisitedHistory(
                view: WebView,
                url: String,
                isReload: Boolean,
            ) {
                // Matched as a substring anywhere in the URL, so any URL containing this path,
                // including one with query strings, enters this branch.
                if (url.contains("ad/p/ow/contact")) {
                    // お問い合わせ用の URL は外部アプリで開き、WebView は前のページに戻す
                    try {
                        startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse(url),
                            ),
                        )
                    } catch (e: ActivityNotFoundException) {
                        Timber.tag(TAG).e(e)
                        supportFragmentManager.apply {
                            val dialogTag = ErrorDialogFragment::class.java.simpleName
                            // The tag check stops repeated contact redirects from stacking several
                            // error dialogs.
                            if (findFragmentByTag(dialogTag) == null) {
                                beginTransaction().apply {
                                    // Container id 0 adds the dialog fragment without attaching it
                                    // to any view in the layout.
                                    add(
                                        0,
                                        ErrorDialogFragment.newInstance(
                                            null,
                                            getString(R.string.common_email_confirm),
                                            true,
                                        ),
                                        dialogTag,
                                    )
                                    commit()
                                }
                            }
                        }
                    }
                    // Runs whether or not the external app opened, so the WebView always leaves
                    // the contact page for the previous history entry.
                    view.goBack()
                }
            }
        }

        webView.webChromeClient = OfferwallWebChromeClient(this)

        // The WebView stays blank until createOwUrl returns. Because the work runs in
        // lifecycleScope, it is cancelled if the activity is destroyed first.
        lifecycleScope.launch {
            val url = viewModel.createOwUrl(offerwallDetailUrl)
            webView.loadUrl(url)
        }
    }

    companion object {
        private const val TAG = "Skyfall"

        private const val OFFERWALL_DETAIL_URL = "OFFERWALL_DETAIL_URL"

        private fun getOfferwallDetailUrlExtra(activity: SkyfallWebViewActivity): String? =
            activity.intent.getStringExtra(OFFERWALL_DETAIL_URL)

        @JvmStatic
        fun start(
            activity: Activity,
            offerwallDetailUrl: String,
        ) {
            val intent = activity.createIntent(AppDestination.SkyfallWebView)
            intent.putExtra(OFFERWALL_DETAIL_URL, offerwallDetailUrl)
            activity.startActivity(intent)
        }

        @JvmStatic
        fun start(activity: Activity) {
            activity.startActivity(activity.createIntent(AppDestination.SkyfallWebView))
        }
    }
}
