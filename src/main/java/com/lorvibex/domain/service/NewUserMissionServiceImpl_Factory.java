/*
 * Builds NewUserMissionServiceImpl for Dagger from six providers: app preferences, the new-user
 * mission repository, current date, the saving-time item and premium ticket services, and the user
 * property manager. The constructor just stores them, and create either wraps javax.inject
 * providers with Providers.asDaggerProvider or keeps dagger providers unchanged. Each get resolves
 * all six providers in field order and passes the values to newInstance, which calls the service
 * constructor, so no service instance is cached here.
 */
package com.lorvibex.domain.service;

import dagger.internal.Provider;
import dagger.internal.Providers;

import com.lorvibex.domain.repository.AppPrefsRepository;
import com.lorvibex.domain.repository.NewUserMissionRepository;
import com.lorvibex.userproperty.UserPropertyManager;

public final class NewUserMissionServiceImpl_Factory implements Provider {
  /**
   * Each field is assigned once in the constructor and read only in get; none is checked for null,
   * so a null provider fails only when get runs.
   */
  private final Provider<AppPrefsRepository> appPrefsRepositoryProvider;

  private final Provider<NewUserMissionRepository> newUserMissionRepositoryProvider;

  private final Provider<CurrentDateProvider> currentDateProvider;

  private final Provider<SavingTimeItemService> savingTimeItemServiceProvider;

  private final Provider<PremiumTicketService> premiumTicketServiceProvider;

  private final Provider<UserPropertyManager> userPropertyManagerProvider;

  public NewUserMissionServiceImpl_Factory(
      Provider<AppPrefsRepository> appPrefsRepositoryProvider,
      Provider<NewUserMissionRepository> newUserMissionRepositoryProvider,
      Provider<CurrentDateProvider> currentDateProvider,
      Provider<SavingTimeItemService> savingTimeItemServiceProvider,
      Provider<PremiumTicketService> premiumTicketServiceProvider,
      Provider<UserPropertyManager> userPropertyManagerProvider) {
    this.appPrefsRepositoryProvider = appPrefsRepositoryProvider;
    this.newUserMissionRepositoryProvider = newUserMissionRepositoryProvider;
    this.currentDateProvider = currentDateProvider;
    this.savingTimeItemServiceProvider = savingTimeItemServiceProvider;
    this.premiumTicketServiceProvider = premiumTicketServiceProvider;
    this.userPropertyManagerProvider = userPropertyManagerProvider;
  }

  /**
   * For plain javax.inject providers; each is adapted to a dagger provider so all six fields share
   * that type.
   */
  public static NewUserMissionServiceImpl_Factory create(
      javax.inject.Provider<AppPrefsRepository> appPrefsRepositoryProvider,
      javax.inject.Provider<NewUserMissionRepository> newUserMissionRepositoryProvider,
      javax.inject.Provider<CurrentDateProvider> currentDateProvider,
      javax.inject.Provider<SavingTimeItemService> savingTimeItemServiceProvider,
      javax.inject.Provider<PremiumTicketService> premiumTicketServiceProvider,
      javax.inject.Provider<UserPropertyManager> userPropertyManagerProvider) {
    return new NewUserMissionServiceImpl_Factory(Providers.asDaggerProvider(appPrefsRepositoryProvider), Providers.asDaggerProvider(newUserMissionRepositoryProvider), Providers.asDaggerProvider(currentDateProvider), Providers.asDaggerProvider(savingTimeItemServiceProvider), Providers.asDaggerProvider(premiumTicketServiceProvider), Providers.asDaggerProvider(userPropertyManagerProvider));
  }

  /**
   * Static entry that takes resolved dependencies, letting callers build the service without
   * providers.
   */
  public static NewUserMissionServiceImpl newInstance(AppPrefsRepository appPrefsRepository,
      NewUserMissionRepository newUserMissionRepository, CurrentDateProvider currentDateProvider,
      SavingTimeItemService savingTimeItemService, PremiumTicketService premiumTicketService,
      UserPropertyManager userPropertyManager) {
    return new NewUserMissionServiceImpl(appPrefsRepository, newUserMissionRepository, currentDateProvider, savingTimeItemService, premiumTicketService, userPropertyManager);
  }

  /**
   * Picked by overload resolution when every argument is statically a dagger provider; the values
   * are stored without wrapping.
   */
  public static NewUserMissionServiceImpl_Factory create(
      Provider<AppPrefsRepository> appPrefsRepositoryProvider,
      Provider<NewUserMissionRepository> newUserMissionRepositoryProvider,
      Provider<CurrentDateProvider> currentDateProvider,
      Provider<SavingTimeItemService> savingTimeItemServiceProvider,
      Provider<PremiumTicketService> premiumTicketServiceProvider,
      Provider<UserPropertyManager> userPropertyManagerProvider) {
    return new NewUserMissionServiceImpl_Factory(appPrefsRepositoryProvider, newUserMissionRepositoryProvider, currentDateProvider, savingTimeItemServiceProvider, premiumTicketServiceProvider, userPropertyManagerProvider);
  }

  @Override
  public NewUserMissionServiceImpl get() {
    // All six providers are queried on every call, left to right; if one throws, the providers
    // after it are not queried and no service is built.
    return newInstance(appPrefsRepositoryProvider.get(), newUserMissionRepositoryProvider.get(), currentDateProvider.get(), savingTimeItemServiceProvider.get(), premiumTicketServiceProvider.get(), userPropertyManagerProvider.get());
  }
}
