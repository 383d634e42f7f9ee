/*
 * Builds NativeAdUiHelperImpl from an injected NativeAdLoader.Factory together with a
 * LifecycleOwner and a boolean that each caller supplies. NativeAdUiHelperImpl_Factory_Impl wraps
 * this class to serve the NativeAdUiHelperImpl.Factory interface. The helper thus receives a
 * loader factory and can create loaders itself, rather than receiving one fixed loader.
 */
package com.lorvibex.ads.admob.nativead;

import dagger.internal.Provider;
import dagger.internal.Providers;

import androidx.lifecycle.LifecycleOwner;

public final class NativeAdUiHelperImpl_Factory {
    private final Provider<NativeAdLoader.Factory> adLoaderFactoryProvider;

    public NativeAdUiHelperImpl_Factory(Provider<NativeAdLoader.Factory> adLoaderFactoryProvider) {
        this.adLoaderFactoryProvider = adLoaderFactoryProvider;
    }

    /**
     * Wraps the javax.inject provider with Providers.asDaggerProvider to match the field type.
     */
    public static NativeAdUiHelperImpl_Factory create(javax.inject.Provider<NativeAdLoader.Factory> adLoaderFactoryProvider) {
        return new NativeAdUiHelperImpl_Factory(Providers.asDaggerProvider(adLoaderFactoryProvider));
    }

    public static NativeAdUiHelperImpl newInstance(NativeAdLoader.Factory factory,
        LifecycleOwner lifecycleOwner, boolean flag) {
        // The flag is passed to the constructor unchanged, and its meaning is defined there.
        return new NativeAdUiHelperImpl(factory, lifecycleOwner, flag);
    }

    public NativeAdUiHelperImpl get(LifecycleOwner lifecycleOwner, boolean flag) {
        // Reads the loader factory provider on every call, so each call yields a new helper.
        return newInstance(this.adLoaderFactoryProvider.get(), lifecycleOwner, flag);
    }

    public static NativeAdUiHelperImpl_Factory create(Provider<NativeAdLoader.Factory> adLoaderFactoryProvider) {
        return new NativeAdUiHelperImpl_Factory(adLoaderFactoryProvider);
    }
}
