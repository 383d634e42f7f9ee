package com.lorvibex.domain.service;

import Lb.d_2;

import com.lorvibex.domain.repository.AppPrefsRepository;
import com.lorvibex.domain.repository.CoinPurchaseRepository;
import com.lorvibex.domain.repository.UserRepository;
import com.lorvibex.userproperty.UserPropertyManager;

/**
 * Each get() builds a new CoinPurchaseServiceImpl. The four dependencies are read from the stored
 * d_2 fields at that call, not when the factory is constructed.
 */
public final class CoinPurchaseServiceImpl_Factory implements d_2 {
    private final d_2<AppPrefsRepository> appPrefsRepositoryProvider;
    private final d_2<CoinPurchaseRepository> coinPurchaseRepositoryProvider;
    private final d_2<UserPropertyManager> userPropertyManagerProvider;
    private final d_2<UserRepository> userRepositoryProvider;

    /**
     * The parameter order (purchase repository, prefs, user, property manager) differs from the
     * field order. All four types differ, so a swapped argument fails to compile.
     */
    public CoinPurchaseServiceImpl_Factory(d_2<CoinPurchaseRepository> provider, d_2<AppPrefsRepository> provider2, d_2<UserRepository> provider3, d_2<UserPropertyManager> provider4) {
        this.coinPurchaseRepositoryProvider = provider;
        this.appPrefsRepositoryProvider = provider2;
        this.userRepositoryProvider = provider3;
        this.userPropertyManagerProvider = provider4;
    }

    /**
     * Each cd.a_2 passes through Lb.e_2.a so it can be stored as a d_2. The d_2 overload stores
     * its arguments unchanged.
     */
    public static CoinPurchaseServiceImpl_Factory create(cd.a_2<CoinPurchaseRepository> javaxProvider, cd.a_2<AppPrefsRepository> javaxProvider2, cd.a_2<UserRepository> javaxProvider3, cd.a_2<UserPropertyManager> javaxProvider4) {
        return new CoinPurchaseServiceImpl_Factory(Lb.e_2.a(javaxProvider), Lb.e_2.a(javaxProvider2), Lb.e_2.a(javaxProvider3), Lb.e_2.a(javaxProvider4));
    }

    public static CoinPurchaseServiceImpl newInstance(CoinPurchaseRepository coinPurchaseRepository, AppPrefsRepository appPrefsRepository, UserRepository userRepository, UserPropertyManager userPropertyManager) {
        return new CoinPurchaseServiceImpl(coinPurchaseRepository, appPrefsRepository, userRepository, userPropertyManager);
    }

    public static CoinPurchaseServiceImpl_Factory create(d_2<CoinPurchaseRepository> provider, d_2<AppPrefsRepository> provider2, d_2<UserRepository> provider3, d_2<UserPropertyManager> provider4) {
        return new CoinPurchaseServiceImpl_Factory(provider, provider2, provider3, provider4);
    }

    @Override
    public CoinPurchaseServiceImpl get() {
        return newInstance(this.coinPurchaseRepositoryProvider.get(), this.appPrefsRepositoryProvider.get(), this.userRepositoryProvider.get(), this.userPropertyManagerProvider.get());
    }
}
