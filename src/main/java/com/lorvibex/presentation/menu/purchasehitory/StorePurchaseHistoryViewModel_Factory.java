/*
 * Builds StorePurchaseHistoryViewModel from four providers: the purchase history service, the
 * SchedulerProvider, the FactoryResetHelper and the CrashlyticsService. get pulls a value from
 * every provider and passes them to newInstance in constructor order. The two create overloads
 * differ only in whether they take Dagger or javax.inject providers.
 */
package com.lorvibex.presentation.menu.purchasehitory;

import dagger.internal.Providers;
import dagger.internal.Provider;

import com.lorvibex.data.helper.SchedulerProvider;
import com.lorvibex.domain.service.CrashlyticsService;
import com.lorvibex.domain.service.StorePurchaseHistoryService;
import com.lorvibex.helper.FactoryResetHelper;

public final class StorePurchaseHistoryViewModel_Factory implements Provider {
    /**
     * Providers are held instead of values, so dependencies are resolved on each get rather than
     * when the factory is built.
     */
    private final Provider<StorePurchaseHistoryService> storePurchaseHistoryServiceProvider;

    private final Provider<SchedulerProvider> schedulerProvider;

    private final Provider<FactoryResetHelper> factoryResetHelperProvider;

    private final Provider<CrashlyticsService> crashlyticsServiceProvider;


    public StorePurchaseHistoryViewModel_Factory(Provider<StorePurchaseHistoryService> storePurchaseHistoryServiceProvider, Provider<SchedulerProvider> schedulerProvider, Provider<FactoryResetHelper> factoryResetHelperProvider, Provider<CrashlyticsService> crashlyticsServiceProvider) {
        this.storePurchaseHistoryServiceProvider = storePurchaseHistoryServiceProvider;
        this.schedulerProvider = schedulerProvider;
        this.factoryResetHelperProvider = factoryResetHelperProvider;
        this.crashlyticsServiceProvider = crashlyticsServiceProvider;
    }

    @Override
    public StorePurchaseHistoryViewModel get() {
        // The four get calls run left to right in argument order; if any of them throws, no view
        // model is built.
        return newInstance(storePurchaseHistoryServiceProvider.get(), schedulerProvider.get(), factoryResetHelperProvider.get(), crashlyticsServiceProvider.get());
    }

    public static StorePurchaseHistoryViewModel_Factory create(Provider<StorePurchaseHistoryService> storePurchaseHistoryServiceProvider, Provider<SchedulerProvider> schedulerProvider, Provider<FactoryResetHelper> factoryResetHelperProvider, Provider<CrashlyticsService> crashlyticsServiceProvider) {
        return new StorePurchaseHistoryViewModel_Factory(storePurchaseHistoryServiceProvider, schedulerProvider, factoryResetHelperProvider, crashlyticsServiceProvider);
    }

    /**
     * Each javax.inject provider is wrapped with asDaggerProvider, then handed to the same
     * constructor the other overload uses.
     */
    public static StorePurchaseHistoryViewModel_Factory create(javax.inject.Provider<StorePurchaseHistoryService> storePurchaseHistoryServiceProvider, javax.inject.Provider<SchedulerProvider> schedulerProvider, javax.inject.Provider<FactoryResetHelper> factoryResetHelperProvider, javax.inject.Provider<CrashlyticsService> crashlyticsServiceProvider) {
        return new StorePurchaseHistoryViewModel_Factory(dagger.internal.Providers.asDaggerProvider(storePurchaseHistoryServiceProvider), dagger.internal.Providers.asDaggerProvider(schedulerProvider), dagger.internal.Providers.asDaggerProvider(factoryResetHelperProvider), dagger.internal.Providers.asDaggerProvider(crashlyticsServiceProvider));
    }

    /**
     * Builds the view model straight from ready values, with no providers involved, so callers
     * that already hold the dependencies need no factory.
     */
    public static StorePurchaseHistoryViewModel newInstance(StorePurchaseHistoryService storePurchaseHistoryService, SchedulerProvider schedulerProvider, FactoryResetHelper factoryResetHelper, CrashlyticsService crashlyticsService) {
        return new StorePurchaseHistoryViewModel(storePurchaseHistoryService, schedulerProvider, factoryResetHelper, crashlyticsService);
    }
}
