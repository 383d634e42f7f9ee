// Stand-in for the Moloco SDK's ad renderer (not served by any registry; the first commit holds only its webview package): the countdown's seconds state, vast.render.SecondsState.
// Only the members AdWebViewScreenKt uses: the constructor taking the remaining seconds.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render;

import countdown.RemainingSeconds;

public final class SecondsState {
    public final RemainingSeconds remainingSeconds;

    public SecondsState(RemainingSeconds remainingSeconds) {
        this.remainingSeconds = remainingSeconds;
    }
}
