/*
 * Dagger factory that builds a new GtmEventTrackerImpl on each get(), pulling an
 * AppPrefsRepository, GtmScreenHolder and FirebaseAnalytics from the providers it holds. Nothing
 * is cached here, so any reuse of instances depends on how this provider is wrapped. The create
 * overloads take either javax.inject or Dagger providers and adapt the former with
 * Providers.asDaggerProvider.
 */
package com.lorvibex.utils.analytics;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.lorvibex.domain.repository.AppPrefsRepository;

import dagger.internal.Provider;
import dagger.internal.Providers;

public final class GtmEventTrackerImpl_Factory implements Provider<GtmEventTrackerImpl> {
    private final Provider<AppPrefsRepository> appPrefsRepositoryProvider;
    private final Provider<FirebaseAnalytics> analyticsProvider;
    private final Provider<GtmScreenHolder> screenHolderProvider;

    /**
     * The parameter order is prefs, screen holder, analytics, which differs from the field order,
     * so callers must pass providers in this order.
     */
    public GtmEventTrackerImpl_Factory(Provider<AppPrefsRepository> appPrefsRepositoryProvider, Provider<GtmScreenHolder> screenHolderProvider, Provider<FirebaseAnalytics> analyticsProvider) {
        this.appPrefsRepositoryProvider = appPrefsRepositoryProvider;
        this.screenHolderProvider = screenHolderProvider;
        this.analyticsProvider = analyticsProvider;
    }

    public static GtmEventTrackerImpl newInstance(AppPrefsRepository appPrefsRepository, GtmScreenHolder gtmScreenHolder, FirebaseAnalytics firebaseAnalytics) {
        return new GtmEventTrackerImpl(appPrefsRepository, gtmScreenHolder, firebaseAnalytics);
    }

    @Override // javax.inject.Provider
    public GtmEventTrackerImpl get() {
        // Each call asks all three providers again, in constructor order, and returns a fresh
        // tracker.
        return newInstance(appPrefsRepositoryProvider.get(), screenHolderProvider.get(), analyticsProvider.get());
    }

    public static GtmEventTrackerImpl_Factory create(javax.inject.Provider<AppPrefsRepository> appPrefsRepositoryProvider, javax.inject.Provider<GtmScreenHolder> screenHolderProvider, javax.inject.Provider<FirebaseAnalytics> analyticsProvider) {
        return new GtmEventTrackerImpl_Factory(Providers.asDaggerProvider(appPrefsRepositoryProvider), Providers.asDaggerProvider(screenHolderProvider), Providers.asDaggerProvider(analyticsProvider));
    }

    public static GtmEventTrackerImpl_Factory create(Provider<AppPrefsRepository> appPrefsRepositoryProvider, Provider<GtmScreenHolder> screenHolderProvider, Provider<FirebaseAnalytics> analyticsProvider) {
        return new GtmEventTrackerImpl_Factory(appPrefsRepositoryProvider, screenHolderProvider, analyticsProvider);
    }
}
