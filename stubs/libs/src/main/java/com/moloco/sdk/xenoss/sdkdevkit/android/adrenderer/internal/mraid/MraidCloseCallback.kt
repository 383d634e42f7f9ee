// Stand-in for the Moloco SDK's ad renderer (not served by any registry; the first commit holds only its webview package): the mraid close callback.
// Only the members AdWebViewScreenKt uses: it is called with no arguments and passed on as () -> Unit.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid

interface MraidCloseCallback : () -> Unit
