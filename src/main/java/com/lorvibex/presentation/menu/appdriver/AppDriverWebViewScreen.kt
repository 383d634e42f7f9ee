/*
 * Embeds a WebView in Compose, padded clear of system bars and cutouts, with JavaScript and DOM
 * storage enabled and an AppDriverWebViewClient receiving its page callbacks.
 */
package com.lorvibex.presentation.menu.appdriver

import android.webkit.WebView
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentActivity

@Composable
fun AppDriverWebViewScreen(
    url: String?,
    activity: FragmentActivity
) {
    AndroidView(
        modifier = Modifier.safeDrawingPadding(),
        factory = { context ->
            WebView(context).also {
                it.settings.javaScriptEnabled = true
                it.settings.domStorageEnabled = true
                it.webViewClient = AppDriverWebViewClient(activity)
                // The factory runs only when the view is created, so a later change to url is
                // never loaded.
                if (url != null) {
                    it.loadUrl(url)
                }
            }
        }
    )
}
