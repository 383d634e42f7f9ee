package com.lorvibex.presentation.free.todaysupdated;

import Lb.d_2;
import Lb.e_2;

import cd.a_2;

import com.lorvibex.domain.service.CrashlyticsService;
import com.lorvibex.domain.service.FreemiumUpdatedComicsService;

/**
 * Builds a new TodaysUpdatedComicsViewModel on every get(), taking both services from their
 * providers.
 */
public final class TodaysUpdatedComicsViewModel_Factory implements d_2 {
    private final d_2<CrashlyticsService> crashlyticsServiceProvider;
    private final d_2<FreemiumUpdatedComicsService> updatedComicsServiceProvider;

    /**
     * The updated-comics service comes first and the crash service second, the same order
     * newInstance uses.
     */
    public TodaysUpdatedComicsViewModel_Factory(d_2<FreemiumUpdatedComicsService> provider, d_2<CrashlyticsService> provider2) {
        this.updatedComicsServiceProvider = provider;
        this.crashlyticsServiceProvider = provider2;
    }

    /**
     * javax-provider overload; both providers are wrapped before the factory is built.
     */
    public static TodaysUpdatedComicsViewModel_Factory create(a_2<FreemiumUpdatedComicsService> javaxProvider, a_2<CrashlyticsService> javaxProvider2) {
        return new TodaysUpdatedComicsViewModel_Factory(e_2.a(javaxProvider), e_2.a(javaxProvider2));
    }

    public static TodaysUpdatedComicsViewModel newInstance(FreemiumUpdatedComicsService updatedComicsService, CrashlyticsService crashlyticsService) {
        return new TodaysUpdatedComicsViewModel(updatedComicsService, crashlyticsService);
    }

    /**
     * Both create overloads share a name and differ only in provider type.
     */
    public static TodaysUpdatedComicsViewModel_Factory create(d_2<FreemiumUpdatedComicsService> provider, d_2<CrashlyticsService> provider2) {
        return new TodaysUpdatedComicsViewModel_Factory(provider, provider2);
    }

    @Override
    public TodaysUpdatedComicsViewModel get() {
        return newInstance(this.updatedComicsServiceProvider.get(), this.crashlyticsServiceProvider.get());
    }
}
