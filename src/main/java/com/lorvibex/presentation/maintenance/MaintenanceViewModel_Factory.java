/*
 * Provider that creates a new MaintenanceViewModel on each get(), passing it the
 * MaintenanceService its provider returns at that moment. newInstance is the plain constructor
 * call and needs no provider. The create overloads accept either provider type.
 */
package com.lorvibex.presentation.maintenance;

import dagger.internal.Provider;
import dagger.internal.DoubleCheck;

import com.lorvibex.domain.service.MaintenanceService;

public final class MaintenanceViewModel_Factory implements Provider<MaintenanceViewModel> {
    private final Provider<MaintenanceService> maintenanceServiceProvider;

    public MaintenanceViewModel_Factory(Provider<MaintenanceService> maintenanceServiceProvider) {
        this.maintenanceServiceProvider = maintenanceServiceProvider;
    }

    @Override
    public MaintenanceViewModel get() {
        // Nothing is cached: repeated get() calls return distinct ViewModel instances.
        return newInstance(maintenanceServiceProvider.get());
    }

    public static MaintenanceViewModel_Factory create(Provider<MaintenanceService> maintenanceServiceProvider) {
        return new MaintenanceViewModel_Factory(maintenanceServiceProvider);
    }

    public static MaintenanceViewModel newInstance(MaintenanceService maintenanceService) {
        return new MaintenanceViewModel(maintenanceService);
    }

    public static MaintenanceViewModel_Factory create(javax.inject.Provider<MaintenanceService> maintenanceServiceProvider) {
        return new MaintenanceViewModel_Factory(dagger.internal.Providers.asDaggerProvider(maintenanceServiceProvider));
    }
}
