package com.lorvibex.domain.service;

import Lb.d_2;

import com.lorvibex.domain.libs.InstallTimeProvider;
import com.lorvibex.domain.repository.AppPrefsRepository;
import com.lorvibex.domain.repository.BonusMedalRepository;

/**
 * Each get() resolves the medal repository, prefs repository and install time providers, in that
 * order, and returns a new BonusMedalServiceImpl.
 */
public final class BonusMedalServiceImpl_Factory implements d_2 {
    private final d_2<BonusMedalRepository> bonusMedalRepositoryProvider;

    private final d_2<AppPrefsRepository> appPrefsRepositoryProvider;

    private final d_2<InstallTimeProvider> installTimeProvider;

    public BonusMedalServiceImpl_Factory(d_2<BonusMedalRepository> bonusMedalRepositoryProvider, d_2<AppPrefsRepository> appPrefsRepositoryProvider, d_2<InstallTimeProvider> installTimeProvider) {
        this.bonusMedalRepositoryProvider = bonusMedalRepositoryProvider;
        this.appPrefsRepositoryProvider = appPrefsRepositoryProvider;
        this.installTimeProvider = installTimeProvider;
    }

    @Override
    public BonusMedalServiceImpl get() {
        return newInstance(bonusMedalRepositoryProvider.get(), appPrefsRepositoryProvider.get(), installTimeProvider.get());
    }

    /**
     * Wraps each cd.a_2 with Lb.e_2.a before storing it. The d_2 overload below stores its
     * providers as given.
     */
    public static BonusMedalServiceImpl_Factory create(cd.a_2<BonusMedalRepository> bonusMedalRepositoryProvider, cd.a_2<AppPrefsRepository> appPrefsRepositoryProvider, cd.a_2<InstallTimeProvider> installTimeProvider) {
        return new BonusMedalServiceImpl_Factory(Lb.e_2.a(bonusMedalRepositoryProvider), Lb.e_2.a(appPrefsRepositoryProvider), Lb.e_2.a(installTimeProvider));
    }

    public static BonusMedalServiceImpl_Factory create(d_2<BonusMedalRepository> bonusMedalRepositoryProvider, d_2<AppPrefsRepository> appPrefsRepositoryProvider, d_2<InstallTimeProvider> installTimeProvider) {
        return new BonusMedalServiceImpl_Factory(bonusMedalRepositoryProvider, appPrefsRepositoryProvider, installTimeProvider);
    }

    /**
     * Argument order must follow the BonusMedalServiceImpl constructor: medal repository, prefs
     * repository, then install time provider.
     */
    public static BonusMedalServiceImpl newInstance(BonusMedalRepository bonusMedalRepository, AppPrefsRepository appPrefsRepository, InstallTimeProvider installTimeProvider) {
        return new BonusMedalServiceImpl(bonusMedalRepository, appPrefsRepository, installTimeProvider);
    }
}
