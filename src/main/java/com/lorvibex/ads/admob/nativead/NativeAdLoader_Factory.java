package com.lorvibex.ads.admob.nativead;

import Lb.d_2;
import Lb.e_2;

import Ud.D_2;

import android.content.Context;

import cd.a_2;

import com.lorvibex.ads.admob.core.AdUnitIdProvider;

/**
 * Injects only the context and the ad unit id provider. The scope comes from the caller, so each
 * loader can get a different one.
 */
public final class NativeAdLoader_Factory {
    private final d_2<Context> appContextProvider;
    private final d_2<AdUnitIdProvider> adUnitIdProvider;

    public NativeAdLoader_Factory(d_2<Context> appContextProvider, d_2<AdUnitIdProvider> adUnitIdProvider) {
        this.appContextProvider = appContextProvider;
        this.adUnitIdProvider = adUnitIdProvider;
    }

    public static NativeAdLoader_Factory create(a_2<Context> appContextProvider, a_2<AdUnitIdProvider> adUnitIdProvider) {
        return new NativeAdLoader_Factory(e_2.a(appContextProvider), e_2.a(adUnitIdProvider));
    }

    /**
     * The argument order is context, ad unit id provider, scope, matching the NativeAdLoader
     * constructor call.
     */
    public static NativeAdLoader newInstance(Context context, AdUnitIdProvider adUnitIdProvider, D_2 scope) {
        return new NativeAdLoader(context, adUnitIdProvider, scope);
    }

    /**
     * Resolves both providers on each call and always returns a new loader.
     */
    public NativeAdLoader get(D_2 scope) {
        return newInstance(this.appContextProvider.get(), this.adUnitIdProvider.get(), scope);
    }

    public static NativeAdLoader_Factory create(d_2<Context> appContextProvider, d_2<AdUnitIdProvider> adUnitIdProvider) {
        return new NativeAdLoader_Factory(appContextProvider, adUnitIdProvider);
    }
}
