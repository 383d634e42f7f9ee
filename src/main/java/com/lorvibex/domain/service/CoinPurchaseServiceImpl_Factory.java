/*
 * Supplies CoinPurchaseServiceImpl instances to Dagger's object graph. The factory holds one
 * Provider per dependency, and get() pulls a value from each and hands them to newInstance, which
 * calls the service constructor. The two create overloads differ only in whether the incoming
 * providers must be converted first. The fields are declared in a different order from the
 * constructor parameters, so always match arguments by type and the constructor's order, not by
 * field order.
 */
package com.lorvibex.domain.service;

import dagger.internal.Provider;

import com.lorvibex.domain.repository.AppPrefsRepository;
import com.lorvibex.domain.repository.CoinPurchaseRepository;
import com.lorvibex.domain.repository.UserRepository;
import com.lorvibex.userproperty.UserPropertyManager;

/**
 * Each get() builds a new CoinPurchaseServiceImpl. The four dependencies are read from the stored
 * Provider fields at that call, not when the factory is constructed.
 */
public final class CoinPurchaseServiceImpl_Factory implements Provider {
    private final Provider<AppPrefsRepository> appPrefsRepositoryProvider;
    private final Provider<CoinPurchaseRepository> coinPurchaseRepositoryProvider;
    private final Provider<UserPropertyManager> userPropertyManagerProvider;
    private final Provider<UserRepository> userRepositoryProvider;

    /**
     * Parameter order is coin purchase repository, app prefs, user repository, then user property
     * manager. Both create overloads and newInstance follow this same order, so reordering here
     * means changing them too.
     */
    public CoinPurchaseServiceImpl_Factory(Provider<CoinPurchaseRepository> provider, Provider<AppPrefsRepository> provider2, Provider<UserRepository> provider3, Provider<UserPropertyManager> provider4) {
        this.coinPurchaseRepositoryProvider = provider;
        this.appPrefsRepositoryProvider = provider2;
        this.userRepositoryProvider = provider3;
        this.userPropertyManagerProvider = provider4;
    }

    /**
     * Each javax.inject.Provider passes through dagger.internal.Providers.asDaggerProvider so it can be stored as a Provider. The Provider overload stores
     * its arguments unchanged.
     */
    public static CoinPurchaseServiceImpl_Factory create(javax.inject.Provider<CoinPurchaseRepository> javaxProvider, javax.inject.Provider<AppPrefsRepository> javaxProvider2, javax.inject.Provider<UserRepository> javaxProvider3, javax.inject.Provider<UserPropertyManager> javaxProvider4) {
        return new CoinPurchaseServiceImpl_Factory(dagger.internal.Providers.asDaggerProvider(javaxProvider), dagger.internal.Providers.asDaggerProvider(javaxProvider2), dagger.internal.Providers.asDaggerProvider(javaxProvider3), dagger.internal.Providers.asDaggerProvider(javaxProvider4));
    }

    /**
     * Static, so a caller that already holds the four values can build the service without a
     * factory or any Provider.
     */
    public static CoinPurchaseServiceImpl newInstance(CoinPurchaseRepository coinPurchaseRepository, AppPrefsRepository appPrefsRepository, UserRepository userRepository, UserPropertyManager userPropertyManager) {
        return new CoinPurchaseServiceImpl(coinPurchaseRepository, appPrefsRepository, userRepository, userPropertyManager);
    }

    public static CoinPurchaseServiceImpl_Factory create(Provider<CoinPurchaseRepository> provider, Provider<AppPrefsRepository> provider2, Provider<UserRepository> provider3, Provider<UserPropertyManager> provider4) {
        return new CoinPurchaseServiceImpl_Factory(provider, provider2, provider3, provider4);
    }

    @Override
    public CoinPurchaseServiceImpl get() {
        // The four get() calls run left to right, so a Provider that throws stops construction
        // before the later Providers are asked.
        return newInstance(this.coinPurchaseRepositoryProvider.get(), this.appPrefsRepositoryProvider.get(), this.userRepositoryProvider.get(), this.userPropertyManagerProvider.get());
    }
}
