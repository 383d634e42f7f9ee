/*
 * Builds the Compose screens that show an ad WebView full-screen on black, with closing held back
 * until a close delay allows it. The static and MRAID containers each create a canClose flag keyed
 * on closeDelaySeconds. Each passes that flag, the WebView and the callbacks to an
 * AdWebViewRenderer, and uses the same flag to decide whether a back press calls onClose. The
 * static container hosts the renderer in a ComposeView inside an AndroidView. The MRAID container
 * collects the view model's render state, crossfades the renderer on each state change and
 * overlays AdControls. AdContentRenderer stacks the WebView, an optional countdown close button
 * and a top-end close control.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview

import android.app.Activity
import android.webkit.WebView
import androidx.activity.compose.BackHandler
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import buttons.CountdownButton
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.RenderConfig
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.RenderParams
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidButtonRenderedCallback
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidCloseCallback
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.staticrenderer.ButtonRenderedCallback
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.staticrenderer.CloseCallback
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.AdContent
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.AdControls
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.CloseCountdownButton
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.HeaderHeightProvider
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.SecondsState
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.AdViewModel
import countdown.RemainingSeconds
import kotlinx.coroutines.flow.MutableStateFlow

val ButtonPadding: Dp = 12.dp

/**
 * Every renderer made here gets a black background; callers can only swap the countdown close
 * button, which defaults to DefaultAdCloseCountdownButton.
 */
fun createAdWebViewRenderer(
    adCloseCountdownButton: Function2<*, *, *> = DefaultAdCloseCountdownButton
): AdWebViewRenderer {
    return AdWebViewRenderer(Color.Black, adCloseCountdownButton)
}

@Composable
fun Activity.RenderStaticAdContainer(
    webView: WebView,
    closeDelaySeconds: Int,
    onButtonRendered: ButtonRenderedCallback,
    onClose: CloseCallback,
    adWebViewRenderer: AdWebViewRenderer,
    renderConfig: RenderConfig?
) {
    Box(
        modifier = Modifier.fillMaxSize().background(Color.Black)
    ) {
        // Closing is allowed right away when there is no delay.
        val canClose = remember(closeDelaySeconds) {
            MutableStateFlow(closeDelaySeconds == 0)
        }

        // The factory builds the ComposeView once, and the renderer is composed inside it rather
        // than directly in this Box.
        AndroidView(
            factory = { context ->
                ComposeView(context).apply {
                    setContent {
                        adWebViewRenderer(webView, closeDelaySeconds, canClose, onButtonRendered, renderConfig, onClose)
                    }
                }
            }
        )

        // While canClose is false, back presses are consumed and do nothing, so the delay cannot
        // be skipped with the back button.
        BackHandler {
            if (canClose.value) onClose()
        }

        HeaderHeightProvider(this@RenderStaticAdContainer)
    }
}

@Composable
fun Activity.RenderMraidAdContainer(
    adViewModel: AdViewModel,
    webView: WebView,
    closeDelaySeconds: Int,
    onButtonRendered: MraidButtonRenderedCallback,
    onClose: MraidCloseCallback,
    adWebViewRenderer: AdWebViewRenderer,
    renderConfig: RenderConfig?,
    countdownButton: CountdownButton?,
    controlsContent: ComposableLambda?
) {
    Box(
        modifier = Modifier.fillMaxSize().background(Color.Black).testTag("MraidAdContainerScreen")
    ) {
        // Closing is allowed right away when there is no delay.
        val canClose = remember(closeDelaySeconds) {
            MutableStateFlow(closeDelaySeconds == 0)
        }

        // Reading adState.value below makes this container recompose each time renderState emits.
        val adState = adViewModel.renderState.collectAsState()

        // The lambda ignores the crossfaded state and always makes the same renderer call, so each
        // state change fades the same content back in.
        Crossfade(targetState = adState.value) {
            adWebViewRenderer(webView, closeDelaySeconds, canClose, onButtonRendered, renderConfig, onClose)
        }

        // Declared after the crossfade, so the controls are drawn above the ad within the Box.
        AdControls(adViewModel, adState.value, controlsContent, countdownButton)

        BackHandler {
            // Back handling here follows the same rule as the static container: onClose runs only
            // once canClose is true.
            if (canClose.value) onClose()
        }

        HeaderHeightProvider(this@RenderMraidAdContainer)
    }
}

@Composable
fun AdContentRenderer(
    webView: WebView,
    closeDelaySeconds: Int,
    canClose: MutableState<Boolean>,
    onButtonRendered: (Any?) -> Unit,
    onClose: () -> Unit,
    backgroundColor: Color,
    countdownButton: CountdownButton?,
    renderParams: RenderParams,
    closeButtonPadding: Dp,
    closeButtonEnabled: Boolean
) {
    Box(modifier = Modifier.fillMaxSize().background(backgroundColor)) {
        AdWebView(webView, Modifier.fillMaxSize(), renderParams)

        if (countdownButton != null) {
            // A negative delay is clamped to zero, so -3 starts the countdown at 0; the state is
            // rebuilt only when the delay changes.
            val remainingSeconds = remember(closeDelaySeconds) {
                SecondsState(RemainingSeconds(closeDelaySeconds.coerceAtLeast(0)))
            }

            CloseCountdownButton(
                remainingSeconds,
                canClose.value,
                remember(canClose) { { canClose.value = true } },
                onClose,
                onButtonRendered,
                countdownButton,
                closeButtonEnabled
            )
        }

        // Declared after the WebView so it draws on top, aligned to the top-end corner and inset
        // by closeButtonPadding on every side.
        val closeButton = AdContent(Modifier.align(Alignment.TopEnd).padding(closeButtonPadding))
        closeButton(onButtonRendered)
    }
}
