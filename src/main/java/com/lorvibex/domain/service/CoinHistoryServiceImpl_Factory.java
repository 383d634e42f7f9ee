/*
 * Dagger factory that produces CoinHistoryServiceImpl objects from a single CoinHistoryRepository
 * provider. Each get call resolves the provider once and hands the repository to newInstance,
 * which calls the service constructor, so no service is reused between calls.
 */
package com.lorvibex.domain.service;

import dagger.internal.Provider;

import com.lorvibex.domain.repository.CoinHistoryRepository;

public final class CoinHistoryServiceImpl_Factory implements Provider {
    private final Provider<CoinHistoryRepository> coinHistoryRepositoryProvider;

    public CoinHistoryServiceImpl_Factory(Provider<CoinHistoryRepository> coinHistoryRepositoryProvider) {
        this.coinHistoryRepositoryProvider = coinHistoryRepositoryProvider;
    }

    @Override
    public CoinHistoryServiceImpl get() {
        // A provider failure propagates from here, and no service is created.
        return newInstance(coinHistoryRepositoryProvider.get());
    }

    /**
     * Passes the argument through dagger.internal.Providers.asDaggerProvider. The Provider overload below keeps it as given.
     */
    public static CoinHistoryServiceImpl_Factory create(javax.inject.Provider<CoinHistoryRepository> coinHistoryRepositoryProvider) {
        return new CoinHistoryServiceImpl_Factory(dagger.internal.Providers.asDaggerProvider(coinHistoryRepositoryProvider));
    }

    public static CoinHistoryServiceImpl_Factory create(Provider<CoinHistoryRepository> coinHistoryRepositoryProvider) {
        return new CoinHistoryServiceImpl_Factory(coinHistoryRepositoryProvider);
    }

    /**
     * Skips the provider and constructs the service from a repository the caller passes in.
     */
    public static CoinHistoryServiceImpl newInstance(CoinHistoryRepository coinHistoryRepository) {
        return new CoinHistoryServiceImpl(coinHistoryRepository);
    }
}
