/*
 * Builds MaintenanceServiceImpl for Dagger around a single maintenance repository provider, which
 * get resolves on each call before constructing a new service.
 */
package com.lorvibex.domain.service;

import dagger.internal.Provider;
import dagger.internal.Providers;

import com.lorvibex.domain.repository.MaintenanceRepository;

public final class MaintenanceServiceImpl_Factory implements Provider {
  private final Provider<MaintenanceRepository> maintenanceRepositoryProvider;

  public MaintenanceServiceImpl_Factory(
      Provider<MaintenanceRepository> maintenanceRepositoryProvider) {
    this.maintenanceRepositoryProvider = maintenanceRepositoryProvider;
  }

  /**
   * Adapts a javax.inject provider through Providers.asDaggerProvider so the field stays a dagger
   * provider.
   */
  public static MaintenanceServiceImpl_Factory create(
      javax.inject.Provider<MaintenanceRepository> maintenanceRepositoryProvider) {
    return new MaintenanceServiceImpl_Factory(Providers.asDaggerProvider(maintenanceRepositoryProvider));
  }

  public static MaintenanceServiceImpl newInstance(
      MaintenanceRepository maintenanceRepository) {
    return new MaintenanceServiceImpl(maintenanceRepository);
  }

  /**
   * Used when a dagger provider is already at hand; it is stored unchanged.
   */
  public static MaintenanceServiceImpl_Factory create(
      Provider<MaintenanceRepository> maintenanceRepositoryProvider) {
    return new MaintenanceServiceImpl_Factory(maintenanceRepositoryProvider);
  }

  @Override
  public MaintenanceServiceImpl get() {
    // A new service is built on every call, and whether the repository is shared depends on that
    // provider's binding.
    return newInstance(maintenanceRepositoryProvider.get());
  }
}
