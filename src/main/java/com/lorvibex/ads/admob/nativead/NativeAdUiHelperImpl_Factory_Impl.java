/*
 * Adapts NativeAdUiHelperImpl_Factory to the NativeAdUiHelperImpl.Factory interface. The static
 * methods wrap one adapter in an InstanceFactory, which returns that adapter on every get(). Each
 * create(owner, flag) call then forwards to the delegate, which adds the injected
 * NativeAdLoader.Factory and returns a new helper.
 */
package com.lorvibex.ads.admob.nativead;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import androidx.lifecycle.LifecycleOwner;

public final class NativeAdUiHelperImpl_Factory_Impl implements NativeAdUiHelperImpl.Factory {
    private final NativeAdUiHelperImpl_Factory delegateFactory;

    public NativeAdUiHelperImpl_Factory_Impl(NativeAdUiHelperImpl_Factory nativeAdUiHelperImpl_Factory) {
        this.delegateFactory = nativeAdUiHelperImpl_Factory;
    }

    /**
     * Returns the same kind of wrapped adapter as create(...) below, differing only in its
     * declared Provider type.
     */
    public static Provider<NativeAdUiHelperImpl.Factory> createFactoryProvider(
        NativeAdUiHelperImpl_Factory nativeAdUiHelperImpl_Factory) {
        return InstanceFactory.create(new NativeAdUiHelperImpl_Factory_Impl(nativeAdUiHelperImpl_Factory));
    }

    @Override // com.lorvibex.ads.admob.nativead.NativeAdUiHelperImpl.Factory
    public NativeAdUiHelperImpl create(LifecycleOwner lifecycleOwner, boolean flag) {
        // Passes the owner and flag on in the same order.
        return this.delegateFactory.get(lifecycleOwner, flag);
    }

    public static javax.inject.Provider<NativeAdUiHelperImpl.Factory> create(
        NativeAdUiHelperImpl_Factory nativeAdUiHelperImpl_Factory) {
        return InstanceFactory.create(new NativeAdUiHelperImpl_Factory_Impl(nativeAdUiHelperImpl_Factory));
    }
}
