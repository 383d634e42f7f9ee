/*
 * A unified native ad mapper whose overrides all pass straight through to UnifiedNativeAdMapper.
 * View tracking, clicks and impressions therefore keep the base class handling.
 */
package com.lannolia.adapter.custom.nativeadapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper;

import java.util.Map;

public class MBridgeNativeContentAdMapper extends UnifiedNativeAdMapper {
    @Override
    public void trackViews(@NonNull View view, @NonNull Map<String, View> map, @NonNull Map<String, View> map1) {
        if (view instanceof ViewGroup) {

        } else {
            boolean isView = view instanceof View;
        }

        // The three arguments reach the base class unchanged, whichever branch above was taken.
        super.trackViews(view, map, map1);
    }

    @Override
    public void handleClick(View view) {
        super.handleClick(view);
    }

    @Override
    public void untrackView(View view) {
        super.untrackView(view);
    }

    @Override
    public void recordImpression() {
        super.recordImpression();
    }
}
