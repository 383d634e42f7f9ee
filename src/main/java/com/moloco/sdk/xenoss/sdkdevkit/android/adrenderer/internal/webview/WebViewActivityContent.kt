/*
 * Counterpart of ActivityWebViewContent for the static container. It captures seven values and
 * forwards them unchanged, in order, to RenderStaticAdContainer whenever it is invoked.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview

import android.app.Activity
import android.webkit.WebView
import androidx.compose.runtime.Composable
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.RenderConfig
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.events.model.AdEvent

internal class WebViewActivityContent(
    private val activity: Activity,
    private val webView: WebView,
    private val layoutId: Int,
    private val staticRenderer: (AdEvent) -> Unit,
    private val onClose: () -> Unit,
    private val renderParams: ComposeWebViewFactory,
    private val renderConfig: RenderConfig,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // No theme or content factory is passed here, so renderParams, the ComposeWebViewFactory,
        // is the only argument through which a timeout and contentFactory can reach the container.
        RenderStaticAdContainer(
            activity,
            webView,
            layoutId,
            staticRenderer,
            onClose,
            renderParams,
            renderConfig
        )
    }
}
