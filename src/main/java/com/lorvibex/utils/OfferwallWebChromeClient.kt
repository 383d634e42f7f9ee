/*
 * Handles a page's request for a new window by sending the tapped link to an external browser
 * instead. The link comes from the WebView hit test: a text anchor's href directly, or an image
 * link's href fetched into a main-looper message.
 */
package com.lorvibex.utils

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity

class OfferwallWebChromeClient(private val activity: FragmentActivity) : WebChromeClient() {
    /**
     * 新しいウィンドウを開く代わりに、リンク先を外部ブラウザで開く
     */
    override fun onCreateWindow(
        view: WebView?,
        isDialog: Boolean,
        isUserGesture: Boolean,
        resultMsg: Message?
    ): Boolean {
        val hitTestResult = view?.hitTestResult
        val url = when (hitTestResult?.type) {
            WebView.HitTestResult.SRC_ANCHOR_TYPE -> {
                hitTestResult?.extra
            }
            WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE -> {
                val message = Handler(Looper.getMainLooper()).obtainMessage()
                view?.requestFocusNodeHref(message)

                /* 画像リンクのHrefを取得できる */
                message.data.getString("url")
            }
            else -> null
        }

        // openInBrowser reads the target from this link's url query parameter, so a link without
        // one opens nothing.
        url?.let {
            OfferwallWebViewClient.openInBrowser(activity, it)
        }

        // Reports the request as handled even when no URL was found.
        return true
    }
}
