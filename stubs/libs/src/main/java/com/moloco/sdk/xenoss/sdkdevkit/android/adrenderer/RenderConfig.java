// Stand-in for the Moloco SDK's ad renderer (not served by any registry; the first commit holds only its webview package): its RenderConfig.
// Only the members AdWebViewScreenKt uses: it is passed on as a type only, so it has none.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer;

public class RenderConfig {
}
