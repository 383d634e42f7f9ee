/*
 * Builds NativeAdLoader from an injected Context and AdUnitIdProvider together with a
 * CoroutineDispatcher given per call. NativeAdLoader_Factory_Impl wraps this class to serve the
 * NativeAdLoader.Factory interface. Because it takes a runtime argument, this class does not
 * implement Provider.
 */
package com.lorvibex.ads.admob.nativead;

import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

import android.content.Context;

import com.lorvibex.ads.admob.core.AdUnitIdProvider;

public final class NativeAdLoader_Factory {
    private final Provider<Context> appContextProvider;
    private final Provider<AdUnitIdProvider> adUnitIdProvider;

    public NativeAdLoader_Factory(Provider<Context> appContextProvider, Provider<AdUnitIdProvider> adUnitIdProvider) {
        this.appContextProvider = appContextProvider;
        this.adUnitIdProvider = adUnitIdProvider;
    }

    /**
     * Wraps each javax.inject provider with Providers.asDaggerProvider to match the Dagger
     * Provider fields.
     */
    public static NativeAdLoader_Factory create(javax.inject.Provider<Context> appContextProvider, javax.inject.Provider<AdUnitIdProvider> adUnitIdProvider) {
        return new NativeAdLoader_Factory(Providers.asDaggerProvider(appContextProvider), Providers.asDaggerProvider(adUnitIdProvider));
    }

    /**
     * The argument order, context then ad unit id provider then dispatcher, follows the
     * NativeAdLoader constructor.
     */
    public static NativeAdLoader newInstance(Context context, AdUnitIdProvider adUnitIdProvider, CoroutineDispatcher scope) {
        return new NativeAdLoader(context, adUnitIdProvider, scope);
    }

    /**
     * Reads the context and ad unit id providers on every call, so each dispatcher gets its own
     * new loader.
     */
    public NativeAdLoader get(CoroutineDispatcher scope) {
        return newInstance(this.appContextProvider.get(), this.adUnitIdProvider.get(), scope);
    }

    /**
     * Stores Dagger providers unchanged, since they already match the field type.
     */
    public static NativeAdLoader_Factory create(Provider<Context> appContextProvider, Provider<AdUnitIdProvider> adUnitIdProvider) {
        return new NativeAdLoader_Factory(appContextProvider, adUnitIdProvider);
    }
}
