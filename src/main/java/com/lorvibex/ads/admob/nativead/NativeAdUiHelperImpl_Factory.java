package com.lorvibex.ads.admob.nativead;

import Lb.d_2;
import Lb.e_2;

import androidx.lifecycle.F_2;

import cd.a_2;

/**
 * Injects a NativeAdLoader.Factory rather than a loader. The lifecycle owner and flag are supplied
 * per instance by the caller.
 */
public final class NativeAdUiHelperImpl_Factory {
    private final d_2<NativeAdLoader.Factory> adLoaderFactoryProvider;

    public NativeAdUiHelperImpl_Factory(d_2<NativeAdLoader.Factory> adLoaderFactoryProvider) {
        this.adLoaderFactoryProvider = adLoaderFactoryProvider;
    }

    public static NativeAdUiHelperImpl_Factory create(a_2<NativeAdLoader.Factory> adLoaderFactoryProvider) {
        return new NativeAdUiHelperImpl_Factory(e_2.a(adLoaderFactoryProvider));
    }

    public static NativeAdUiHelperImpl newInstance(NativeAdLoader.Factory factory,
        F_2 lifecycleOwner, boolean flag) {
        return new NativeAdUiHelperImpl(factory, lifecycleOwner, flag);
    }

    /**
     * Passes flag through unchanged and builds a new helper on every call.
     */
    public NativeAdUiHelperImpl get(F_2 lifecycleOwner, boolean flag) {
        return newInstance(this.adLoaderFactoryProvider.get(), lifecycleOwner, flag);
    }

    public static NativeAdUiHelperImpl_Factory create(d_2<NativeAdLoader.Factory> adLoaderFactoryProvider) {
        return new NativeAdUiHelperImpl_Factory(adLoaderFactoryProvider);
    }
}
