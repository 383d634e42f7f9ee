// Stand-in for the Moloco SDK's ad renderer (not served by any registry; the first commit holds only its webview package): the ad controls drawn over the MRAID ad.
// Only the members AdWebViewScreenKt uses; the SDK's controls are absent, so it draws nothing.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import buttons.CountdownButton
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.AdViewModel

@Composable
fun AdControls(
    adViewModel: AdViewModel,
    renderState: Any?,
    controlsContent: ComposableLambda?,
    countdownButton: CountdownButton?
) {
}
