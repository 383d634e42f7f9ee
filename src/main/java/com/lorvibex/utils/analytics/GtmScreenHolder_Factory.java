/*
 * Dagger factory that builds a new GtmScreenHolder from the process Lifecycle and an
 * AppPrefsRepository each time get() is called, caching nothing itself. The create overload that
 * takes javax.inject providers wraps them with Providers.asDaggerProvider, and the other passes
 * Dagger providers through unchanged.
 */
package com.lorvibex.utils.analytics;

import androidx.lifecycle.Lifecycle;

import com.lorvibex.domain.repository.AppPrefsRepository;

import dagger.internal.Provider;
import dagger.internal.Providers;

public final class GtmScreenHolder_Factory implements Provider<GtmScreenHolder> {
    private final Provider<Lifecycle> processLifecycleProvider;
    private final Provider<AppPrefsRepository> appPrefsRepositoryProvider;

    public GtmScreenHolder_Factory(Provider<Lifecycle> processLifecycleProvider, Provider<AppPrefsRepository> appPrefsRepositoryProvider) {
        this.processLifecycleProvider = processLifecycleProvider;
        this.appPrefsRepositoryProvider = appPrefsRepositoryProvider;
    }

    public static GtmScreenHolder newInstance(Lifecycle processLifecycle, AppPrefsRepository appPrefsRepository) {
        return new GtmScreenHolder(processLifecycle, appPrefsRepository);
    }

    @Override // javax.inject.Provider
    public GtmScreenHolder get() {
        // Both providers are asked on every call, so the holder gets whatever Lifecycle and
        // repository they supply at that moment.
        return newInstance(processLifecycleProvider.get(), appPrefsRepositoryProvider.get());
    }

    public static GtmScreenHolder_Factory create(javax.inject.Provider<Lifecycle> processLifecycleProvider, javax.inject.Provider<AppPrefsRepository> appPrefsRepositoryProvider) {
        return new GtmScreenHolder_Factory(Providers.asDaggerProvider(processLifecycleProvider), Providers.asDaggerProvider(appPrefsRepositoryProvider));
    }

    public static GtmScreenHolder_Factory create(Provider<Lifecycle> processLifecycleProvider, Provider<AppPrefsRepository> appPrefsRepositoryProvider) {
        return new GtmScreenHolder_Factory(processLifecycleProvider, appPrefsRepositoryProvider);
    }
}
