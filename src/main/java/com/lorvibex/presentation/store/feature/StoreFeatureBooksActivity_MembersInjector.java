/*
 * Sets four dependencies on a StoreFeatureBooksActivity: a ViewModel factory, a
 * StoreBookDownloadErrorBroadcastHandler, and a screen tracker and an event tracker. Each create
 * overload stores the providers. injectMembers pulls one value from each provider and writes it
 * straight into the matching activity field through the static inject methods, which callers may
 * also use one at a time.
 */
package com.lorvibex.presentation.store.feature;

import dagger.internal.Provider;
import dagger.internal.Providers;

import androidx.lifecycle.ViewModelProvider;

import com.lorvibex.helper.StoreBookDownloadErrorBroadcastHandler;
import com.lorvibex.utils.analytics.GtmEventTracker;
import com.lorvibex.utils.analytics.GtmScreenTracker;

import dagger.MembersInjector;

public final class StoreFeatureBooksActivity_MembersInjector implements MembersInjector<StoreFeatureBooksActivity> {
    /**
     * Holds the StoreBookDownloadErrorBroadcastHandler that ends up in the activity field
     * appUnderMaintenanceBroadcastHandler.
     */
    private final Provider<StoreBookDownloadErrorBroadcastHandler> appUnderMaintenanceBroadcastHandlerProvider;
    private final Provider<GtmEventTracker> gtmEventTrackerProvider;
    private final Provider<GtmScreenTracker> gtmScreenTrackerProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    /**
     * The argument order is factory, handler, screen tracker, event tracker, which differs from
     * the field order; callers must pass providers in this order.
     */
    public StoreFeatureBooksActivity_MembersInjector(Provider<ViewModelProvider.Factory> provider, Provider<StoreBookDownloadErrorBroadcastHandler> provider2, Provider<GtmScreenTracker> provider3, Provider<GtmEventTracker> provider4) {
        this.viewModelFactoryProvider = provider;
        this.appUnderMaintenanceBroadcastHandlerProvider = provider2;
        this.gtmScreenTrackerProvider = provider3;
        this.gtmEventTrackerProvider = provider4;
    }

    public static MembersInjector<StoreFeatureBooksActivity> create(Provider<ViewModelProvider.Factory> provider, Provider<StoreBookDownloadErrorBroadcastHandler> provider2, Provider<GtmScreenTracker> provider3, Provider<GtmEventTracker> provider4) {
        return new StoreFeatureBooksActivity_MembersInjector(provider, provider2, provider3, provider4);
    }

    public static void injectAppUnderMaintenanceBroadcastHandler(StoreFeatureBooksActivity storeFeatureBooksActivity, StoreBookDownloadErrorBroadcastHandler storeBookDownloadErrorBroadcastHandler) {
        // Assigns the field directly, so that field must stay visible to this package rather than
        // private.
        storeFeatureBooksActivity.appUnderMaintenanceBroadcastHandler = storeBookDownloadErrorBroadcastHandler;
    }

    public static void injectGtmEventTracker(StoreFeatureBooksActivity storeFeatureBooksActivity, GtmEventTracker gtmEventTracker) {
        storeFeatureBooksActivity.gtmEventTracker = gtmEventTracker;
    }

    public static void injectGtmScreenTracker(StoreFeatureBooksActivity storeFeatureBooksActivity, GtmScreenTracker gtmScreenTracker) {
        storeFeatureBooksActivity.gtmScreenTracker = gtmScreenTracker;
    }

    public static void injectViewModelFactory(StoreFeatureBooksActivity storeFeatureBooksActivity, ViewModelProvider.Factory factory) {
        storeFeatureBooksActivity.viewModelFactory = factory;
    }

    @Override
    public void injectMembers(StoreFeatureBooksActivity storeFeatureBooksActivity) {
        // get is called on every provider on each injection, so whether the activity receives a
        // shared or a fresh instance depends on each provider's binding.
        injectViewModelFactory(storeFeatureBooksActivity, this.viewModelFactoryProvider.get());
        injectAppUnderMaintenanceBroadcastHandler(storeFeatureBooksActivity, this.appUnderMaintenanceBroadcastHandlerProvider.get());
        injectGtmScreenTracker(storeFeatureBooksActivity, this.gtmScreenTrackerProvider.get());
        // The event tracker is injected last, after the screen tracker, in the same order as the
        // constructor parameters.
        injectGtmEventTracker(storeFeatureBooksActivity, this.gtmEventTrackerProvider.get());
    }

    public static MembersInjector<StoreFeatureBooksActivity> create(javax.inject.Provider<ViewModelProvider.Factory> javaxProvider, javax.inject.Provider<StoreBookDownloadErrorBroadcastHandler> javaxProvider2, javax.inject.Provider<GtmScreenTracker> javaxProvider3, javax.inject.Provider<GtmEventTracker> javaxProvider4) {
        // Adapts javax providers with Providers.asDaggerProvider so that both create overloads
        // produce the same injector type.
        return new StoreFeatureBooksActivity_MembersInjector(Providers.asDaggerProvider(javaxProvider), Providers.asDaggerProvider(javaxProvider2), Providers.asDaggerProvider(javaxProvider3), Providers.asDaggerProvider(javaxProvider4));
    }
}
