/*
 * Member injector for MaintenanceActivity. injectMembers takes a ViewModelProvider.Factory from
 * its provider and stores it in the activity's viewModelFactory field through the static
 * injectViewModelFactory. Both create overloads yield the same injector; the javax.inject one
 * adapts its provider first.
 */
package com.lorvibex.presentation.maintenance;

import dagger.internal.Provider;
import dagger.internal.DoubleCheck;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

public final class MaintenanceActivity_MembersInjector implements MembersInjector<MaintenanceActivity> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public MaintenanceActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<MaintenanceActivity> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new MaintenanceActivity_MembersInjector(viewModelFactoryProvider);
    }

    public static void injectViewModelFactory(MaintenanceActivity maintenanceActivity, ViewModelProvider.Factory viewModelFactory) {
        // Writes the field directly, so viewModelFactory must be accessible from this package.
        maintenanceActivity.viewModelFactory = viewModelFactory;
    }

    public static MembersInjector<MaintenanceActivity> create(javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new MaintenanceActivity_MembersInjector(dagger.internal.Providers.asDaggerProvider(viewModelFactoryProvider));
    }

    public void injectMembers(MaintenanceActivity instance) {
        // The provider is queried on every injection rather than once when the injector is
        // created.
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }
}
