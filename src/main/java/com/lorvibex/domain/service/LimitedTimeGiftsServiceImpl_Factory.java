/*
 * Creates LimitedTimeGiftsServiceImpl instances for Dagger from four providers: a repository, app
 * preferences and two services. The static create overloads differ only in whether javax.inject
 * providers are first wrapped with Providers.asDaggerProvider. get resolves all four providers and
 * hands the values to newInstance, which yields a new service on each call.
 */
package com.lorvibex.domain.service;

import dagger.internal.Provider;
import dagger.internal.Providers;

import com.lorvibex.domain.repository.AppPrefsRepository;
import com.lorvibex.domain.repository.LimitedTimeGiftsRepository;

public final class LimitedTimeGiftsServiceImpl_Factory implements Provider {
  /**
   * The fields keep the service constructor's argument order: repository, preferences, saving-time
   * item service, then premium ticket service.
   */
  private final Provider<LimitedTimeGiftsRepository> repositoryProvider;

  private final Provider<AppPrefsRepository> appPrefsRepositoryProvider;

  private final Provider<SavingTimeItemService> savingTimeItemServiceProvider;

  private final Provider<PremiumTicketService> premiumTicketServiceProvider;

  public LimitedTimeGiftsServiceImpl_Factory(
      Provider<LimitedTimeGiftsRepository> repositoryProvider,
      Provider<AppPrefsRepository> appPrefsRepositoryProvider,
      Provider<SavingTimeItemService> savingTimeItemServiceProvider,
      Provider<PremiumTicketService> premiumTicketServiceProvider) {
    this.repositoryProvider = repositoryProvider;
    this.appPrefsRepositoryProvider = appPrefsRepositoryProvider;
    this.savingTimeItemServiceProvider = savingTimeItemServiceProvider;
    this.premiumTicketServiceProvider = premiumTicketServiceProvider;
  }

  /**
   * Adapts each javax.inject provider into a dagger one so the factory's fields all hold one
   * provider type.
   */
  public static LimitedTimeGiftsServiceImpl_Factory create(
      javax.inject.Provider<LimitedTimeGiftsRepository> repositoryProvider,
      javax.inject.Provider<AppPrefsRepository> appPrefsRepositoryProvider,
      javax.inject.Provider<SavingTimeItemService> savingTimeItemServiceProvider,
      javax.inject.Provider<PremiumTicketService> premiumTicketServiceProvider) {
    return new LimitedTimeGiftsServiceImpl_Factory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(appPrefsRepositoryProvider), Providers.asDaggerProvider(savingTimeItemServiceProvider), Providers.asDaggerProvider(premiumTicketServiceProvider));
  }

  /**
   * Static, so the same construction path can be used with dependencies that are already resolved.
   */
  public static LimitedTimeGiftsServiceImpl newInstance(
      LimitedTimeGiftsRepository repository, AppPrefsRepository appPrefsRepository,
      SavingTimeItemService savingTimeItemService, PremiumTicketService premiumTicketService) {
    return new LimitedTimeGiftsServiceImpl(repository, appPrefsRepository, savingTimeItemService, premiumTicketService);
  }

  /**
   * Stores the given dagger providers directly, with no wrapping or null check.
   */
  public static LimitedTimeGiftsServiceImpl_Factory create(
      Provider<LimitedTimeGiftsRepository> repositoryProvider,
      Provider<AppPrefsRepository> appPrefsRepositoryProvider,
      Provider<SavingTimeItemService> savingTimeItemServiceProvider,
      Provider<PremiumTicketService> premiumTicketServiceProvider) {
    return new LimitedTimeGiftsServiceImpl_Factory(repositoryProvider, appPrefsRepositoryProvider, savingTimeItemServiceProvider, premiumTicketServiceProvider);
  }

  @Override
  public LimitedTimeGiftsServiceImpl get() {
    // Every call reaches each provider once, in field order, then constructs a new service from
    // the results.
    return newInstance(repositoryProvider.get(), appPrefsRepositoryProvider.get(), savingTimeItemServiceProvider.get(), premiumTicketServiceProvider.get());
  }
}
