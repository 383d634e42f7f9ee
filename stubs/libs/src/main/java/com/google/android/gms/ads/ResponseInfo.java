// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads at the API this app uses; not served
// by any registry here) with only the members the app calls. It loads no ad: every load answers through the
// failure callback with a no-fill LoadAdError, on the main thread.
package com.google.android.gms.ads;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** What the ad server answered. This stand-in gets no answer, so nothing here is ever filled in. */
public final class ResponseInfo {
    @Nullable
    public String getResponseId() {
        return null;
    }

    @Nullable
    public String getMediationAdapterClassName() {
        return null;
    }

    @NonNull
    @Override
    public String toString() {
        return "{ Response ID: null, Mediation Adapter Class Name: null }";
    }
}
