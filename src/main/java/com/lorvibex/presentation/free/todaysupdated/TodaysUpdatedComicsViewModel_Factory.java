/*
 * Builds TodaysUpdatedComicsViewModel instances from a FreemiumUpdatedComicsService provider and a
 * CrashlyticsService provider. get reads both providers and hands the values to newInstance, which
 * calls the constructor directly. The two create overloads accept either dagger.internal or
 * javax.inject providers and wrap the latter.
 */
package com.lorvibex.presentation.free.todaysupdated;

import dagger.internal.Provider;
import dagger.internal.Providers;

import com.lorvibex.domain.service.CrashlyticsService;
import com.lorvibex.domain.service.FreemiumUpdatedComicsService;

public final class TodaysUpdatedComicsViewModel_Factory implements Provider {
    private final Provider<CrashlyticsService> crashlyticsServiceProvider;
    private final Provider<FreemiumUpdatedComicsService> updatedComicsServiceProvider;

    /**
     * Takes the updated-comics provider first and the Crashlytics provider second, the same order
     * newInstance passes to the constructor.
     */
    public TodaysUpdatedComicsViewModel_Factory(Provider<FreemiumUpdatedComicsService> provider, Provider<CrashlyticsService> provider2) {
        this.updatedComicsServiceProvider = provider;
        this.crashlyticsServiceProvider = provider2;
    }

    public static TodaysUpdatedComicsViewModel_Factory create(javax.inject.Provider<FreemiumUpdatedComicsService> javaxProvider, javax.inject.Provider<CrashlyticsService> javaxProvider2) {
        return new TodaysUpdatedComicsViewModel_Factory(Providers.asDaggerProvider(javaxProvider), Providers.asDaggerProvider(javaxProvider2));
    }

    public static TodaysUpdatedComicsViewModel newInstance(FreemiumUpdatedComicsService updatedComicsService, CrashlyticsService crashlyticsService) {
        return new TodaysUpdatedComicsViewModel(updatedComicsService, crashlyticsService);
    }

    public static TodaysUpdatedComicsViewModel_Factory create(Provider<FreemiumUpdatedComicsService> provider, Provider<CrashlyticsService> provider2) {
        return new TodaysUpdatedComicsViewModel_Factory(provider, provider2);
    }

    @Override
    public TodaysUpdatedComicsViewModel get() {
        // Each get reads both providers again and returns a new ViewModel; this class caches
        // nothing.
        return newInstance(this.updatedComicsServiceProvider.get(), this.crashlyticsServiceProvider.get());
    }
}
