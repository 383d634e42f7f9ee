package com.lorvibex.domain.service;

import Lb.d_2;
import Lb.e_2;

import com.lorvibex.domain.repository.AppPrefsRepository;
import com.lorvibex.domain.repository.SavingTimeItemRepository;
import com.lorvibex.userproperty.UserPropertyManager;

import cd.a_2;

/**
 * Builds SavingTimeItemServiceImpl from five held d_2 sources. Nothing is cached, so each get()
 * constructs a new service and asks every source again.
 */
public final class SavingTimeItemServiceImpl_Factory implements d_2<SavingTimeItemServiceImpl> {
  private final d_2<SavingTimeItemRepository> savingTimeItemRepositoryProvider;

  private final d_2<FreemiumSavingTimeItemNotificationService> savingTimeItemNotificationServiceProvider;

  private final d_2<AppPrefsRepository> appPrefsRepositoryProvider;

  private final d_2<CurrentDateProvider> currentDateProvider;

  private final d_2<UserPropertyManager> userPropertyManagerProvider;

  /**
   * Keeps the sources without calling them, so building the factory does no dependency work.
   */
  public SavingTimeItemServiceImpl_Factory(
      d_2<SavingTimeItemRepository> savingTimeItemRepositoryProvider,
      d_2<FreemiumSavingTimeItemNotificationService> savingTimeItemNotificationServiceProvider,
      d_2<AppPrefsRepository> appPrefsRepositoryProvider,
      d_2<CurrentDateProvider> currentDateProvider,
      d_2<UserPropertyManager> userPropertyManagerProvider) {
    this.savingTimeItemRepositoryProvider = savingTimeItemRepositoryProvider;
    this.savingTimeItemNotificationServiceProvider = savingTimeItemNotificationServiceProvider;
    this.appPrefsRepositoryProvider = appPrefsRepositoryProvider;
    this.currentDateProvider = currentDateProvider;
    this.userPropertyManagerProvider = userPropertyManagerProvider;
  }

  /**
   * Overload for a_2 inputs. Each is wrapped by e_2.a so that the fields only ever hold d_2
   * values.
   */
  public static SavingTimeItemServiceImpl_Factory create(
      a_2<SavingTimeItemRepository> savingTimeItemRepositoryProvider,
      a_2<FreemiumSavingTimeItemNotificationService> savingTimeItemNotificationServiceProvider,
      a_2<AppPrefsRepository> appPrefsRepositoryProvider,
      a_2<CurrentDateProvider> currentDateProvider,
      a_2<UserPropertyManager> userPropertyManagerProvider) {
    return new SavingTimeItemServiceImpl_Factory(e_2.a(savingTimeItemRepositoryProvider), e_2.a(savingTimeItemNotificationServiceProvider), e_2.a(appPrefsRepositoryProvider), e_2.a(currentDateProvider), e_2.a(userPropertyManagerProvider));
  }

  /**
   * Overload for inputs that are already d_2. They are stored unchanged.
   */
  public static SavingTimeItemServiceImpl_Factory create(
      d_2<SavingTimeItemRepository> savingTimeItemRepositoryProvider,
      d_2<FreemiumSavingTimeItemNotificationService> savingTimeItemNotificationServiceProvider,
      d_2<AppPrefsRepository> appPrefsRepositoryProvider,
      d_2<CurrentDateProvider> currentDateProvider,
      d_2<UserPropertyManager> userPropertyManagerProvider) {
    return new SavingTimeItemServiceImpl_Factory(savingTimeItemRepositoryProvider, savingTimeItemNotificationServiceProvider, appPrefsRepositoryProvider, currentDateProvider, userPropertyManagerProvider);
  }

  /**
   * The value named repository comes from savingTimeItemRepositoryProvider in get(). The argument
   * order must follow the SavingTimeItemServiceImpl constructor.
   */
  public static SavingTimeItemServiceImpl newInstance(SavingTimeItemRepository repository,
      FreemiumSavingTimeItemNotificationService savingTimeItemNotificationService,
      AppPrefsRepository appPrefsRepository, CurrentDateProvider currentDateProvider,
      UserPropertyManager userPropertyManager) {
    return new SavingTimeItemServiceImpl(repository, savingTimeItemNotificationService, appPrefsRepository, currentDateProvider, userPropertyManager);
  }

  /**
   * Sources are asked left to right, in the same order as the newInstance parameters.
   */
  @Override
  public SavingTimeItemServiceImpl get() {
    return newInstance(savingTimeItemRepositoryProvider.get(), savingTimeItemNotificationServiceProvider.get(), appPrefsRepositoryProvider.get(), currentDateProvider.get(), userPropertyManagerProvider.get());
  }
}
