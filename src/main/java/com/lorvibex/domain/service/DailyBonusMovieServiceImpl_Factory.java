package com.lorvibex.domain.service;

import Lb.d_2;

import com.lorvibex.domain.repository.DailyBonusRepository;

/**
 * A new DailyBonusMovieServiceImpl is built on each get(). The repository is fetched before the
 * date provider, since Java evaluates arguments left to right.
 */
public final class DailyBonusMovieServiceImpl_Factory implements d_2 {
    private final d_2<CurrentDateProvider> currentDateProvider;
    private final d_2<DailyBonusRepository> dailyBonusRepositoryProvider;

    /**
     * Parameters come as repository, then date provider, which is the reverse of the field
     * declarations. The types differ, so a swap will not compile.
     */
    public DailyBonusMovieServiceImpl_Factory(d_2<DailyBonusRepository> provider, d_2<CurrentDateProvider> provider2) {
        this.dailyBonusRepositoryProvider = provider;
        this.currentDateProvider = provider2;
    }

    /**
     * Both cd.a_2 arguments pass through Lb.e_2.a in the same order the constructor expects.
     */
    public static DailyBonusMovieServiceImpl_Factory create(cd.a_2<DailyBonusRepository> javaxProvider, cd.a_2<CurrentDateProvider> javaxProvider2) {
        return new DailyBonusMovieServiceImpl_Factory(Lb.e_2.a(javaxProvider), Lb.e_2.a(javaxProvider2));
    }

    public static DailyBonusMovieServiceImpl newInstance(DailyBonusRepository dailyBonusRepository, CurrentDateProvider currentDateProvider2) {
        return new DailyBonusMovieServiceImpl(dailyBonusRepository, currentDateProvider2);
    }

    public static DailyBonusMovieServiceImpl_Factory create(d_2<DailyBonusRepository> provider, d_2<CurrentDateProvider> provider2) {
        return new DailyBonusMovieServiceImpl_Factory(provider, provider2);
    }

    @Override
    public DailyBonusMovieServiceImpl get() {
        return newInstance(this.dailyBonusRepositoryProvider.get(), this.currentDateProvider.get());
    }
}
