package com.lorvibex.presentation.store.detail;

import Lb.d_2;
import Lb.e_2;

import com.lorvibex.presentation.store.common.PurchaseStoreBookHelper;
import com.lorvibex.utils.analytics.GtmEventTracker;

import zb.b_2;

/**
 * Sets the activity's fields by direct assignment, so those fields cannot be private.
 */
public final class StoreContentDetailActivity_MembersInjector implements b_2<StoreContentDetailActivity> {
    private final d_2<GtmEventTracker> gtmEventTrackerProvider;

    private final d_2<PurchaseStoreBookHelper> purchaseStoreBookHelperProvider;

    /**
     * The purchase helper provider comes first, and both create overloads keep that order.
     */
    public StoreContentDetailActivity_MembersInjector(d_2<PurchaseStoreBookHelper> purchaseStoreBookHelperProvider2, d_2<GtmEventTracker> gtmEventTrackerProvider2) {
        this.purchaseStoreBookHelperProvider = purchaseStoreBookHelperProvider2;
        this.gtmEventTrackerProvider = gtmEventTrackerProvider2;
    }

    /**
     * Providers are stored as given. The overload below wraps each one with e_2.a first.
     */
    public static b_2<StoreContentDetailActivity> create(d_2<PurchaseStoreBookHelper> purchaseStoreBookHelperProvider2, d_2<GtmEventTracker> gtmEventTrackerProvider2) {
        return new StoreContentDetailActivity_MembersInjector(purchaseStoreBookHelperProvider2, gtmEventTrackerProvider2);
    }

    public static void injectGtmEventTracker(StoreContentDetailActivity storeContentDetailActivity, GtmEventTracker gtmEventTracker) {
        storeContentDetailActivity.gtmEventTracker = gtmEventTracker;
    }

    public static void injectPurchaseStoreBookHelper(StoreContentDetailActivity storeContentDetailActivity, PurchaseStoreBookHelper purchaseStoreBookHelper) {
        storeContentDetailActivity.purchaseStoreBookHelper = purchaseStoreBookHelper;
    }

    public static b_2<StoreContentDetailActivity> create(cd.a_2<PurchaseStoreBookHelper> purchaseStoreBookHelperProvider2, cd.a_2<GtmEventTracker> gtmEventTrackerProvider2) {
        return new StoreContentDetailActivity_MembersInjector(e_2.a(purchaseStoreBookHelperProvider2), e_2.a(gtmEventTrackerProvider2));
    }

    /**
     * The providers are read again on every call; no value is cached between injections.
     */
    public void injectMembers(StoreContentDetailActivity storeContentDetailActivity) {
        injectPurchaseStoreBookHelper(storeContentDetailActivity, this.purchaseStoreBookHelperProvider.get());
        injectGtmEventTracker(storeContentDetailActivity, this.gtmEventTrackerProvider.get());
    }
}
