/*
 * Dagger members injector for FreemiumComicDetailActivity. It keeps one provider for each of five
 * dependencies; injectMembers asks each provider for an instance and writes it into the matching
 * activity field. The static inject methods do the field writes and can also be called on their
 * own. Of the two create factories, one takes Dagger providers directly and the other takes
 * javax.inject providers, wrapping each with Providers.asDaggerProvider before building the same
 * injector.
 */
package com.lorvibex.presentation.freemium.detail;

import dagger.internal.Provider;
import dagger.internal.Providers;

import com.lorvibex.helper.ShareHelper;
import com.lorvibex.presentation.freemium.common.ReadConfirmationEventHandler;
import com.lorvibex.presentation.freemium.common.RewardedAdController;
import com.lorvibex.presentation.store.common.PurchaseStoreBookHelper;
import com.lorvibex.utils.analytics.GtmEventTracker;

import dagger.MembersInjector;

public final class FreemiumComicDetailActivity_MembersInjector implements MembersInjector<FreemiumComicDetailActivity> {
    /**
     * Providers are only held here. get() runs once per injectMembers call, so whether instances
     * are shared depends on each provider's binding.
     */
    private final Provider<GtmEventTracker> gtmEventTrackerProvider;
    private final Provider<PurchaseStoreBookHelper> purchaseStoreBookHelperProvider;
    private final Provider<ReadConfirmationEventHandler> readConfirmationEventHandlerProvider;
    private final Provider<RewardedAdController> rewardedAdControllerProvider;
    private final Provider<ShareHelper> shareHelperProvider;

    /**
     * Writes the field directly, so the activity field must be visible from this package. There is
     * no null check, and any earlier value is overwritten.
     */
    public static void injectPurchaseStoreBookHelper(FreemiumComicDetailActivity instance, com.lorvibex.presentation.store.common.PurchaseStoreBookHelper purchaseStoreBookHelper) {
        instance.purchaseStoreBookHelper = purchaseStoreBookHelper;
    }

    public static void injectShareHelper(FreemiumComicDetailActivity instance, ShareHelper shareHelper) {
        instance.shareHelper = shareHelper;
    }

    public static void injectReadConfirmationEventHandler(FreemiumComicDetailActivity instance, ReadConfirmationEventHandler readConfirmationEventHandler) {
        instance.readConfirmationEventHandler = readConfirmationEventHandler;
    }

    public static void injectGtmEventTracker(FreemiumComicDetailActivity instance, com.lorvibex.utils.analytics.GtmEventTracker gtmEventTracker) {
        instance.gtmEventTracker = gtmEventTracker;
    }

    public static void injectRewardedAdController(FreemiumComicDetailActivity instance, RewardedAdController rewardedAdController) {
        instance.rewardedAdController = rewardedAdController;
    }

    /**
     * The parameter order is store-book helper, share helper, read-confirmation handler, event
     * tracker, rewarded-ad controller, which differs from the order the fields are declared in.
     * Direct callers must follow this order, because the two helper-type providers cannot be
     * confused but swapping any others of the same generic erasure would compile only if the types
     * matched.
     */
    public FreemiumComicDetailActivity_MembersInjector(Provider<com.lorvibex.presentation.store.common.PurchaseStoreBookHelper> purchaseStoreBookHelperProvider, Provider<ShareHelper> shareHelperProvider, Provider<ReadConfirmationEventHandler> readConfirmationEventHandlerProvider, Provider<com.lorvibex.utils.analytics.GtmEventTracker> gtmEventTrackerProvider, Provider<RewardedAdController> rewardedAdControllerProvider) {
        this.purchaseStoreBookHelperProvider = purchaseStoreBookHelperProvider;
        this.shareHelperProvider = shareHelperProvider;
        this.readConfirmationEventHandlerProvider = readConfirmationEventHandlerProvider;
        this.gtmEventTrackerProvider = gtmEventTrackerProvider;
        this.rewardedAdControllerProvider = rewardedAdControllerProvider;
    }

    public static MembersInjector<FreemiumComicDetailActivity> create(Provider<com.lorvibex.presentation.store.common.PurchaseStoreBookHelper> purchaseStoreBookHelperProvider, Provider<ShareHelper> shareHelperProvider, Provider<ReadConfirmationEventHandler> readConfirmationEventHandlerProvider, Provider<com.lorvibex.utils.analytics.GtmEventTracker> gtmEventTrackerProvider, Provider<RewardedAdController> rewardedAdControllerProvider) {
        return new FreemiumComicDetailActivity_MembersInjector(purchaseStoreBookHelperProvider, shareHelperProvider, readConfirmationEventHandlerProvider, gtmEventTrackerProvider, rewardedAdControllerProvider);
    }

    /**
     * Adapts each javax.inject provider with Providers.asDaggerProvider, so the injector itself
     * only works with Dagger providers.
     */
    public static MembersInjector<FreemiumComicDetailActivity> create(javax.inject.Provider<PurchaseStoreBookHelper> purchaseStoreBookHelperProvider, javax.inject.Provider<ShareHelper> shareHelperProvider, javax.inject.Provider<ReadConfirmationEventHandler> readConfirmationEventHandlerProvider, javax.inject.Provider<GtmEventTracker> gtmEventTrackerProvider, javax.inject.Provider<RewardedAdController> rewardedAdControllerProvider) {
        return new FreemiumComicDetailActivity_MembersInjector(Providers.asDaggerProvider(purchaseStoreBookHelperProvider), Providers.asDaggerProvider(shareHelperProvider), Providers.asDaggerProvider(readConfirmationEventHandlerProvider), Providers.asDaggerProvider(gtmEventTrackerProvider), Providers.asDaggerProvider(rewardedAdControllerProvider));
    }

    /**
     * Sets all five fields in the constructor's order. If a provider's get throws, the fields
     * after it stay unset. Call this before the activity reads any of these fields.
     */
    public void injectMembers(FreemiumComicDetailActivity instance) {
        injectPurchaseStoreBookHelper(instance, this.purchaseStoreBookHelperProvider.get());
        injectShareHelper(instance, this.shareHelperProvider.get());
        injectReadConfirmationEventHandler(instance, this.readConfirmationEventHandlerProvider.get());
        injectGtmEventTracker(instance, this.gtmEventTrackerProvider.get());
        injectRewardedAdController(instance, this.rewardedAdControllerProvider.get());
    }
}
