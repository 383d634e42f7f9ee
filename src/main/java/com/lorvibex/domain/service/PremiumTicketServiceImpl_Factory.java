package com.lorvibex.domain.service;

import Lb.d_2;
import Lb.e_2;

import com.lorvibex.domain.repository.AppPrefsRepository;
import com.lorvibex.domain.repository.PremiumTicketRepository;
import com.lorvibex.userproperty.UserPropertyManager;

import cd.a_2;

/**
 * Builds PremiumTicketServiceImpl from five held d_2 sources. Nothing is cached, so each get()
 * returns a new service and asks every source again.
 */
public final class PremiumTicketServiceImpl_Factory implements d_2<PremiumTicketServiceImpl> {
  private final d_2<PremiumTicketRepository> premiumTicketRepositoryProvider;

  private final d_2<FreemiumPremiumTicketNotificationService> premiumTicketNotificationServiceProvider;

  private final d_2<AppPrefsRepository> appPrefsRepositoryProvider;

  private final d_2<CurrentDateProvider> currentDateProvider;

  private final d_2<UserPropertyManager> userPropertyManagerProvider;

  /**
   * Keeps the sources without calling them, so building the factory does no dependency work.
   */
  public PremiumTicketServiceImpl_Factory(
      d_2<PremiumTicketRepository> premiumTicketRepositoryProvider,
      d_2<FreemiumPremiumTicketNotificationService> premiumTicketNotificationServiceProvider,
      d_2<AppPrefsRepository> appPrefsRepositoryProvider,
      d_2<CurrentDateProvider> currentDateProvider,
      d_2<UserPropertyManager> userPropertyManagerProvider) {
    this.premiumTicketRepositoryProvider = premiumTicketRepositoryProvider;
    this.premiumTicketNotificationServiceProvider = premiumTicketNotificationServiceProvider;
    this.appPrefsRepositoryProvider = appPrefsRepositoryProvider;
    this.currentDateProvider = currentDateProvider;
    this.userPropertyManagerProvider = userPropertyManagerProvider;
  }

  /**
   * Overload for a_2 inputs. Each is wrapped with e_2.a so that only d_2 values reach the fields.
   */
  public static PremiumTicketServiceImpl_Factory create(
      a_2<PremiumTicketRepository> premiumTicketRepositoryProvider,
      a_2<FreemiumPremiumTicketNotificationService> premiumTicketNotificationServiceProvider,
      a_2<AppPrefsRepository> appPrefsRepositoryProvider,
      a_2<CurrentDateProvider> currentDateProvider,
      a_2<UserPropertyManager> userPropertyManagerProvider) {
    return new PremiumTicketServiceImpl_Factory(e_2.a(premiumTicketRepositoryProvider), e_2.a(premiumTicketNotificationServiceProvider), e_2.a(appPrefsRepositoryProvider), e_2.a(currentDateProvider), e_2.a(userPropertyManagerProvider));
  }

  /**
   * Overload for inputs already typed as d_2. They are stored unchanged.
   */
  public static PremiumTicketServiceImpl_Factory create(
      d_2<PremiumTicketRepository> premiumTicketRepositoryProvider,
      d_2<FreemiumPremiumTicketNotificationService> premiumTicketNotificationServiceProvider,
      d_2<AppPrefsRepository> appPrefsRepositoryProvider,
      d_2<CurrentDateProvider> currentDateProvider,
      d_2<UserPropertyManager> userPropertyManagerProvider) {
    return new PremiumTicketServiceImpl_Factory(premiumTicketRepositoryProvider, premiumTicketNotificationServiceProvider, appPrefsRepositoryProvider, currentDateProvider, userPropertyManagerProvider);
  }

  /**
   * The value named repository is the one supplied by premiumTicketRepositoryProvider in get().
   * The argument order must match the PremiumTicketServiceImpl constructor.
   */
  public static PremiumTicketServiceImpl newInstance(PremiumTicketRepository repository,
      FreemiumPremiumTicketNotificationService premiumTicketNotificationService,
      AppPrefsRepository appPrefsRepository, CurrentDateProvider currentDateProvider,
      UserPropertyManager userPropertyManager) {
    return new PremiumTicketServiceImpl(repository, premiumTicketNotificationService, appPrefsRepository, currentDateProvider, userPropertyManager);
  }

  /**
   * The sources are asked left to right, in the same order as the newInstance parameters.
   */
  @Override
  public PremiumTicketServiceImpl get() {
    return newInstance(premiumTicketRepositoryProvider.get(), premiumTicketNotificationServiceProvider.get(), appPrefsRepositoryProvider.get(), currentDateProvider.get(), userPropertyManagerProvider.get());
  }
}
