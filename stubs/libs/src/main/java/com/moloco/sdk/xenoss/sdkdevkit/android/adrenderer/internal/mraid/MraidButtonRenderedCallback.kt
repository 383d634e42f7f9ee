// Stand-in for the Moloco SDK's ad renderer (not served by any registry; the first commit holds only its webview package): the mraid button-rendered callback.
// Only the members AdWebViewScreenKt uses: it is passed on as the renderer's (Any?) -> Unit button callback.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid

interface MraidButtonRenderedCallback : (Any?) -> Unit
