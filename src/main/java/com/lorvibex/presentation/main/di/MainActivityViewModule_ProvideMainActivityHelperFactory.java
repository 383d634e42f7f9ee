/*
 * Provider that yields a MainActivityHelper on each get() by pulling the Activity,
 * ViewModelFactory and GtmEventTracker from their providers and passing them to
 * MainActivityViewModule.provideMainActivityHelper. The static provideMainActivityHelper wraps
 * that module call with a null check, so get() and direct callers share the same rule. The create
 * methods build the provider from either Dagger or javax.inject providers.
 */
package com.lorvibex.presentation.main.di;

import dagger.internal.Provider;
import dagger.internal.Providers;

import android.app.Activity;

import com.lorvibex.helper.MainActivityHelper;
import com.lorvibex.helper.ViewModelFactory;
import com.lorvibex.utils.analytics.GtmEventTracker;

import dagger.hilt.internal.Preconditions;

public final class MainActivityViewModule_ProvideMainActivityHelperFactory implements Provider<MainActivityHelper> {
    /**
     * Providers are stored rather than resolved values, so no dependency is fetched until get()
     * runs.
     */
    private final Provider<Activity> activityProvider;
    private final Provider<ViewModelFactory> viewModelFactoryProvider;
    private final Provider<GtmEventTracker> gtmEventTrackerProvider;

    public MainActivityViewModule_ProvideMainActivityHelperFactory(Provider<Activity> activityProvider,
            Provider<ViewModelFactory> viewModelFactoryProvider,
            Provider<GtmEventTracker> gtmEventTrackerProvider) {
        this.activityProvider = activityProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.gtmEventTrackerProvider = gtmEventTrackerProvider;
    }

    @Override
    public MainActivityHelper get() {
        // Nothing is cached: each call asks all three providers again and builds a new helper.
        return provideMainActivityHelper(activityProvider.get(), viewModelFactoryProvider.get(), gtmEventTrackerProvider.get());
    }

    public static MainActivityViewModule_ProvideMainActivityHelperFactory create(Provider<Activity> activityProvider,
            Provider<ViewModelFactory> viewModelFactoryProvider,
            Provider<GtmEventTracker> gtmEventTrackerProvider) {
        return new MainActivityViewModule_ProvideMainActivityHelperFactory(activityProvider, viewModelFactoryProvider, gtmEventTrackerProvider);
    }

    public static MainActivityHelper provideMainActivityHelper(Activity activity,
            ViewModelFactory viewModelFactory, GtmEventTracker gtmEventTracker) {
        MainActivityHelper helper = MainActivityViewModule.provideMainActivityHelper(activity, viewModelFactory, gtmEventTracker);
        // A null result from the module method fails here with a NullPointerException instead of
        // reaching the injection site.
        Preconditions.checkNotNull(helper);
        return helper;
    }

    /**
     * Overload for the other provider type. Each argument is adapted with
     * Providers.asDaggerProvider, then passed to the same constructor.
     */
    public static MainActivityViewModule_ProvideMainActivityHelperFactory create(javax.inject.Provider<Activity> activityProvider,
            javax.inject.Provider<ViewModelFactory> viewModelFactoryProvider,
            javax.inject.Provider<GtmEventTracker> gtmEventTrackerProvider) {
        return new MainActivityViewModule_ProvideMainActivityHelperFactory(Providers.asDaggerProvider(activityProvider), Providers.asDaggerProvider(viewModelFactoryProvider), Providers.asDaggerProvider(gtmEventTrackerProvider));
    }
}
