/*
 * Builds FreemiumFavoriteComicServiceImpl objects from four providers: the user service, a date
 * source, the favorite comic repository and the app preferences repository. The providers are
 * fixed at construction. get() resolves them in that order and passes the values to newInstance,
 * which calls the constructor with the same ordering. The javax.inject create overload wraps each
 * provider with Providers.asDaggerProvider, while the other overload stores its arguments as
 * given.
 */
package com.lorvibex.domain.service;

import dagger.internal.Provider;
import dagger.internal.Providers;

import com.lorvibex.domain.repository.AppPrefsRepository;
import com.lorvibex.domain.repository.FreemiumFavoriteComicRepository;

public final class FreemiumFavoriteComicServiceImpl_Factory implements Provider<FreemiumFavoriteComicServiceImpl> {
  /**
   * Depends on another service as well as on repositories, so this service can be built only when
   * a UserService can be supplied.
   */
  private final Provider<UserService> userServiceProvider;

  private final Provider<CurrentDateProvider> currentDateProvider;

  private final Provider<FreemiumFavoriteComicRepository> repositoryProvider;

  private final Provider<AppPrefsRepository> appPrefsRepositoryProvider;

  public FreemiumFavoriteComicServiceImpl_Factory(Provider<UserService> userServiceProvider,
      Provider<CurrentDateProvider> currentDateProvider,
      Provider<FreemiumFavoriteComicRepository> repositoryProvider,
      Provider<AppPrefsRepository> appPrefsRepositoryProvider) {
    this.userServiceProvider = userServiceProvider;
    this.currentDateProvider = currentDateProvider;
    this.repositoryProvider = repositoryProvider;
    this.appPrefsRepositoryProvider = appPrefsRepositoryProvider;
  }

  @Override
  public FreemiumFavoriteComicServiceImpl get() {
    // The argument order here (user service, date source, repository, preferences) must follow
    // newInstance's parameter list.
    return newInstance(userServiceProvider.get(), currentDateProvider.get(), repositoryProvider.get(), appPrefsRepositoryProvider.get());
  }

  public static FreemiumFavoriteComicServiceImpl_Factory create(
      javax.inject.Provider<UserService> userServiceProvider,
      javax.inject.Provider<CurrentDateProvider> currentDateProvider,
      javax.inject.Provider<FreemiumFavoriteComicRepository> repositoryProvider,
      javax.inject.Provider<AppPrefsRepository> appPrefsRepositoryProvider) {
    return new FreemiumFavoriteComicServiceImpl_Factory(Providers.asDaggerProvider(userServiceProvider), Providers.asDaggerProvider(currentDateProvider), Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(appPrefsRepositoryProvider));
  }

  public static FreemiumFavoriteComicServiceImpl_Factory create(
      Provider<UserService> userServiceProvider, Provider<CurrentDateProvider> currentDateProvider,
      Provider<FreemiumFavoriteComicRepository> repositoryProvider,
      Provider<AppPrefsRepository> appPrefsRepositoryProvider) {
    return new FreemiumFavoriteComicServiceImpl_Factory(userServiceProvider, currentDateProvider, repositoryProvider, appPrefsRepositoryProvider);
  }

  public static FreemiumFavoriteComicServiceImpl newInstance(UserService userService,
      CurrentDateProvider currentDateProvider, FreemiumFavoriteComicRepository repository,
      AppPrefsRepository appPrefsRepository) {
    // Passes the four values straight to the constructor with no checks, so a direct caller must
    // supply all of them.
    return new FreemiumFavoriteComicServiceImpl(userService, currentDateProvider, repository, appPrefsRepository);
  }
}
