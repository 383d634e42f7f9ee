/*
 * Dagger factory for RecoveryViewHelperImpl, whose two dependencies are the app preferences
 * repository and the recovery notification service. The two create overloads differ only in the
 * provider type they accept; get queries both providers and constructs a fresh instance each time.
 */
package com.lorvibex.helper;

import dagger.internal.Provider;
import dagger.internal.Providers;

import com.lorvibex.domain.repository.AppPrefsRepository;
import com.lorvibex.domain.service.RecoveryNotificationService;

public final class RecoveryViewHelperImpl_Factory implements Provider {
  /**
   * Kept as a provider, so the repository is queried on every get rather than captured once.
   */
  private final Provider<AppPrefsRepository> appPrefsRepositoryProvider;

  private final Provider<RecoveryNotificationService> recoveryNotificationServiceProvider;

  public RecoveryViewHelperImpl_Factory(Provider<AppPrefsRepository> appPrefsRepositoryProvider,
      Provider<RecoveryNotificationService> recoveryNotificationServiceProvider) {
    this.appPrefsRepositoryProvider = appPrefsRepositoryProvider;
    this.recoveryNotificationServiceProvider = recoveryNotificationServiceProvider;
  }

  /**
   * Each javax.inject provider is adapted to Dagger's internal type before construction.
   */
  public static RecoveryViewHelperImpl_Factory create(
      javax.inject.Provider<AppPrefsRepository> appPrefsRepositoryProvider,
      javax.inject.Provider<RecoveryNotificationService> recoveryNotificationServiceProvider) {
    return new RecoveryViewHelperImpl_Factory(Providers.asDaggerProvider(appPrefsRepositoryProvider), Providers.asDaggerProvider(recoveryNotificationServiceProvider));
  }

  public static RecoveryViewHelperImpl_Factory create(
      Provider<AppPrefsRepository> appPrefsRepositoryProvider,
      Provider<RecoveryNotificationService> recoveryNotificationServiceProvider) {
    return new RecoveryViewHelperImpl_Factory(appPrefsRepositoryProvider, recoveryNotificationServiceProvider);
  }

  /**
   * Static path that builds the implementation from ready values; get uses it after resolving both
   * providers.
   */
  public static RecoveryViewHelperImpl newInstance(AppPrefsRepository appPrefsRepository,
      RecoveryNotificationService recoveryNotificationService) {
    return new RecoveryViewHelperImpl(appPrefsRepository, recoveryNotificationService);
  }

  @Override
  public RecoveryViewHelperImpl get() {
    return newInstance(appPrefsRepositoryProvider.get(), recoveryNotificationServiceProvider.get());
  }
}
