/*
 * Builds BannerUiHelperImpl by combining one injected AdUnitIdProvider with a Context and
 * LifecycleOwner that each caller supplies. BannerUiHelperImpl_Factory_Impl wraps this class to
 * serve the BannerUiHelperImpl.Factory interface.
 */
package com.lorvibex.ads.admob.banner;

import dagger.internal.Provider;
import dagger.internal.Providers;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.lorvibex.ads.admob.core.AdUnitIdProvider;

/**
 * Does not implement Provider. Context and lifecycle owner are passed to get() by the caller, and only
 * the ad unit id provider is injected.
 */
public final class BannerUiHelperImpl_Factory {
    private final Provider<AdUnitIdProvider> adUnitIdProvider;

    public BannerUiHelperImpl_Factory(Provider<AdUnitIdProvider> adUnitIdProvider) {
        this.adUnitIdProvider = adUnitIdProvider;
    }

    /**
     * Wraps the javax.inject provider with Providers.asDaggerProvider, because the field is typed
     * as a Dagger Provider.
     */
    public static BannerUiHelperImpl_Factory create(javax.inject.Provider<AdUnitIdProvider> adUnitIdProvider) {
        return new BannerUiHelperImpl_Factory(Providers.asDaggerProvider(adUnitIdProvider));
    }

    public static BannerUiHelperImpl newInstance(AdUnitIdProvider adUnitIdProvider, Context context,
        LifecycleOwner lifecycleOwner) {
        return new BannerUiHelperImpl(adUnitIdProvider, context, lifecycleOwner);
    }

    /**
     * Reads the ad unit id provider on every call, so each call returns a new helper bound to the
     * given context and owner.
     */
    public BannerUiHelperImpl get(Context context, LifecycleOwner lifecycleOwner) {
        return newInstance(this.adUnitIdProvider.get(), context, lifecycleOwner);
    }

    /**
     * Takes a Dagger Provider and stores it as given, with no adapting.
     */
    public static BannerUiHelperImpl_Factory create(Provider<AdUnitIdProvider> adUnitIdProvider) {
        return new BannerUiHelperImpl_Factory(adUnitIdProvider);
    }
}
