// Stand-in for the Moloco SDK's ad renderer (not served by any registry; the first commit holds only its webview package): the web-view ad renderer, absent from the held webview package.
// Only the members AdWebViewScreenKt uses: the constructor and the composable call; the SDK's renderer is
// absent, so it draws nothing.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview

import android.webkit.WebView
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.RenderConfig
import kotlinx.coroutines.flow.MutableStateFlow

class AdWebViewRenderer(val backgroundColor: Color, val adCloseCountdownButton: Function2<*, *, *>) {
    @Composable
    operator fun invoke(
        webView: WebView,
        closeDelaySeconds: Int,
        canClose: MutableStateFlow<Boolean>,
        onButtonRendered: (Any?) -> Unit,
        renderConfig: RenderConfig?,
        onClose: () -> Unit
    ) {
    }
}
