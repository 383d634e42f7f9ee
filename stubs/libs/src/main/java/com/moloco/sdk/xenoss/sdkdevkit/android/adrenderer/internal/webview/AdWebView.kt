// Stand-in for the Moloco SDK's ad renderer (not served by any registry; the first commit holds only its webview package): the composable that shows the ad's web view, absent from the held webview package.
// Only the members AdWebViewScreenKt uses: it places the given web view with the modifier.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview

import android.webkit.WebView
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.RenderParams

@Composable
fun AdWebView(webView: WebView, modifier: Modifier, renderParams: RenderParams) {
    AndroidView(factory = { webView }, modifier = modifier)
}
