package com.lorvibex.skyfall

import android.os.Bundle
import android.webkit.WebView
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import com.lorvibex.R
import com.lorvibex.supportorientation.SupportOrientation

/**
 * The Skyfall offerwall opened after a login bonus (MainActivity launches it for a result). Back
 * steps back through the offerwall's pages, then closes the screen with RESULT_CANCELED, on which
 * MainActivity shows the bonus result.
 */
@SupportOrientation
open class SkyfallLoginRewardWebViewActivity : SkyfallWebViewActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onBackPressedDispatcher.addCallback(this) { handleBackPressed(this@SkyfallLoginRewardWebViewActivity, this) }
    }

    companion object {
        @JvmStatic
        fun handleBackPressed(activity: SkyfallLoginRewardWebViewActivity, callback: OnBackPressedCallback): Any {
            val webView = activity.findViewById<WebView>(R.id.webView)
            if (webView != null && webView.canGoBack()) {
                webView.goBack()
            } else {
                callback.isEnabled = false
                activity.finish()
            }
            return Unit
        }
    }
}
