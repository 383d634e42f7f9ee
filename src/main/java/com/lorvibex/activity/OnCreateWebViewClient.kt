/*
 * Opens matching reward links with an external app and lets all other URLs load inside the
 * WebView.
 */
package com.lorvibex.activity

import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import android.webkit.WebViewClient

class OnCreateWebViewClient : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        if (url!!.indexOf("mobadme.jp/cl", 0, false) != -1) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            try {
                view!!.context.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // True means the WebView does not load this URL, even when no app could take the
            // intent.
            return true
        }
        return false
    }
}
