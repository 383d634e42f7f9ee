/*
 * Fills the three injectable fields of a BaseStoreBooksFragment from providers held since
 * construction. Either create overload builds an injector, and injectMembers then pulls one value
 * from each provider and writes it through the static inject methods. Those methods can also be
 * called on their own to set a single field. They assign the fields directly, so the fields must
 * be visible from this package.
 */
package com.lorvibex.presentation.store.common;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import androidx.lifecycle.ViewModelProvider;

import com.lorvibex.utils.analytics.GtmScreenTracker;

public final class BaseStoreBooksFragment_MembersInjector implements MembersInjector<BaseStoreBooksFragment> {
    private final Provider<GtmScreenTracker> gtmScreenTrackerProvider;

    private final Provider<PurchaseStoreBookHelper> purchaseStoreBookHelperProvider;

    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    /**
     * The parameter order is tracker, view-model factory, then purchase helper, which differs from
     * the field declaration order. Callers must pass providers in this parameter order.
     */
    public BaseStoreBooksFragment_MembersInjector(Provider<GtmScreenTracker> provider, Provider<ViewModelProvider.Factory> provider2, Provider<PurchaseStoreBookHelper> provider3) {
        this.gtmScreenTrackerProvider = provider;
        this.viewModelFactoryProvider = provider2;
        this.purchaseStoreBookHelperProvider = provider3;
    }

    public static MembersInjector<BaseStoreBooksFragment> create(Provider<GtmScreenTracker> provider, Provider<ViewModelProvider.Factory> provider2, Provider<PurchaseStoreBookHelper> provider3) {
        return new BaseStoreBooksFragment_MembersInjector(provider, provider2, provider3);
    }

    public static void injectGtmScreenTracker(BaseStoreBooksFragment baseStoreBooksFragment, GtmScreenTracker gtmScreenTracker) {
        baseStoreBooksFragment.gtmScreenTracker = gtmScreenTracker;
    }

    public static void injectPurchaseStoreBookHelper(BaseStoreBooksFragment baseStoreBooksFragment, PurchaseStoreBookHelper purchaseStoreBookHelper) {
        baseStoreBooksFragment.purchaseStoreBookHelper = purchaseStoreBookHelper;
    }

    public static void injectViewModelFactory(BaseStoreBooksFragment baseStoreBooksFragment, ViewModelProvider.Factory viewModelFactory) {
        baseStoreBooksFragment.viewModelFactory = viewModelFactory;
    }

    /**
     * Overload for javax.inject providers. Each one is wrapped with Providers.asDaggerProvider so
     * the same constructor can be used.
     */
    public static MembersInjector<BaseStoreBooksFragment> create(javax.inject.Provider<GtmScreenTracker> javaxProvider, javax.inject.Provider<ViewModelProvider.Factory> javaxProvider2, javax.inject.Provider<PurchaseStoreBookHelper> javaxProvider3) {
        return new BaseStoreBooksFragment_MembersInjector(Providers.asDaggerProvider(javaxProvider), Providers.asDaggerProvider(javaxProvider2), Providers.asDaggerProvider(javaxProvider3));
    }

    @Override
    public void injectMembers(BaseStoreBooksFragment baseStoreBooksFragment) {
        // Fields are set in a fixed order: tracker, then factory, then helper. Each provider's get
        // runs on every call, so injecting the same fragment twice stores whatever those providers
        // return the second time.
        injectGtmScreenTracker(baseStoreBooksFragment, this.gtmScreenTrackerProvider.get());
        injectViewModelFactory(baseStoreBooksFragment, this.viewModelFactoryProvider.get());
        injectPurchaseStoreBookHelper(baseStoreBooksFragment, this.purchaseStoreBookHelperProvider.get());
    }
}
