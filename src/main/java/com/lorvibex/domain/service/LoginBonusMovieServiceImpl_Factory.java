/*
 * Builds LoginBonusMovieServiceImpl for Dagger from a current-date provider and a login bonus
 * reward repository provider; get reads both providers and calls newInstance, so each call
 * produces a new service.
 */
package com.lorvibex.domain.service;

import dagger.internal.Provider;
import dagger.internal.Providers;

import com.lorvibex.domain.repository.LoginBonusRewardRepository;

public final class LoginBonusMovieServiceImpl_Factory implements Provider {
  private final Provider<CurrentDateProvider> currentDateProvider;

  private final Provider<LoginBonusRewardRepository> loginBonusRewardRepositoryProvider;

  public LoginBonusMovieServiceImpl_Factory(
      Provider<CurrentDateProvider> currentDateProvider,
      Provider<LoginBonusRewardRepository> loginBonusRewardRepositoryProvider) {
    this.currentDateProvider = currentDateProvider;
    this.loginBonusRewardRepositoryProvider = loginBonusRewardRepositoryProvider;
  }

  /**
   * Wraps each javax.inject provider with Providers.asDaggerProvider before storing it.
   */
  public static LoginBonusMovieServiceImpl_Factory create(
      javax.inject.Provider<CurrentDateProvider> currentDateProvider,
      javax.inject.Provider<LoginBonusRewardRepository> loginBonusRewardRepositoryProvider) {
    return new LoginBonusMovieServiceImpl_Factory(Providers.asDaggerProvider(currentDateProvider), Providers.asDaggerProvider(loginBonusRewardRepositoryProvider));
  }

  public static LoginBonusMovieServiceImpl newInstance(CurrentDateProvider currentDateProvider,
      LoginBonusRewardRepository loginBonusRewardRepository) {
    return new LoginBonusMovieServiceImpl(currentDateProvider, loginBonusRewardRepository);
  }

  /**
   * Chosen when the arguments are already typed as dagger providers, which are stored as given.
   */
  public static LoginBonusMovieServiceImpl_Factory create(
      Provider<CurrentDateProvider> currentDateProvider,
      Provider<LoginBonusRewardRepository> loginBonusRewardRepositoryProvider) {
    return new LoginBonusMovieServiceImpl_Factory(currentDateProvider, loginBonusRewardRepositoryProvider);
  }

  @Override
  public LoginBonusMovieServiceImpl get() {
    // The date provider is fetched before the repository because Java evaluates arguments left to
    // right, and a null provider field fails here with NullPointerException.
    return newInstance(currentDateProvider.get(), loginBonusRewardRepositoryProvider.get());
  }
}
