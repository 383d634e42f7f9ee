/*
 * Produces PremiumTicketServiceImpl objects. The constructor or a create overload fixes five
 * dependency sources, and get() draws one value from each and passes them through newInstance to
 * the service constructor. One of those dependencies is a
 * FreemiumPremiumTicketNotificationService, so the notification collaborator reaches the service
 * through this factory. Fields are final, so the sources chosen at construction are the ones every
 * later get() uses.
 */
package com.lorvibex.domain.service;

import dagger.internal.Provider;
import dagger.internal.Providers;

import com.lorvibex.domain.repository.AppPrefsRepository;
import com.lorvibex.domain.repository.PremiumTicketRepository;
import com.lorvibex.userproperty.UserPropertyManager;

/**
 * Builds PremiumTicketServiceImpl from five held Provider sources. Nothing is cached, so each get()
 * returns a new service and asks every source again.
 */
public final class PremiumTicketServiceImpl_Factory implements Provider<PremiumTicketServiceImpl> {
  private final Provider<PremiumTicketRepository> premiumTicketRepositoryProvider;

  /**
   * Source of the notification service, typed as the Freemium variant. Changing the service to
   * take another notifier type means changing this field, both create overloads, the constructor
   * and newInstance together.
   */
  private final Provider<FreemiumPremiumTicketNotificationService> premiumTicketNotificationServiceProvider;

  private final Provider<AppPrefsRepository> appPrefsRepositoryProvider;

  /**
   * A source of CurrentDateProvider values, not one itself; get() unwraps it once per call.
   */
  private final Provider<CurrentDateProvider> currentDateProvider;

  private final Provider<UserPropertyManager> userPropertyManagerProvider;

  public PremiumTicketServiceImpl_Factory(
      Provider<PremiumTicketRepository> premiumTicketRepositoryProvider,
      Provider<FreemiumPremiumTicketNotificationService> premiumTicketNotificationServiceProvider,
      Provider<AppPrefsRepository> appPrefsRepositoryProvider,
      Provider<CurrentDateProvider> currentDateProvider,
      Provider<UserPropertyManager> userPropertyManagerProvider) {
    this.premiumTicketRepositoryProvider = premiumTicketRepositoryProvider;
    this.premiumTicketNotificationServiceProvider = premiumTicketNotificationServiceProvider;
    this.appPrefsRepositoryProvider = appPrefsRepositoryProvider;
    this.currentDateProvider = currentDateProvider;
    this.userPropertyManagerProvider = userPropertyManagerProvider;
  }

  /**
   * Overload for javax.inject.Provider inputs. Each is wrapped with Providers.asDaggerProvider so that only Provider values reach the fields.
   */
  public static PremiumTicketServiceImpl_Factory create(
      javax.inject.Provider<PremiumTicketRepository> premiumTicketRepositoryProvider,
      javax.inject.Provider<FreemiumPremiumTicketNotificationService> premiumTicketNotificationServiceProvider,
      javax.inject.Provider<AppPrefsRepository> appPrefsRepositoryProvider,
      javax.inject.Provider<CurrentDateProvider> currentDateProvider,
      javax.inject.Provider<UserPropertyManager> userPropertyManagerProvider) {
    return new PremiumTicketServiceImpl_Factory(Providers.asDaggerProvider(premiumTicketRepositoryProvider), Providers.asDaggerProvider(premiumTicketNotificationServiceProvider), Providers.asDaggerProvider(appPrefsRepositoryProvider), Providers.asDaggerProvider(currentDateProvider), Providers.asDaggerProvider(userPropertyManagerProvider));
  }

  /**
   * Overload for inputs already typed as Provider. They are stored unchanged.
   */
  public static PremiumTicketServiceImpl_Factory create(
      Provider<PremiumTicketRepository> premiumTicketRepositoryProvider,
      Provider<FreemiumPremiumTicketNotificationService> premiumTicketNotificationServiceProvider,
      Provider<AppPrefsRepository> appPrefsRepositoryProvider,
      Provider<CurrentDateProvider> currentDateProvider,
      Provider<UserPropertyManager> userPropertyManagerProvider) {
    return new PremiumTicketServiceImpl_Factory(premiumTicketRepositoryProvider, premiumTicketNotificationServiceProvider, appPrefsRepositoryProvider, currentDateProvider, userPropertyManagerProvider);
  }

  /**
   * Static and free of factory state, so values built elsewhere can be passed straight in. The
   * first parameter is named repository but is fed from premiumTicketRepositoryProvider in get().
   */
  public static PremiumTicketServiceImpl newInstance(PremiumTicketRepository repository,
      FreemiumPremiumTicketNotificationService premiumTicketNotificationService,
      AppPrefsRepository appPrefsRepository, CurrentDateProvider currentDateProvider,
      UserPropertyManager userPropertyManager) {
    return new PremiumTicketServiceImpl(repository, premiumTicketNotificationService, appPrefsRepository, currentDateProvider, userPropertyManager);
  }

  @Override
  public PremiumTicketServiceImpl get() {
    // Each call asks all five sources afresh, left to right. An exception from any source stops
    // construction and skips the sources after it. The parameter types are all distinct, so a
    // misordered argument list is rejected at compile time.
    return newInstance(premiumTicketRepositoryProvider.get(), premiumTicketNotificationServiceProvider.get(), appPrefsRepositoryProvider.get(), currentDateProvider.get(), userPropertyManagerProvider.get());
  }
}
