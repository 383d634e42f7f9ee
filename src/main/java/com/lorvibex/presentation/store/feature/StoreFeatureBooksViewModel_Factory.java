/*
 * Builds StoreFeatureBooksViewModel instances from six providers. The create overloads store the
 * providers, and get pulls one value from each and passes them to newInstance. newInstance calls
 * the view model constructor directly, so callers that already hold the values can use it without
 * providers.
 */
package com.lorvibex.presentation.store.feature;

import dagger.internal.Provider;
import dagger.internal.Providers;

import com.lorvibex.data.helper.SchedulerProvider;
import com.lorvibex.domain.repository.AppPrefsRepository;
import com.lorvibex.domain.service.PointSyncService;
import com.lorvibex.domain.service.StoreBooksService;
import com.lorvibex.presentation.store.common.PurchaseStoreBookHelper;

public final class StoreFeatureBooksViewModel_Factory implements Provider {
    private final Provider<AppPrefsRepository> appPrefsRepositoryProvider;
    /**
     * Supplies the plain String that is passed to the view model as its fourth constructor
     * argument.
     */
    private final Provider<String> pathNameProvider;
    private final Provider<PointSyncService> pointSyncServiceProvider;
    private final Provider<PurchaseStoreBookHelper> purchaseStoreBookHelperProvider;
    private final Provider<SchedulerProvider> schedulerProvider;
    private final Provider<StoreBooksService> serviceProvider;

    /**
     * The parameter order is service, purchase helper, scheduler, path name, prefs, point sync.
     * This matches newInstance and the view model constructor, not the field order.
     */
    public StoreFeatureBooksViewModel_Factory(Provider<StoreBooksService> provider, Provider<PurchaseStoreBookHelper> provider2, Provider<SchedulerProvider> provider3, Provider<String> provider4, Provider<AppPrefsRepository> provider5, Provider<PointSyncService> provider6) {
        this.serviceProvider = provider;
        this.purchaseStoreBookHelperProvider = provider2;
        this.schedulerProvider = provider3;
        this.pathNameProvider = provider4;
        this.appPrefsRepositoryProvider = provider5;
        this.pointSyncServiceProvider = provider6;
    }

    public static StoreFeatureBooksViewModel_Factory create(Provider<StoreBooksService> provider, Provider<PurchaseStoreBookHelper> provider2, Provider<SchedulerProvider> provider3, Provider<String> provider4, Provider<AppPrefsRepository> provider5, Provider<PointSyncService> provider6) {
        return new StoreFeatureBooksViewModel_Factory(provider, provider2, provider3, provider4, provider5, provider6);
    }

    public static StoreFeatureBooksViewModel newInstance(StoreBooksService storeBooksService, PurchaseStoreBookHelper purchaseStoreBookHelper, SchedulerProvider schedulerProvider, String str, AppPrefsRepository appPrefsRepository, PointSyncService pointSyncService) {
        // Any change to the view model's constructor parameters has to be mirrored here, in get
        // and in both create overloads.
        return new StoreFeatureBooksViewModel(storeBooksService, purchaseStoreBookHelper, schedulerProvider, str, appPrefsRepository, pointSyncService);
    }

    @Override
    public StoreFeatureBooksViewModel get() {
        // Each call asks every provider again and builds a new view model, so two calls to get
        // return two distinct instances.
        return newInstance(this.serviceProvider.get(), this.purchaseStoreBookHelperProvider.get(), this.schedulerProvider.get(), this.pathNameProvider.get(), this.appPrefsRepositoryProvider.get(), this.pointSyncServiceProvider.get());
    }

    public static StoreFeatureBooksViewModel_Factory create(javax.inject.Provider<StoreBooksService> javaxProvider, javax.inject.Provider<PurchaseStoreBookHelper> javaxProvider2, javax.inject.Provider<SchedulerProvider> javaxProvider3, javax.inject.Provider<String> javaxProvider4, javax.inject.Provider<AppPrefsRepository> javaxProvider5, javax.inject.Provider<PointSyncService> javaxProvider6) {
        // Wraps each javax provider with Providers.asDaggerProvider, keeping the same parameter
        // order as the other create overload.
        return new StoreFeatureBooksViewModel_Factory(Providers.asDaggerProvider(javaxProvider), Providers.asDaggerProvider(javaxProvider2), Providers.asDaggerProvider(javaxProvider3), Providers.asDaggerProvider(javaxProvider4), Providers.asDaggerProvider(javaxProvider5), Providers.asDaggerProvider(javaxProvider6));
    }
}
