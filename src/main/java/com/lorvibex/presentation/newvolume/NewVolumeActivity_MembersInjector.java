/*
 * Sets the purchaseStoreBookHelper and gtmEventTracker fields of NewVolumeActivity from two
 * providers. injectMembers asks each provider for a value at injection time and passes it to the
 * matching static setter, helper first and tracker second. The static setters also let other code
 * assign one field directly. There are two create overloads, and the javax.inject one adapts its
 * providers with Providers.asDaggerProvider.
 */
package com.lorvibex.presentation.newvolume;

import dagger.internal.Provider;
import dagger.internal.Providers;

import com.lorvibex.presentation.store.common.PurchaseStoreBookHelper;
import com.lorvibex.utils.analytics.GtmEventTracker;

import dagger.MembersInjector;

public final class NewVolumeActivity_MembersInjector implements MembersInjector<NewVolumeActivity> {

    private final Provider<PurchaseStoreBookHelper> purchaseStoreBookHelperProvider;
    private final Provider<GtmEventTracker> gtmEventTrackerProvider;

    public NewVolumeActivity_MembersInjector(Provider<PurchaseStoreBookHelper> purchaseStoreBookHelperProvider, Provider<GtmEventTracker> gtmEventTrackerProvider) {
        this.purchaseStoreBookHelperProvider = purchaseStoreBookHelperProvider;
        this.gtmEventTrackerProvider = gtmEventTrackerProvider;
    }

    public static MembersInjector<NewVolumeActivity> create(Provider<PurchaseStoreBookHelper> provider, Provider<GtmEventTracker> provider2) {
        return new NewVolumeActivity_MembersInjector(provider, provider2);
    }

    public static void injectGtmEventTracker(NewVolumeActivity activity, GtmEventTracker gtmEventTracker) {
        activity.gtmEventTracker = gtmEventTracker;
    }

    public static void injectPurchaseStoreBookHelper(NewVolumeActivity activity, PurchaseStoreBookHelper purchaseStoreBookHelper) {
        activity.purchaseStoreBookHelper = purchaseStoreBookHelper;
    }

    public static MembersInjector<NewVolumeActivity> create(javax.inject.Provider<PurchaseStoreBookHelper> provider, javax.inject.Provider<GtmEventTracker> provider2) {
        return new NewVolumeActivity_MembersInjector(Providers.asDaggerProvider(provider), Providers.asDaggerProvider(provider2));
    }

    @Override
    public void injectMembers(NewVolumeActivity newVolumeActivity) {
        // The providers are queried on every injectMembers call, so whether the activity gets a
        // shared or a fresh instance depends on each provider's scope.
        injectPurchaseStoreBookHelper(newVolumeActivity, this.purchaseStoreBookHelperProvider.get());
        injectGtmEventTracker(newVolumeActivity, this.gtmEventTrackerProvider.get());
    }
}
