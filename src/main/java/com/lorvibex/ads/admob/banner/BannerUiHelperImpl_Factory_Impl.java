/*
 * Adapts BannerUiHelperImpl_Factory to the BannerUiHelperImpl.Factory interface, so callers can
 * ask for a helper with only a context and a lifecycle owner. The static methods wrap one adapter
 * in an InstanceFactory, which returns that same adapter on every get(). Each create(context,
 * owner) call then goes to the delegate and yields a new helper.
 */
package com.lorvibex.ads.admob.banner;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

public final class BannerUiHelperImpl_Factory_Impl implements BannerUiHelperImpl.Factory {
    /**
     * The delegate supplies the injected AdUnitIdProvider and does the actual construction.
     */
    private final BannerUiHelperImpl_Factory delegateFactory;

    public BannerUiHelperImpl_Factory_Impl(BannerUiHelperImpl_Factory bannerUiHelperImpl_Factory) {
        this.delegateFactory = bannerUiHelperImpl_Factory;
    }

    /**
     * Builds the same InstanceFactory-wrapped adapter as create(...) below. Only the declared return type
     * differs, Provider here and javax.inject.Provider there.
     */
    public static Provider<BannerUiHelperImpl.Factory> createFactoryProvider(
        BannerUiHelperImpl_Factory bannerUiHelperImpl_Factory) {
        return InstanceFactory.create(new BannerUiHelperImpl_Factory_Impl(bannerUiHelperImpl_Factory));
    }

    @Override // com.lorvibex.ads.admob.banner.BannerUiHelperImpl.Factory
    public BannerUiHelperImpl create(Context context, LifecycleOwner lifecycleOwner) {
        // Passes both arguments on in the same order, and the delegate adds the AdUnitIdProvider.
        return this.delegateFactory.get(context, lifecycleOwner);
    }

    public static javax.inject.Provider<BannerUiHelperImpl.Factory> create(
        BannerUiHelperImpl_Factory bannerUiHelperImpl_Factory) {
        // Each call wraps a new adapter, so two calls yield two separate provider instances around
        // the same delegate.
        return InstanceFactory.create(new BannerUiHelperImpl_Factory_Impl(bannerUiHelperImpl_Factory));
    }
}
