// Stand-in for the Moloco SDK's ad renderer (not served by any registry; the first commit holds only its webview package): the close-button content placed with a modifier.
// Only the members AdWebViewScreenKt uses: built with the modifier, then invoked with the button callback;
// the SDK's button is absent, so it draws nothing.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class AdContent(val modifier: Modifier) {
    @Composable
    operator fun invoke(onButtonRendered: (Any?) -> Unit) {
    }
}
