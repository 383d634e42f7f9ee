/*
 * Dagger factory for BonusMedalServiceImpl. It holds providers for a BonusMedalRepository, an
 * AppPrefsRepository and an InstallTimeProvider. On each get call it takes one value from each
 * provider, in that order, and passes the values to newInstance, which runs the service
 * constructor. No instance is cached, so every get returns a new service.
 */
package com.lorvibex.domain.service;

import dagger.internal.Provider;

import com.lorvibex.domain.libs.InstallTimeProvider;
import com.lorvibex.domain.repository.AppPrefsRepository;
import com.lorvibex.domain.repository.BonusMedalRepository;

public final class BonusMedalServiceImpl_Factory implements Provider {
    private final Provider<BonusMedalRepository> bonusMedalRepositoryProvider;

    private final Provider<AppPrefsRepository> appPrefsRepositoryProvider;

    /**
     * A Provider that yields an InstallTimeProvider. get calls it once per build and hands the
     * resulting object, not this provider, to the service.
     */
    private final Provider<InstallTimeProvider> installTimeProvider;

    public BonusMedalServiceImpl_Factory(Provider<BonusMedalRepository> bonusMedalRepositoryProvider, Provider<AppPrefsRepository> appPrefsRepositoryProvider, Provider<InstallTimeProvider> installTimeProvider) {
        this.bonusMedalRepositoryProvider = bonusMedalRepositoryProvider;
        this.appPrefsRepositoryProvider = appPrefsRepositoryProvider;
        this.installTimeProvider = installTimeProvider;
    }

    @Override
    public BonusMedalServiceImpl get() {
        // Java evaluates the arguments left to right, so the repository provider runs first; if
        // any provider throws, no service is created.
        return newInstance(bonusMedalRepositoryProvider.get(), appPrefsRepositoryProvider.get(), installTimeProvider.get());
    }

    /**
     * Wraps each javax.inject.Provider with dagger.internal.Providers.asDaggerProvider before storing it. The Provider overload below stores its
     * providers as given.
     */
    public static BonusMedalServiceImpl_Factory create(javax.inject.Provider<BonusMedalRepository> bonusMedalRepositoryProvider, javax.inject.Provider<AppPrefsRepository> appPrefsRepositoryProvider, javax.inject.Provider<InstallTimeProvider> installTimeProvider) {
        return new BonusMedalServiceImpl_Factory(dagger.internal.Providers.asDaggerProvider(bonusMedalRepositoryProvider), dagger.internal.Providers.asDaggerProvider(appPrefsRepositoryProvider), dagger.internal.Providers.asDaggerProvider(installTimeProvider));
    }

    /**
     * Keeps the three providers unchanged; none of them is called until get runs.
     */
    public static BonusMedalServiceImpl_Factory create(Provider<BonusMedalRepository> bonusMedalRepositoryProvider, Provider<AppPrefsRepository> appPrefsRepositoryProvider, Provider<InstallTimeProvider> installTimeProvider) {
        return new BonusMedalServiceImpl_Factory(bonusMedalRepositoryProvider, appPrefsRepositoryProvider, installTimeProvider);
    }

    /**
     * Builds the service at once from supplied dependencies, without touching any provider.
     */
    public static BonusMedalServiceImpl newInstance(BonusMedalRepository bonusMedalRepository, AppPrefsRepository appPrefsRepository, InstallTimeProvider installTimeProvider) {
        return new BonusMedalServiceImpl(bonusMedalRepository, appPrefsRepository, installTimeProvider);
    }
}
