/*
 * Dagger factory that builds AigentRecommendationServiceHelper from a ServerTimeService, an
 * AppPrefsRepository and an AppDateFormatterProvider. The three providers are stored once at
 * construction. Each get call asks every provider for a value, in that order, and hands the values
 * to newInstance, which calls the helper's constructor. Whether get reuses dependency objects
 * depends on the providers passed in, since this class caches nothing.
 */
package com.lorvibex.domain.service;

import dagger.internal.Provider;

import com.lorvibex.domain.libs.AppDateFormatterProvider;
import com.lorvibex.domain.repository.AppPrefsRepository;

public final class AigentRecommendationServiceHelper_Factory implements Provider {
    private final Provider<ServerTimeService> serverTimeServiceProvider;

    private final Provider<AppPrefsRepository> appPrefsRepositoryProvider;

    private final Provider<AppDateFormatterProvider> appDateFormatterProvider;

    public AigentRecommendationServiceHelper_Factory(Provider<ServerTimeService> serverTimeServiceProvider, Provider<AppPrefsRepository> appPrefsRepositoryProvider, Provider<AppDateFormatterProvider> appDateFormatterProvider) {
        this.serverTimeServiceProvider = serverTimeServiceProvider;
        this.appPrefsRepositoryProvider = appPrefsRepositoryProvider;
        this.appDateFormatterProvider = appDateFormatterProvider;
    }

    @Override
    public AigentRecommendationServiceHelper get() {
        // Builds a new helper on every call. No instance is kept here, so any reuse of one helper
        // must come from whatever wraps this factory.
        return newInstance(serverTimeServiceProvider.get(), appPrefsRepositoryProvider.get(), appDateFormatterProvider.get());
    }

    /**
     * This overload passes each javax.inject.Provider through dagger.internal.Providers.asDaggerProvider before storing it. Otherwise it matches
     * the Provider overload below.
     */
    public static AigentRecommendationServiceHelper_Factory create(javax.inject.Provider<ServerTimeService> serverTimeServiceProvider, javax.inject.Provider<AppPrefsRepository> appPrefsRepositoryProvider, javax.inject.Provider<AppDateFormatterProvider> appDateFormatterProvider) {
        return new AigentRecommendationServiceHelper_Factory(dagger.internal.Providers.asDaggerProvider(serverTimeServiceProvider), dagger.internal.Providers.asDaggerProvider(appPrefsRepositoryProvider), dagger.internal.Providers.asDaggerProvider(appDateFormatterProvider));
    }

    /**
     * Stores the three providers as given, with no null check, so a null provider only fails
     * later, when get calls it.
     */
    public static AigentRecommendationServiceHelper_Factory create(Provider<ServerTimeService> serverTimeServiceProvider, Provider<AppPrefsRepository> appPrefsRepositoryProvider, Provider<AppDateFormatterProvider> appDateFormatterProvider) {
        return new AigentRecommendationServiceHelper_Factory(serverTimeServiceProvider, appPrefsRepositoryProvider, appDateFormatterProvider);
    }

    /**
     * Static path that skips the providers, for callers that already hold all three dependencies.
     */
    public static AigentRecommendationServiceHelper newInstance(ServerTimeService serverTimeService, AppPrefsRepository appPrefsRepository, AppDateFormatterProvider appDateFormatterProvider) {
        return new AigentRecommendationServiceHelper(serverTimeService, appPrefsRepository, appDateFormatterProvider);
    }
}
