// Stand-in for the Pangle SDK (com.bytedance.sdk.openadsdk; not served by any registry here) with only the members
// the app calls. Initialisation is local and succeeds; it loads no ad: loads answer onError with no fill, on the main thread.
package com.bytedance.sdk.openadsdk.api.open;

public class PAGAppOpenRequest {
    private boolean mute;
    private int timeout;

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }
}
