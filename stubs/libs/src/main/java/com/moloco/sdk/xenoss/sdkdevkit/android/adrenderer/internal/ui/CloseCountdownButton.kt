// Stand-in for the Moloco SDK's ad renderer (not served by any registry; the first commit holds only its webview package): the close button with its countdown.
// Only the members AdWebViewScreenKt uses; the SDK's button is absent, so it draws nothing.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui

import androidx.compose.runtime.Composable
import buttons.CountdownButton
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.SecondsState

@Composable
fun CloseCountdownButton(
    remainingSeconds: SecondsState,
    canClose: Boolean,
    onCountdownFinished: () -> Unit,
    onClose: () -> Unit,
    onButtonRendered: (Any?) -> Unit,
    countdownButton: CountdownButton,
    enabled: Boolean
) {
}
