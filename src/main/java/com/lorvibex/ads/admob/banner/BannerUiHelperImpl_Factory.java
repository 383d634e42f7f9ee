package com.lorvibex.ads.admob.banner;

import Lb.d_2;
import Lb.e_2;

import android.content.Context;

import androidx.lifecycle.F_2;

import cd.a_2;

import com.lorvibex.ads.admob.core.AdUnitIdProvider;

/**
 * Does not implement d_2. Context and lifecycle owner are passed to get() by the caller, and only
 * the ad unit id provider is injected.
 */
public final class BannerUiHelperImpl_Factory {
    private final d_2<AdUnitIdProvider> adUnitIdProvider;

    public BannerUiHelperImpl_Factory(d_2<AdUnitIdProvider> adUnitIdProvider) {
        this.adUnitIdProvider = adUnitIdProvider;
    }

    public static BannerUiHelperImpl_Factory create(a_2<AdUnitIdProvider> adUnitIdProvider) {
        return new BannerUiHelperImpl_Factory(e_2.a(adUnitIdProvider));
    }

    public static BannerUiHelperImpl newInstance(AdUnitIdProvider adUnitIdProvider, Context context,
        F_2 lifecycleOwner) {
        return new BannerUiHelperImpl(adUnitIdProvider, context, lifecycleOwner);
    }

    /**
     * Queries the provider again and returns a new BannerUiHelperImpl on every call.
     */
    public BannerUiHelperImpl get(Context context, F_2 lifecycleOwner) {
        return newInstance(this.adUnitIdProvider.get(), context, lifecycleOwner);
    }

    public static BannerUiHelperImpl_Factory create(d_2<AdUnitIdProvider> adUnitIdProvider) {
        return new BannerUiHelperImpl_Factory(adUnitIdProvider);
    }
}
