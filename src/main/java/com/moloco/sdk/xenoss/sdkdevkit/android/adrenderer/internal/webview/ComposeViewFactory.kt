/*
 * Turns a Context into the ad's ComposeView by delegating to ComposeWebViewFactory. Each call
 * wraps onClose in a new CloseClickHandler bound to the same canClose flow, so the close callback
 * fires only while closing is allowed.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview

import android.content.Context
import android.view.View
import android.webkit.WebView
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.flow.MutableStateFlow
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.RenderConfig
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.events.model.AdEvent

internal class ComposeViewFactory(
    private val renderer: ComposeWebViewFactory,
    private val webView: WebView,
    private val layoutId: Int,
    private val canClose: MutableStateFlow<Boolean>,
    private val staticRenderer: (AdEvent) -> Unit,
    private val renderConfig: RenderConfig,
    private val onClose: () -> Unit
) : (Context) -> View {
    override fun invoke(context: Context): View {
        val closeClickHandler = CloseClickHandler(canClose, onClose)
        // ButtonPadding is wrapped as a Dp and fills the factory's density parameter, which then
        // passes its float value on to WebViewScaffold.
        val buttonPadding = Dp(ButtonPadding)
        // The final argument sets allowClose to false for every view built by this class.
        return renderer.invoke(
            context,
            webView,
            layoutId,
            canClose,
            staticRenderer,
            closeClickHandler,
            renderConfig,
            buttonPadding,
            false
        )
    }
}
