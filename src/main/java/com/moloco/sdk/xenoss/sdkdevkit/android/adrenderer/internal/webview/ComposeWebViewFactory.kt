/*
 * Creates a ComposeView whose content is a WebViewScaffold holding every per-call argument plus
 * this factory's own timeout and contentFactory. Control then runs WebViewScaffold, then
 * WebViewThemeContent, then RenderAdLayout. canClose is threaded all the way down, so the composed
 * layout and outside callers share one close flag. contentFactory is itself composable and is
 * called only during composition, inside WebViewThemeContent.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview

import android.content.Context
import android.webkit.WebView
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.flow.MutableStateFlow
import com.moloco.sdk.R
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.RenderOptions
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.events.model.AdEvent
import androidx.compose.foundation.layout.BoxScope
import ud.y_2

/**
 * Builds the [ComposeView] that hosts an ad web view together with its close button.
 */
internal class ComposeWebViewFactory(
    private val timeout: Long,
    private val contentFactory: @Composable () -> (@Composable (BoxScope, Boolean, Boolean, () -> Unit, (AdEvent) -> Unit, Boolean, y_2, y_2) -> Unit)
) : (Context, WebView, Int, MutableStateFlow<Boolean>, (AdEvent) -> Unit, () -> Unit, RenderOptions, Dp, Boolean) -> ComposeView {
    /**
     * Each call returns a new ComposeView. density is unwrapped to its raw float before it reaches
     * the scaffold, and onClose is passed through unchanged.
     */
    override fun invoke(
        context: Context,
        webView: WebView,
        layoutId: Int,
        canClose: MutableStateFlow<Boolean>,
        onButtonRendered: (AdEvent) -> Unit,
        onClose: () -> Unit,
        renderConfig: RenderOptions,
        density: Dp,
        allowClose: Boolean
    ): ComposeView {
        return ComposeView(context).apply {
            // Gives the view a fixed resource id so that it can be found with findViewById. Every
            // view from this factory carries that same id.
            setId(R.id.compose_view)
            setContent(
                WebViewScaffold(
                    webView,
                    layoutId,
                    onButtonRendered,
                    onClose,
                    timeout,
                    contentFactory,
                    renderConfig,
                    density.value,
                    allowClose,
                    canClose
                )
            )
        }
    }
}
