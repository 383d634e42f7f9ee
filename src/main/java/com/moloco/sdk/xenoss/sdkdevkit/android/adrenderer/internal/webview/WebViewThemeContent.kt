/*
 * Bridges the close permission between the shared MutableStateFlow and Compose state, then
 * composes the ad layout. A remembered state is seeded from the flow's current value. A launched
 * effect copies later changes of that state back into the flow, so the flow tracks whatever the
 * composables that receive the state do with it.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview

import android.webkit.WebView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.remember
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.RenderOptions
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.events.model.AdEvent
import kotlinx.coroutines.flow.MutableStateFlow
import androidx.compose.foundation.layout.BoxScope
import ud.y_2

internal class WebViewThemeContent(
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
        // neverEqualPolicy makes every write count as a change, so even assigning the same value
        // invalidates readers. The state is seeded only once, and later writes to the flow from
        // outside do not reach it.
        val canCloseState = remember {
            mutableStateOf(canClose.value, neverEqualPolicy())
        }

        // Keyed on Unit, so the collector starts once when this enters composition and is
        // cancelled when it leaves.
        LaunchedEffect(Unit) {
            collectCloseState(canCloseState, canClose)
        }

        // contentFactory is composable, so it is called here during composition and returns the
        // slot composable that is passed to RenderAdLayout.
        val content = contentFactory()
        RenderAdLayout(
            webView,
            layoutId,
            canCloseState,
            onButtonRendered,
            onClose,
            timeout,
            content,
            renderConfig,
            density,
            allowClose
        )
    }
}
