package com.lorvibex.ads.admob.banner;

import Lb.b_2;
import Lb.d_2;

import android.content.Context;

import androidx.lifecycle.F_2;

import cd.a_2;

/**
 * Adapts BannerUiHelperImpl_Factory to BannerUiHelperImpl.Factory, so callers supply only a
 * context and a lifecycle owner.
 */
public final class BannerUiHelperImpl_Factory_Impl implements BannerUiHelperImpl.Factory {
    private final BannerUiHelperImpl_Factory delegateFactory;

    public BannerUiHelperImpl_Factory_Impl(BannerUiHelperImpl_Factory bannerUiHelperImpl_Factory) {
        this.delegateFactory = bannerUiHelperImpl_Factory;
    }

    /**
     * Builds the same b_2-wrapped adapter as create(...) below. Only the declared return type
     * differs, d_2 here and a_2 there.
     */
    public static d_2<BannerUiHelperImpl.Factory> createFactoryProvider(
        BannerUiHelperImpl_Factory bannerUiHelperImpl_Factory) {
        return new b_2<>(new BannerUiHelperImpl_Factory_Impl(bannerUiHelperImpl_Factory));
    }

    @Override // com.lorvibex.ads.admob.banner.BannerUiHelperImpl.Factory
    public BannerUiHelperImpl create(Context context, F_2 lifecycleOwner) {
        return this.delegateFactory.get(context, lifecycleOwner);
    }

    public static a_2<BannerUiHelperImpl.Factory> create(
        BannerUiHelperImpl_Factory bannerUiHelperImpl_Factory) {
        return new b_2<>(new BannerUiHelperImpl_Factory_Impl(bannerUiHelperImpl_Factory));
    }
}
