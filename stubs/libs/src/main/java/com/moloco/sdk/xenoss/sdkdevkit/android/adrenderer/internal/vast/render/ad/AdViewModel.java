// Stand-in for the Moloco SDK's ad renderer (not served by any registry; the first commit holds only its webview package): the ad's view model, vast.render.ad.AdViewModel.
// Only the members AdWebViewScreenKt uses: the render state it collects.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad;

import kotlinx.coroutines.flow.StateFlow;

public interface AdViewModel {
    StateFlow<Object> getRenderState();
}
