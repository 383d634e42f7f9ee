package com.lorvibex.ads.admob.nativead;

import Lb.b_2;
import Lb.d_2;

import androidx.lifecycle.F_2;

import cd.a_2;

/**
 * Exposes the delegate through NativeAdUiHelperImpl.Factory, so callers pass only a lifecycle
 * owner and the flag.
 */
public final class NativeAdUiHelperImpl_Factory_Impl implements NativeAdUiHelperImpl.Factory {
    private final NativeAdUiHelperImpl_Factory delegateFactory;

    public NativeAdUiHelperImpl_Factory_Impl(NativeAdUiHelperImpl_Factory nativeAdUiHelperImpl_Factory) {
        this.delegateFactory = nativeAdUiHelperImpl_Factory;
    }

    /**
     * Builds the same adapter as create(...) below; the two differ only in declared return type.
     */
    public static d_2<NativeAdUiHelperImpl.Factory> createFactoryProvider(
        NativeAdUiHelperImpl_Factory nativeAdUiHelperImpl_Factory) {
        return new b_2<>(new NativeAdUiHelperImpl_Factory_Impl(nativeAdUiHelperImpl_Factory));
    }

    @Override // com.lorvibex.ads.admob.nativead.NativeAdUiHelperImpl.Factory
    public NativeAdUiHelperImpl create(F_2 lifecycleOwner, boolean flag) {
        return this.delegateFactory.get(lifecycleOwner, flag);
    }

    public static a_2<NativeAdUiHelperImpl.Factory> create(
        NativeAdUiHelperImpl_Factory nativeAdUiHelperImpl_Factory) {
        return new b_2<>(new NativeAdUiHelperImpl_Factory_Impl(nativeAdUiHelperImpl_Factory));
    }
}
