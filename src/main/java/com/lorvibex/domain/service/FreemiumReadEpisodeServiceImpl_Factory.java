/*
 * Builds FreemiumReadEpisodeServiceImpl instances for Dagger from thirteen dependency providers.
 * They cover repositories, notification services, medal and ticket services, date formatting and
 * user properties. The constructor only stores the providers, and nothing is resolved until get()
 * runs. get() pulls one value from each provider and hands them, in a fixed order, to newInstance,
 * the single place that calls the service constructor. The two create overloads accept either
 * javax.inject or Dagger Provider arguments and both end in the same constructor, so the graph can
 * wire this factory with whichever provider type it holds.
 */
package com.lorvibex.domain.service;

import dagger.internal.Provider;
import dagger.internal.Providers;

import com.lorvibex.domain.libs.AppDateFormatterProvider;
import com.lorvibex.domain.repository.AppPrefsRepository;
import com.lorvibex.domain.repository.FreemiumEpisodeRentalStatusRepository;
import com.lorvibex.domain.repository.FreemiumReadEpisodeRepository;
import com.lorvibex.domain.repository.FreemiumTicketRepository;
import com.lorvibex.userproperty.UserPropertyManager;

/**
 * Holds no cached service, so every get() call constructs a new FreemiumReadEpisodeServiceImpl
 * through newInstance.
 */
public final class FreemiumReadEpisodeServiceImpl_Factory implements Provider {
  /**
   * Providers are kept instead of resolved values, so each dependency is looked up at get() time.
   * Whether repeated lookups return the same repository object depends on the provider supplied,
   * not on this class.
   */
  private final Provider<FreemiumReadEpisodeRepository> readEpisodeRepositoryProvider;

  private final Provider<FreemiumEpisodeRentalStatusRepository> episodeRentalStatusRepositoryProvider;

  private final Provider<FreemiumTicketRepository> ticketRepositoryProvider;

  private final Provider<AppPrefsRepository> appPrefsRepositoryProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<FreemiumMovieService> movieServiceProvider;

  private final Provider<RecoveryNotificationService> recoveryNotificationServiceProvider;

  private final Provider<FreemiumTicketNotificationService> ticketNotificationServiceProvider;

  /**
   * get() on this field yields the AppDateFormatterProvider object itself, which newInstance
   * passes on to the service unchanged.
   */
  private final Provider<AppDateFormatterProvider> appDateFormatterProvider;

  private final Provider<FreemiumLeadUseMedalNotificationService> freemiumLeadUseMedalNotificationServiceProvider;

  private final Provider<BonusMedalService> bonusMedalServiceProvider;

  private final Provider<PremiumTicketService> premiumTicketServiceProvider;

  private final Provider<UserPropertyManager> userPropertyManagerProvider;

  /**
   * Stores the thirteen providers without calling any of them, so building the factory resolves no
   * dependency. A null argument is stored as is and only fails, with a NullPointerException, when
   * get() calls it.
   */
  public FreemiumReadEpisodeServiceImpl_Factory(
      Provider<FreemiumReadEpisodeRepository> readEpisodeRepositoryProvider,
      Provider<FreemiumEpisodeRentalStatusRepository> episodeRentalStatusRepositoryProvider,
      Provider<FreemiumTicketRepository> ticketRepositoryProvider,
      Provider<AppPrefsRepository> appPrefsRepositoryProvider, Provider<UserService> userServiceProvider,
      Provider<FreemiumMovieService> movieServiceProvider,
      Provider<RecoveryNotificationService> recoveryNotificationServiceProvider,
      Provider<FreemiumTicketNotificationService> ticketNotificationServiceProvider,
      Provider<AppDateFormatterProvider> appDateFormatterProvider,
      Provider<FreemiumLeadUseMedalNotificationService> freemiumLeadUseMedalNotificationServiceProvider,
      Provider<BonusMedalService> bonusMedalServiceProvider,
      Provider<PremiumTicketService> premiumTicketServiceProvider,
      Provider<UserPropertyManager> userPropertyManagerProvider) {
    // The field order follows the parameter order, which is also the order get() uses for its
    // arguments. All thirteen types are distinct, so mixing two of them up fails to compile rather
    // than wiring the wrong dependency.
    this.readEpisodeRepositoryProvider = readEpisodeRepositoryProvider;
    this.episodeRentalStatusRepositoryProvider = episodeRentalStatusRepositoryProvider;
    this.ticketRepositoryProvider = ticketRepositoryProvider;
    this.appPrefsRepositoryProvider = appPrefsRepositoryProvider;
    this.userServiceProvider = userServiceProvider;
    this.movieServiceProvider = movieServiceProvider;
    this.recoveryNotificationServiceProvider = recoveryNotificationServiceProvider;
    this.ticketNotificationServiceProvider = ticketNotificationServiceProvider;
    this.appDateFormatterProvider = appDateFormatterProvider;
    this.freemiumLeadUseMedalNotificationServiceProvider = freemiumLeadUseMedalNotificationServiceProvider;
    this.bonusMedalServiceProvider = bonusMedalServiceProvider;
    this.premiumTicketServiceProvider = premiumTicketServiceProvider;
    this.userPropertyManagerProvider = userPropertyManagerProvider;
  }

