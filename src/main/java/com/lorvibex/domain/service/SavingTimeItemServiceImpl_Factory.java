/*
 * Produces SavingTimeItemServiceImpl objects from five stored sources, including a
 * FreemiumSavingTimeItemNotificationService and a UserPropertyManager. get() resolves every source
 * once, left to right in field order, and passes the values to newInstance, which calls the
 * service constructor. The fields are final, so all later get() calls draw from the sources chosen
 * when the factory was made. The two create overloads and the constructor are the only ways to
 * choose them.
 */
package com.lorvibex.domain.service;

import dagger.internal.Provider;
import dagger.internal.Providers;

import com.lorvibex.domain.repository.AppPrefsRepository;
import com.lorvibex.domain.repository.SavingTimeItemRepository;
import com.lorvibex.userproperty.UserPropertyManager;

/**
 * Builds SavingTimeItemServiceImpl from five held Provider sources. Nothing is cached, so each get()
 * constructs a new service and asks every source again.
 */
public final class SavingTimeItemServiceImpl_Factory implements Provider<SavingTimeItemServiceImpl> {
  private final Provider<SavingTimeItemRepository> savingTimeItemRepositoryProvider;

  /**
   * Source of the notification service, typed as the Freemium variant. That type must match the
   * newInstance parameter and the service constructor.
   */
  private final Provider<FreemiumSavingTimeItemNotificationService> savingTimeItemNotificationServiceProvider;

  private final Provider<AppPrefsRepository> appPrefsRepositoryProvider;

  /**
   * Yields CurrentDateProvider objects rather than being one, so get() must call .get() on it
   * before use.
   */
  private final Provider<CurrentDateProvider> currentDateProvider;

  /**
   * Source for the UserPropertyManager, fifth and last in every argument list of this file.
   */
  private final Provider<UserPropertyManager> userPropertyManagerProvider;

  public SavingTimeItemServiceImpl_Factory(
      Provider<SavingTimeItemRepository> savingTimeItemRepositoryProvider,
      Provider<FreemiumSavingTimeItemNotificationService> savingTimeItemNotificationServiceProvider,
      Provider<AppPrefsRepository> appPrefsRepositoryProvider,
      Provider<CurrentDateProvider> currentDateProvider,
      Provider<UserPropertyManager> userPropertyManagerProvider) {
    this.savingTimeItemRepositoryProvider = savingTimeItemRepositoryProvider;
    this.savingTimeItemNotificationServiceProvider = savingTimeItemNotificationServiceProvider;
    this.appPrefsRepositoryProvider = appPrefsRepositoryProvider;
    this.currentDateProvider = currentDateProvider;
    this.userPropertyManagerProvider = userPropertyManagerProvider;
  }

  /**
   * Overload for javax.inject.Provider inputs. Each is wrapped by Providers.asDaggerProvider so that the fields only ever hold Provider
   * values.
   */
  public static SavingTimeItemServiceImpl_Factory create(
      javax.inject.Provider<SavingTimeItemRepository> savingTimeItemRepositoryProvider,
      javax.inject.Provider<FreemiumSavingTimeItemNotificationService> savingTimeItemNotificationServiceProvider,
      javax.inject.Provider<AppPrefsRepository> appPrefsRepositoryProvider,
      javax.inject.Provider<CurrentDateProvider> currentDateProvider,
      javax.inject.Provider<UserPropertyManager> userPropertyManagerProvider) {
    return new SavingTimeItemServiceImpl_Factory(Providers.asDaggerProvider(savingTimeItemRepositoryProvider), Providers.asDaggerProvider(savingTimeItemNotificationServiceProvider), Providers.asDaggerProvider(appPrefsRepositoryProvider), Providers.asDaggerProvider(currentDateProvider), Providers.asDaggerProvider(userPropertyManagerProvider));
  }

  /**
   * Overload for inputs that are already Provider. They are stored unchanged.
   */
  public static SavingTimeItemServiceImpl_Factory create(
      Provider<SavingTimeItemRepository> savingTimeItemRepositoryProvider,
      Provider<FreemiumSavingTimeItemNotificationService> savingTimeItemNotificationServiceProvider,
      Provider<AppPrefsRepository> appPrefsRepositoryProvider,
      Provider<CurrentDateProvider> currentDateProvider,
      Provider<UserPropertyManager> userPropertyManagerProvider) {
    return new SavingTimeItemServiceImpl_Factory(savingTimeItemRepositoryProvider, savingTimeItemNotificationServiceProvider, appPrefsRepositoryProvider, currentDateProvider, userPropertyManagerProvider);
  }

  /**
   * Static, so no factory and no stored sources are needed. The first parameter is named
   * repository but takes the SavingTimeItemRepository.
   */
  public static SavingTimeItemServiceImpl newInstance(SavingTimeItemRepository repository,
      FreemiumSavingTimeItemNotificationService savingTimeItemNotificationService,
      AppPrefsRepository appPrefsRepository, CurrentDateProvider currentDateProvider,
      UserPropertyManager userPropertyManager) {
    return new SavingTimeItemServiceImpl(repository, savingTimeItemNotificationService, appPrefsRepository, currentDateProvider, userPropertyManager);
  }

  @Override
  public SavingTimeItemServiceImpl get() {
    // Every call asks all five sources again. A source that throws stops construction and leaves
    // the later sources unasked. Each parameter type is distinct, so swapped arguments fail to
    // compile.
    return newInstance(savingTimeItemRepositoryProvider.get(), savingTimeItemNotificationServiceProvider.get(), appPrefsRepositoryProvider.get(), currentDateProvider.get(), userPropertyManagerProvider.get());
  }
}
