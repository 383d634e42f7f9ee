/*
 * Builds NewUserMissionV1ServiceImpl for Dagger from four providers: app preferences, the V1
 * mission repository, current date and the app date formatter. create either wraps javax.inject
 * providers with Providers.asDaggerProvider or takes dagger providers as they are. Each get
 * resolves the four providers and constructs a new service through newInstance.
 */
package com.lorvibex.domain.service;

import dagger.internal.Provider;
import dagger.internal.Providers;

import com.lorvibex.domain.libs.AppDateFormatterProvider;
import com.lorvibex.domain.repository.AppPrefsRepository;
import com.lorvibex.domain.repository.NewUserMissionV1Repository;

public final class NewUserMissionV1ServiceImpl_Factory implements Provider {
  /**
   * Set once by the constructor and read only in get; their declaration order is the order in
   * which get queries them.
   */
  private final Provider<AppPrefsRepository> appPrefsRepositoryProvider;

  private final Provider<NewUserMissionV1Repository> newUserMissionV1RepositoryProvider;

  private final Provider<CurrentDateProvider> currentDateProvider;

  private final Provider<AppDateFormatterProvider> appDateFormatterProvider;

  public NewUserMissionV1ServiceImpl_Factory(
      Provider<AppPrefsRepository> appPrefsRepositoryProvider,
      Provider<NewUserMissionV1Repository> newUserMissionV1RepositoryProvider,
      Provider<CurrentDateProvider> currentDateProvider,
      Provider<AppDateFormatterProvider> appDateFormatterProvider) {
    this.appPrefsRepositoryProvider = appPrefsRepositoryProvider;
    this.newUserMissionV1RepositoryProvider = newUserMissionV1RepositoryProvider;
    this.currentDateProvider = currentDateProvider;
    this.appDateFormatterProvider = appDateFormatterProvider;
  }

  /**
   * Adapts all four javax.inject providers before passing them to the constructor.
   */
  public static NewUserMissionV1ServiceImpl_Factory create(
      javax.inject.Provider<AppPrefsRepository> appPrefsRepositoryProvider,
      javax.inject.Provider<NewUserMissionV1Repository> newUserMissionV1RepositoryProvider,
      javax.inject.Provider<CurrentDateProvider> currentDateProvider,
      javax.inject.Provider<AppDateFormatterProvider> appDateFormatterProvider) {
    return new NewUserMissionV1ServiceImpl_Factory(Providers.asDaggerProvider(appPrefsRepositoryProvider), Providers.asDaggerProvider(newUserMissionV1RepositoryProvider), Providers.asDaggerProvider(currentDateProvider), Providers.asDaggerProvider(appDateFormatterProvider));
  }

  /**
   * Builds the service from already-resolved dependencies; get also goes through here.
   */
  public static NewUserMissionV1ServiceImpl newInstance(AppPrefsRepository appPrefsRepository,
      NewUserMissionV1Repository newUserMissionV1Repository, CurrentDateProvider currentDateProvider,
      AppDateFormatterProvider appDateFormatterProvider) {
    return new NewUserMissionV1ServiceImpl(appPrefsRepository, newUserMissionV1Repository, currentDateProvider, appDateFormatterProvider);
  }

  /**
   * Stores dagger providers unchanged and is chosen over the javax.inject overload when the
   * arguments are statically typed as dagger providers.
   */
  public static NewUserMissionV1ServiceImpl_Factory create(
      Provider<AppPrefsRepository> appPrefsRepositoryProvider,
      Provider<NewUserMissionV1Repository> newUserMissionV1RepositoryProvider,
      Provider<CurrentDateProvider> currentDateProvider,
      Provider<AppDateFormatterProvider> appDateFormatterProvider) {
    return new NewUserMissionV1ServiceImpl_Factory(appPrefsRepositoryProvider, newUserMissionV1RepositoryProvider, currentDateProvider, appDateFormatterProvider);
  }

  @Override
  public NewUserMissionV1ServiceImpl get() {
    // A provider that throws ends the call before later providers are queried and before any
    // service is constructed.
    return newInstance(appPrefsRepositoryProvider.get(), newUserMissionV1RepositoryProvider.get(), currentDateProvider.get(), appDateFormatterProvider.get());
  }
}
