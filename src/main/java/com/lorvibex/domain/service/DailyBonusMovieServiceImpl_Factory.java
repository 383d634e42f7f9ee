/*
 * Supplies DailyBonusMovieServiceImpl instances through Dagger. The factory stores a Provider for
 * the daily bonus repository and one for the current date. Each get() resolves both and passes
 * them to newInstance, so a new service is built every time. The create overloads differ only in
 * whether the providers are converted from javax.inject.Provider first.
 */
package com.lorvibex.domain.service;

import dagger.internal.Provider;

import com.lorvibex.domain.repository.DailyBonusRepository;

public final class DailyBonusMovieServiceImpl_Factory implements Provider {
    private final Provider<CurrentDateProvider> currentDateProvider;
    private final Provider<DailyBonusRepository> dailyBonusRepositoryProvider;

    /**
     * The repository comes first and the date provider second. Both create overloads and
     * newInstance keep this order.
     */
    public DailyBonusMovieServiceImpl_Factory(Provider<DailyBonusRepository> provider, Provider<CurrentDateProvider> provider2) {
        this.dailyBonusRepositoryProvider = provider;
        this.currentDateProvider = provider2;
    }

    /**
     * Both javax.inject.Provider arguments pass through dagger.internal.Providers.asDaggerProvider in the same order the constructor expects.
     */
    public static DailyBonusMovieServiceImpl_Factory create(javax.inject.Provider<DailyBonusRepository> javaxProvider, javax.inject.Provider<CurrentDateProvider> javaxProvider2) {
        return new DailyBonusMovieServiceImpl_Factory(dagger.internal.Providers.asDaggerProvider(javaxProvider), dagger.internal.Providers.asDaggerProvider(javaxProvider2));
    }

    public static DailyBonusMovieServiceImpl newInstance(DailyBonusRepository dailyBonusRepository, CurrentDateProvider currentDateProvider2) {
        return new DailyBonusMovieServiceImpl(dailyBonusRepository, currentDateProvider2);
    }

    public static DailyBonusMovieServiceImpl_Factory create(Provider<DailyBonusRepository> provider, Provider<CurrentDateProvider> provider2) {
        return new DailyBonusMovieServiceImpl_Factory(provider, provider2);
    }

    @Override
    public DailyBonusMovieServiceImpl get() {
        // The repository is resolved before the date provider on every call.
        return newInstance(this.dailyBonusRepositoryProvider.get(), this.currentDateProvider.get());
    }
}
