/*
 * Applies AdTheme around the ad layout. On each composition it builds a WebViewThemeContent from
 * its ten captured values and invokes it inside the theme block, so everything WebViewThemeContent
 * composes, including the close-state wiring, is rendered under the theme. ComposeWebViewFactory
 * hands an instance of this class to setContent.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview

import android.webkit.WebView
import androidx.compose.runtime.Composable
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.RenderOptions
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.events.model.AdEvent
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.theme.AdTheme
import kotlinx.coroutines.flow.MutableStateFlow
import androidx.compose.foundation.layout.BoxScope
import ud.y_2

internal class WebViewScaffold(
    private val webView: WebView,
    private val layoutId: Int,
    private val onButtonRendered: (AdEvent) -> Unit,
    private val onClose: () -> Unit,
    private val timeout: Long,
    private val contentFactory: @Composable () -> (@Composable (BoxScope, Boolean, Boolean, () -> Unit, (AdEvent) -> Unit, Boolean, y_2, y_2) -> Unit),
    private val renderConfig: RenderOptions,
    private val density: Float,
    private val allowClose: Boolean,
    private val canClose: MutableStateFlow<Boolean>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        AdTheme(false) {
            // A new object is created on each recomposition of the theme block. The remember and
            // LaunchedEffect inside it are tied to this call position, so their state and
            // coroutine survive.
            val content = WebViewThemeContent(
                webView,
                layoutId,
                onButtonRendered,
                onClose,
                timeout,
                contentFactory,
                renderConfig,
                density,
                allowClose,
                canClose
            )
            content()
        }
    }
}
