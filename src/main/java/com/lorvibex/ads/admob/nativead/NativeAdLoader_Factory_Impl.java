/*
 * Adapts NativeAdLoader_Factory to the NativeAdLoader.Factory interface, so callers pass only a
 * dispatcher. The static methods wrap one adapter in an InstanceFactory, which returns that same
 * adapter on every get(), and each create(scope) call forwards to the delegate for a new loader.
 */
package com.lorvibex.ads.admob.nativead;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class NativeAdLoader_Factory_Impl implements NativeAdLoader.Factory {
    private final NativeAdLoader_Factory delegateFactory;

    public NativeAdLoader_Factory_Impl(NativeAdLoader_Factory nativeAdLoader_Factory) {
        this.delegateFactory = nativeAdLoader_Factory;
    }

    /**
     * Builds the same wrapped adapter as create(...) below, but is declared to return a Dagger
     * Provider rather than a javax.inject.Provider.
     */
    public static Provider<NativeAdLoader.Factory> createFactoryProvider(
        NativeAdLoader_Factory nativeAdLoader_Factory) {
        return InstanceFactory.create(new NativeAdLoader_Factory_Impl(nativeAdLoader_Factory));
    }

    @Override // com.lorvibex.ads.admob.nativead.NativeAdLoader.Factory
    public NativeAdLoader create(CoroutineDispatcher scope) {
        // The delegate adds the injected context and ad unit id provider to the given dispatcher.
        return this.delegateFactory.get(scope);
    }

    public static javax.inject.Provider<NativeAdLoader.Factory> create(NativeAdLoader_Factory nativeAdLoader_Factory) {
        return InstanceFactory.create(new NativeAdLoader_Factory_Impl(nativeAdLoader_Factory));
    }
}
