/*
 * Fills the viewModelFactory field of StorePurchaseHistoryActivity from a provider. injectMembers
 * asks the provider for a factory and assigns it through the static injectViewModelFactory. That
 * method can also be called directly with a factory already in hand.
 */
package com.lorvibex.presentation.menu.purchasehitory;

import dagger.internal.Providers;
import dagger.internal.Provider;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

public final class StorePurchaseHistoryActivity_MembersInjector implements MembersInjector<StorePurchaseHistoryActivity> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public StorePurchaseHistoryActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<StorePurchaseHistoryActivity> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new StorePurchaseHistoryActivity_MembersInjector(viewModelFactoryProvider);
    }

    /**
     * Overload for javax.inject providers, wrapped with asDaggerProvider so the instance always
     * stores the Dagger provider type.
     */
    public static MembersInjector<StorePurchaseHistoryActivity> create(javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new StorePurchaseHistoryActivity_MembersInjector(dagger.internal.Providers.asDaggerProvider(viewModelFactoryProvider));
    }

    @Override
    public void injectMembers(StorePurchaseHistoryActivity instance) {
        // A new get() runs on every injection, so whether activities share one factory depends on
        // the provider.
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    public static void injectViewModelFactory(StorePurchaseHistoryActivity instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