  @Override
  public FreemiumReadEpisodeServiceImpl get() {
    // Java evaluates these arguments left to right, so the providers are called in field order,
    // readEpisodeRepositoryProvider first and userPropertyManagerProvider last. If one throws, the
    // later providers are not called and no service is built. Every call resolves all thirteen
    // again and constructs a new instance.
    return newInstance(readEpisodeRepositoryProvider.get(), episodeRentalStatusRepositoryProvider.get(), ticketRepositoryProvider.get(), appPrefsRepositoryProvider.get(), userServiceProvider.get(), movieServiceProvider.get(), recoveryNotificationServiceProvider.get(), ticketNotificationServiceProvider.get(), appDateFormatterProvider.get(), freemiumLeadUseMedalNotificationServiceProvider.get(), bonusMedalServiceProvider.get(), premiumTicketServiceProvider.get(), userPropertyManagerProvider.get());
  }

  /**
   * Overload for Provider arguments. Each one goes through Providers.asDaggerProvider, so the factory
   * keeps a single Provider field type whichever overload is used.
   */
  public static FreemiumReadEpisodeServiceImpl_Factory create(
      javax.inject.Provider<FreemiumReadEpisodeRepository> readEpisodeRepositoryProvider,
      javax.inject.Provider<FreemiumEpisodeRentalStatusRepository> episodeRentalStatusRepositoryProvider,
      javax.inject.Provider<FreemiumTicketRepository> ticketRepositoryProvider,
      javax.inject.Provider<AppPrefsRepository> appPrefsRepositoryProvider, javax.inject.Provider<UserService> userServiceProvider,
      javax.inject.Provider<FreemiumMovieService> movieServiceProvider,
      javax.inject.Provider<RecoveryNotificationService> recoveryNotificationServiceProvider,
      javax.inject.Provider<FreemiumTicketNotificationService> ticketNotificationServiceProvider,
      javax.inject.Provider<AppDateFormatterProvider> appDateFormatterProvider,
      javax.inject.Provider<FreemiumLeadUseMedalNotificationService> freemiumLeadUseMedalNotificationServiceProvider,
      javax.inject.Provider<BonusMedalService> bonusMedalServiceProvider,
      javax.inject.Provider<PremiumTicketService> premiumTicketServiceProvider,
      javax.inject.Provider<UserPropertyManager> userPropertyManagerProvider) {
    // Each asDaggerProvider call adapts one javax.inject.Provider to the Dagger Provider type the
    // constructor needs; the argument order must match the constructor's, as in the overload
    // below.
    return new FreemiumReadEpisodeServiceImpl_Factory(Providers.asDaggerProvider(readEpisodeRepositoryProvider), Providers.asDaggerProvider(episodeRentalStatusRepositoryProvider), Providers.asDaggerProvider(ticketRepositoryProvider), Providers.asDaggerProvider(appPrefsRepositoryProvider), Providers.asDaggerProvider(userServiceProvider), Providers.asDaggerProvider(movieServiceProvider), Providers.asDaggerProvider(recoveryNotificationServiceProvider), Providers.asDaggerProvider(ticketNotificationServiceProvider), Providers.asDaggerProvider(appDateFormatterProvider), Providers.asDaggerProvider(freemiumLeadUseMedalNotificationServiceProvider), Providers.asDaggerProvider(bonusMedalServiceProvider), Providers.asDaggerProvider(premiumTicketServiceProvider), Providers.asDaggerProvider(userPropertyManagerProvider));
  }

