/*
 * Dagger factory that assembles a GtmScreenTrackerImpl from a Context, FirebaseAnalytics, a
 * GtmScreenHolder and an AppPrefsRepository, creating a new tracker on each get() with no caching
 * here. newInstance is the direct constructor path, and get() feeds it values pulled from the four
 * stored providers. The two create overloads differ only in provider type: javax.inject providers
 * are adapted through Providers.asDaggerProvider, while Dagger providers are stored as given.
 */
package com.lorvibex.utils.analytics;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.lorvibex.domain.repository.AppPrefsRepository;

import dagger.internal.Provider;
import dagger.internal.Providers;

public final class GtmScreenTrackerImpl_Factory implements Provider<GtmScreenTrackerImpl> {
    private final Provider<Context> applicationContextProvider;
    private final Provider<FirebaseAnalytics> analyticsProvider;
    private final Provider<GtmScreenHolder> screenHolderProvider;
    private final Provider<AppPrefsRepository> appPrefsRepositoryProvider;

    /**
     * Fields and parameters share one order here, context, analytics, screen holder, prefs, and
     * that same order is used by newInstance and both create overloads.
     */
    public GtmScreenTrackerImpl_Factory(Provider<Context> applicationContextProvider, Provider<FirebaseAnalytics> analyticsProvider, Provider<GtmScreenHolder> screenHolderProvider, Provider<AppPrefsRepository> appPrefsRepositoryProvider) {
        this.applicationContextProvider = applicationContextProvider;
        this.analyticsProvider = analyticsProvider;
        this.screenHolderProvider = screenHolderProvider;
        this.appPrefsRepositoryProvider = appPrefsRepositoryProvider;
    }

    public static GtmScreenTrackerImpl newInstance(Context context, FirebaseAnalytics firebaseAnalytics, GtmScreenHolder gtmScreenHolder, AppPrefsRepository appPrefsRepository) {
        return new GtmScreenTrackerImpl(context, firebaseAnalytics, gtmScreenHolder, appPrefsRepository);
    }

    @Override // javax.inject.Provider
    public GtmScreenTrackerImpl get() {
        // Every call asks each provider again, so whether the screen holder is shared with other
        // trackers depends on its provider, not on this factory.
        return newInstance(applicationContextProvider.get(), analyticsProvider.get(), screenHolderProvider.get(), appPrefsRepositoryProvider.get());
    }

    /**
     * Each javax.inject provider is adapted separately before being handed to the constructor,
     * keeping the same argument order.
     */
    public static GtmScreenTrackerImpl_Factory create(javax.inject.Provider<Context> applicationContextProvider, javax.inject.Provider<FirebaseAnalytics> analyticsProvider, javax.inject.Provider<GtmScreenHolder> screenHolderProvider, javax.inject.Provider<AppPrefsRepository> appPrefsRepositoryProvider) {
        return new GtmScreenTrackerImpl_Factory(Providers.asDaggerProvider(applicationContextProvider), Providers.asDaggerProvider(analyticsProvider), Providers.asDaggerProvider(screenHolderProvider), Providers.asDaggerProvider(appPrefsRepositoryProvider));
    }

    public static GtmScreenTrackerImpl_Factory create(Provider<Context> applicationContextProvider, Provider<FirebaseAnalytics> analyticsProvider, Provider<GtmScreenHolder> screenHolderProvider, Provider<AppPrefsRepository> appPrefsRepositoryProvider) {
        return new GtmScreenTrackerImpl_Factory(applicationContextProvider, analyticsProvider, screenHolderProvider, appPrefsRepositoryProvider);
    }
}
