// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads at the API this app uses; not served
// by any registry here) with only the members the app calls. It loads no ad: every load answers through the
// failure callback with a no-fill LoadAdError, on the main thread.
package com.google.android.gms.ads;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class AdRequest {
    public static final int ERROR_CODE_INTERNAL_ERROR = 0;
    public static final int ERROR_CODE_INVALID_REQUEST = 1;
    public static final int ERROR_CODE_NETWORK_ERROR = 2;
    public static final int ERROR_CODE_NO_FILL = 3;

    @Nullable
    private final String contentUrl;
    @NonNull
    private final List<String> neighboringContentUrls;

    protected AdRequest(@NonNull Builder builder) {
        this.contentUrl = builder.contentUrl;
        this.neighboringContentUrls = builder.neighboringContentUrls;
    }

    @Nullable
    public String getContentUrl() {
        return contentUrl;
    }

    @NonNull
    public List<String> getNeighboringContentUrls() {
        return neighboringContentUrls;
    }

    public static class Builder {
        private String contentUrl;
        private final List<String> neighboringContentUrls = new ArrayList<>();

        @NonNull
        public Builder setContentUrl(@NonNull String contentUrl) {
            this.contentUrl = contentUrl;
            return this;
        }

        @NonNull
        public Builder setNeighboringContentUrls(@Nullable List<String> urls) {
            neighboringContentUrls.clear();
            if (urls != null) neighboringContentUrls.addAll(urls);
            return this;
        }

        @NonNull
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
