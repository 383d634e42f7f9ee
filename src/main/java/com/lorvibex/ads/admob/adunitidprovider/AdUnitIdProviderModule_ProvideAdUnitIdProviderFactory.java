/*
 * Supplies the AdUnitIdProvider that the singleton AdUnitIdProviderModule returns. create() always
 * hands back one shared factory from a holder class, which the JVM initializes only on first use,
 * and get() forwards to the static provide method, so each call asks the module again.
 */
package com.lorvibex.ads.admob.adunitidprovider;

import dagger.internal.Preconditions;

import dagger.internal.Provider;

import com.lorvibex.ads.admob.core.AdUnitIdProvider;

public final class AdUnitIdProviderModule_ProvideAdUnitIdProviderFactory implements Provider {
    public static AdUnitIdProviderModule_ProvideAdUnitIdProviderFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static AdUnitIdProvider provideAdUnitIdProvider() {
        AdUnitIdProvider adUnitIdProvider = AdUnitIdProviderModule.INSTANCE.provideAdUnitIdProvider();
        // Throws if the module returned null, so dependents never receive a null provider.
        Preconditions.checkNotNullFromProvides(adUnitIdProvider);
        return adUnitIdProvider;
    }

    @Override
    public AdUnitIdProvider get() {
        return provideAdUnitIdProvider();
    }

    public static final class InstanceHolder {
        static final AdUnitIdProviderModule_ProvideAdUnitIdProviderFactory INSTANCE = new AdUnitIdProviderModule_ProvideAdUnitIdProviderFactory();

        private InstanceHolder() {
        }
    }
}