  /**
   * Overload for callers that already hold Dagger Provider values; these are stored without
   * adapting.
   */
  public static FreemiumReadEpisodeServiceImpl_Factory create(
      Provider<FreemiumReadEpisodeRepository> readEpisodeRepositoryProvider,
      Provider<FreemiumEpisodeRentalStatusRepository> episodeRentalStatusRepositoryProvider,
      Provider<FreemiumTicketRepository> ticketRepositoryProvider,
      Provider<AppPrefsRepository> appPrefsRepositoryProvider, Provider<UserService> userServiceProvider,
      Provider<FreemiumMovieService> movieServiceProvider,
      Provider<RecoveryNotificationService> recoveryNotificationServiceProvider,
      Provider<FreemiumTicketNotificationService> ticketNotificationServiceProvider,
      Provider<AppDateFormatterProvider> appDateFormatterProvider,
      Provider<FreemiumLeadUseMedalNotificationService> freemiumLeadUseMedalNotificationServiceProvider,
      Provider<BonusMedalService> bonusMedalServiceProvider,
      Provider<PremiumTicketService> premiumTicketServiceProvider,
      Provider<UserPropertyManager> userPropertyManagerProvider) {
    // Passes the arguments straight through in parameter order, the same order the constructor and
    // get() use.
    return new FreemiumReadEpisodeServiceImpl_Factory(readEpisodeRepositoryProvider, episodeRentalStatusRepositoryProvider, ticketRepositoryProvider, appPrefsRepositoryProvider, userServiceProvider, movieServiceProvider, recoveryNotificationServiceProvider, ticketNotificationServiceProvider, appDateFormatterProvider, freemiumLeadUseMedalNotificationServiceProvider, bonusMedalServiceProvider, premiumTicketServiceProvider, userPropertyManagerProvider);
  }

  /**
   * Builds the service directly from resolved dependencies. get() uses it, and callers that
   * already hold the thirteen objects can call it without any providers.
   */
  public static FreemiumReadEpisodeServiceImpl newInstance(
      FreemiumReadEpisodeRepository readEpisodeRepository,
      FreemiumEpisodeRentalStatusRepository episodeRentalStatusRepository,
      FreemiumTicketRepository ticketRepository, AppPrefsRepository appPrefsRepository,
      UserService userService, FreemiumMovieService movieService,
      RecoveryNotificationService recoveryNotificationService,
      FreemiumTicketNotificationService ticketNotificationService,
      AppDateFormatterProvider appDateFormatterProvider,
      FreemiumLeadUseMedalNotificationService freemiumLeadUseMedalNotificationService,
      BonusMedalService bonusMedalService, PremiumTicketService premiumTicketService,
      UserPropertyManager userPropertyManager) {
    // The only place in this class that calls the FreemiumReadEpisodeServiceImpl constructor. A
    // change to that constructor's parameters needs matching edits here, in get(), in the fields,
    // in the constructor and in both create overloads.
    return new FreemiumReadEpisodeServiceImpl(readEpisodeRepository, episodeRentalStatusRepository, ticketRepository, appPrefsRepository, userService, movieService, recoveryNotificationService, ticketNotificationService, appDateFormatterProvider, freemiumLeadUseMedalNotificationService, bonusMedalService, premiumTicketService, userPropertyManager);
  }
}
