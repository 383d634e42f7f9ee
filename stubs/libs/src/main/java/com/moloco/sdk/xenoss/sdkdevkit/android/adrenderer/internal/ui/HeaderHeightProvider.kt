// Stand-in for the Moloco SDK's ad renderer (not served by any registry; the first commit holds only its webview package): its header-height provider for the ad activity.
// Only the members AdWebViewScreenKt uses; the SDK's provider is absent, so it does nothing.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui

import android.app.Activity
import androidx.compose.runtime.Composable

@Composable
fun HeaderHeightProvider(activity: Activity) {
}
