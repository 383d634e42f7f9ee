package com.lorvibex.domain.service;

import Lb.d_2;

import com.lorvibex.domain.repository.CoinHistoryRepository;

/**
 * Each get() builds a new CoinHistoryServiceImpl, so callers never share an instance through this
 * factory.
 */
public final class CoinHistoryServiceImpl_Factory implements d_2 {
    private final d_2<CoinHistoryRepository> coinHistoryRepositoryProvider;

    public CoinHistoryServiceImpl_Factory(d_2<CoinHistoryRepository> coinHistoryRepositoryProvider) {
        this.coinHistoryRepositoryProvider = coinHistoryRepositoryProvider;
    }

    @Override
    public CoinHistoryServiceImpl get() {
        return newInstance(coinHistoryRepositoryProvider.get());
    }

    /**
     * Passes the argument through Lb.e_2.a. The d_2 overload below keeps it as given.
     */
    public static CoinHistoryServiceImpl_Factory create(cd.a_2<CoinHistoryRepository> coinHistoryRepositoryProvider) {
        return new CoinHistoryServiceImpl_Factory(Lb.e_2.a(coinHistoryRepositoryProvider));
    }

    public static CoinHistoryServiceImpl_Factory create(d_2<CoinHistoryRepository> coinHistoryRepositoryProvider) {
        return new CoinHistoryServiceImpl_Factory(coinHistoryRepositoryProvider);
    }

    public static CoinHistoryServiceImpl newInstance(CoinHistoryRepository coinHistoryRepository) {
        return new CoinHistoryServiceImpl(coinHistoryRepository);
    }
}
