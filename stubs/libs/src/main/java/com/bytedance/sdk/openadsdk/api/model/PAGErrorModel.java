// Stand-in for the Pangle SDK (com.bytedance.sdk.openadsdk; not served by any registry here) with only the members
// the app calls. Initialisation is local and succeeds; it loads no ad: loads answer onError with no fill, on the main thread.
package com.bytedance.sdk.openadsdk.api.model;

public final class PAGErrorModel {
    private final int errorCode;
    private final String errorMessage;

    public PAGErrorModel(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
