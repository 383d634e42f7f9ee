// Stand-in for the Moloco SDK's ad renderer (not served by any registry; the first commit holds only its webview package): the default close-countdown button content, absent from the held webview package.
// Only the members AdWebViewScreenKt uses: the value itself; the SDK's button is absent, so it draws nothing.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview

import androidx.compose.runtime.Composer

val DefaultAdCloseCountdownButton: (Composer, Int) -> Unit = { _, _ -> }
