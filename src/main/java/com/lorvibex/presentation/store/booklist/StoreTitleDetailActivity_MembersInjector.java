/*
 * Sets StoreTitleDetailActivity's purchaseStoreBookHelper and gtmEventTracker fields from two
 * Dagger providers. The create overloads build an injector from either javax or Dagger providers.
 * injectMembers pulls one value from each provider per call. The static inject methods each write
 * a single field directly, so other injection code can reuse them.
 */
package com.lorvibex.presentation.store.booklist;

import dagger.internal.Provider;
import dagger.internal.Providers;

import com.lorvibex.presentation.store.common.PurchaseStoreBookHelper;
import com.lorvibex.utils.analytics.GtmEventTracker;

import dagger.MembersInjector;

public final class StoreTitleDetailActivity_MembersInjector implements MembersInjector<StoreTitleDetailActivity> {
    private final Provider<GtmEventTracker> gtmEventTrackerProvider;
    private final Provider<PurchaseStoreBookHelper> purchaseStoreBookHelperProvider;

    public StoreTitleDetailActivity_MembersInjector(Provider<PurchaseStoreBookHelper> purchaseStoreBookHelperProvider, Provider<GtmEventTracker> gtmEventTrackerProvider) {
        this.purchaseStoreBookHelperProvider = purchaseStoreBookHelperProvider;
        this.gtmEventTrackerProvider = gtmEventTrackerProvider;
    }

    /**
     * Adapts each javax.inject provider to Dagger's Provider type before storing it, keeping the
     * argument order.
     */
    public static MembersInjector<StoreTitleDetailActivity> create(javax.inject.Provider<PurchaseStoreBookHelper> purchaseStoreBookHelperProvider, javax.inject.Provider<GtmEventTracker> gtmEventTrackerProvider) {
        return new StoreTitleDetailActivity_MembersInjector(Providers.asDaggerProvider(purchaseStoreBookHelperProvider), Providers.asDaggerProvider(gtmEventTrackerProvider));
    }

    /**
     * Overload for callers that already hold Dagger providers, so no wrapping is needed.
     */
    public static MembersInjector<StoreTitleDetailActivity> create(Provider<PurchaseStoreBookHelper> purchaseStoreBookHelperProvider, Provider<GtmEventTracker> gtmEventTrackerProvider) {
        return new StoreTitleDetailActivity_MembersInjector(purchaseStoreBookHelperProvider, gtmEventTrackerProvider);
    }

    public static void injectGtmEventTracker(StoreTitleDetailActivity activity, GtmEventTracker gtmEventTracker) {
        activity.gtmEventTracker = gtmEventTracker;
    }

    public static void injectPurchaseStoreBookHelper(StoreTitleDetailActivity activity, PurchaseStoreBookHelper purchaseStoreBookHelper) {
        activity.purchaseStoreBookHelper = purchaseStoreBookHelper;
    }

    @Override
    public void injectMembers(StoreTitleDetailActivity activity) {
        // Calls get() afresh on each provider per injection, so whether the activity gets a shared
        // or a new instance depends on that provider's scope. The helper is written before the
        // tracker.
        StoreTitleDetailActivity_MembersInjector.injectPurchaseStoreBookHelper(activity, this.purchaseStoreBookHelperProvider.get());
        StoreTitleDetailActivity_MembersInjector.injectGtmEventTracker(activity, this.gtmEventTrackerProvider.get());
    }
}
