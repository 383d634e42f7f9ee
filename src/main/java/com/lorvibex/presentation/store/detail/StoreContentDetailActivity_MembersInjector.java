/*
 * Fills the two injected fields of StoreContentDetailActivity from Dagger providers. One of the
 * create overloads builds an injector, and injectMembers then takes one value from each provider.
 * It hands those values to the static inject methods, which assign the activity fields directly.
 */
package com.lorvibex.presentation.store.detail;

import dagger.internal.Provider;
import dagger.internal.Providers;

import com.lorvibex.presentation.store.common.PurchaseStoreBookHelper;
import com.lorvibex.utils.analytics.GtmEventTracker;

import dagger.MembersInjector;

public final class StoreContentDetailActivity_MembersInjector implements MembersInjector<StoreContentDetailActivity> {
    private final Provider<GtmEventTracker> gtmEventTrackerProvider;

    private final Provider<PurchaseStoreBookHelper> purchaseStoreBookHelperProvider;

    /**
     * Arguments arrive helper first and tracker second, the same order in which injectMembers
     * assigns them.
     */
    public StoreContentDetailActivity_MembersInjector(Provider<PurchaseStoreBookHelper> purchaseStoreBookHelperProvider2, Provider<GtmEventTracker> gtmEventTrackerProvider2) {
        this.purchaseStoreBookHelperProvider = purchaseStoreBookHelperProvider2;
        this.gtmEventTrackerProvider = gtmEventTrackerProvider2;
    }

    /**
     * Providers are stored as given. The overload below wraps each one with Providers.asDaggerProvider first.
     */
    public static MembersInjector<StoreContentDetailActivity> create(Provider<PurchaseStoreBookHelper> purchaseStoreBookHelperProvider2, Provider<GtmEventTracker> gtmEventTrackerProvider2) {
        return new StoreContentDetailActivity_MembersInjector(purchaseStoreBookHelperProvider2, gtmEventTrackerProvider2);
    }

    /**
     * Static, so a caller can set this one field without an injector instance; the value is
     * written as given, with no null check.
     */
    public static void injectGtmEventTracker(StoreContentDetailActivity storeContentDetailActivity, GtmEventTracker gtmEventTracker) {
        storeContentDetailActivity.gtmEventTracker = gtmEventTracker;
    }

    public static void injectPurchaseStoreBookHelper(StoreContentDetailActivity storeContentDetailActivity, PurchaseStoreBookHelper purchaseStoreBookHelper) {
        storeContentDetailActivity.purchaseStoreBookHelper = purchaseStoreBookHelper;
    }

    /**
     * Accepts javax.inject providers; after wrapping, both overloads reach the same constructor.
     */
    public static MembersInjector<StoreContentDetailActivity> create(javax.inject.Provider<PurchaseStoreBookHelper> purchaseStoreBookHelperProvider2, javax.inject.Provider<GtmEventTracker> gtmEventTrackerProvider2) {
        return new StoreContentDetailActivity_MembersInjector(Providers.asDaggerProvider(purchaseStoreBookHelperProvider2), Providers.asDaggerProvider(gtmEventTrackerProvider2));
    }

    /**
     * Queries each provider on every call, so whether the activity gets a shared or a new object
     * depends on that binding's scope. The helper is assigned before the tracker.
     */
    public void injectMembers(StoreContentDetailActivity storeContentDetailActivity) {
        injectPurchaseStoreBookHelper(storeContentDetailActivity, this.purchaseStoreBookHelperProvider.get());
        injectGtmEventTracker(storeContentDetailActivity, this.gtmEventTrackerProvider.get());
    }
}
