package com.lorvibex.domain.service;

import Lb.d_2;

import com.lorvibex.domain.libs.AppDateFormatterProvider;
import com.lorvibex.domain.repository.AppPrefsRepository;

/**
 * Each get() asks every provider once, in constructor-argument order, and builds a new
 * AigentRecommendationServiceHelper. Nothing is cached here.
 */
public final class AigentRecommendationServiceHelper_Factory implements d_2 {
    private final d_2<ServerTimeService> serverTimeServiceProvider;

    private final d_2<AppPrefsRepository> appPrefsRepositoryProvider;

    private final d_2<AppDateFormatterProvider> appDateFormatterProvider;

    public AigentRecommendationServiceHelper_Factory(d_2<ServerTimeService> serverTimeServiceProvider, d_2<AppPrefsRepository> appPrefsRepositoryProvider, d_2<AppDateFormatterProvider> appDateFormatterProvider) {
        this.serverTimeServiceProvider = serverTimeServiceProvider;
        this.appPrefsRepositoryProvider = appPrefsRepositoryProvider;
        this.appDateFormatterProvider = appDateFormatterProvider;
    }

    @Override
    public AigentRecommendationServiceHelper get() {
        return newInstance(serverTimeServiceProvider.get(), appPrefsRepositoryProvider.get(), appDateFormatterProvider.get());
    }

    /**
     * This overload passes each cd.a_2 through Lb.e_2.a before storing it. Otherwise it matches
     * the d_2 overload below.
     */
    public static AigentRecommendationServiceHelper_Factory create(cd.a_2<ServerTimeService> serverTimeServiceProvider, cd.a_2<AppPrefsRepository> appPrefsRepositoryProvider, cd.a_2<AppDateFormatterProvider> appDateFormatterProvider) {
        return new AigentRecommendationServiceHelper_Factory(Lb.e_2.a(serverTimeServiceProvider), Lb.e_2.a(appPrefsRepositoryProvider), Lb.e_2.a(appDateFormatterProvider));
    }

    public static AigentRecommendationServiceHelper_Factory create(d_2<ServerTimeService> serverTimeServiceProvider, d_2<AppPrefsRepository> appPrefsRepositoryProvider, d_2<AppDateFormatterProvider> appDateFormatterProvider) {
        return new AigentRecommendationServiceHelper_Factory(serverTimeServiceProvider, appPrefsRepositoryProvider, appDateFormatterProvider);
    }

    /**
     * Argument order must match the helper's constructor: server time service, prefs repository,
     * then date formatter.
     */
    public static AigentRecommendationServiceHelper newInstance(ServerTimeService serverTimeService, AppPrefsRepository appPrefsRepository, AppDateFormatterProvider appDateFormatterProvider) {
        return new AigentRecommendationServiceHelper(serverTimeService, appPrefsRepository, appDateFormatterProvider);
    }
}
