/*
 * Supplies GenreGeneralViewModel instances through Dagger from eight dependency providers. The
 * constructor only stores the providers. get() resolves each of them once per call, in field
 * order, and passes the results to newInstance, which is the only place here that calls the
 * GenreGeneralViewModel constructor. Two create overloads build the factory: one takes
 * dagger.internal providers as they are, and the other wraps javax.inject providers with
 * Providers.asDaggerProvider. Every method here shares one parameter order, with the login bonus
 * reward service first and the login bonus movie service last.
 */
package com.lorvibex.presentation.home.genrefeature;

import dagger.internal.Provider;
import dagger.internal.Providers;

import com.lorvibex.domain.repository.AppPrefsRepository;
import com.lorvibex.domain.service.BonusMedalService;
import com.lorvibex.domain.service.DailyBonusMovieService;
import com.lorvibex.domain.service.HomeFeatureTabBadgeService;
import com.lorvibex.domain.service.HomeMessageService;
import com.lorvibex.domain.service.LoginBonusMovieService;
import com.lorvibex.domain.service.LoginBonusRewardService;
import com.lorvibex.domain.service.UserService;

public final class GenreGeneralViewModel_Factory implements Provider {
  /**
   * Each of the eight provider fields is set once in the constructor and queried again on every
   * get(), so the factory keeps no built view model.
   */
  private final Provider<LoginBonusRewardService> loginBonusRewardServiceProvider;

  private final Provider<HomeMessageService> homeMessageServiceProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<BonusMedalService> bonusMedalServiceProvider;

  private final Provider<AppPrefsRepository> appPrefsRepositoryProvider;

  private final Provider<HomeFeatureTabBadgeService> homeFeatureTabBadgeServiceProvider;

  private final Provider<DailyBonusMovieService> dailyBonusMovieServiceProvider;

  private final Provider<LoginBonusMovieService> loginBonusMovieServiceProvider;

  /**
   * Stores the providers without calling them. A null provider is accepted here and fails only
   * when get() calls it.
   */
  public GenreGeneralViewModel_Factory(Provider<LoginBonusRewardService> loginBonusRewardServiceProvider,
      Provider<HomeMessageService> homeMessageServiceProvider,
      Provider<UserService> userServiceProvider,
      Provider<BonusMedalService> bonusMedalServiceProvider,
      Provider<AppPrefsRepository> appPrefsRepositoryProvider,
      Provider<HomeFeatureTabBadgeService> homeFeatureTabBadgeServiceProvider,
      Provider<DailyBonusMovieService> dailyBonusMovieServiceProvider,
      Provider<LoginBonusMovieService> loginBonusMovieServiceProvider) {
    this.loginBonusRewardServiceProvider = loginBonusRewardServiceProvider;
    this.homeMessageServiceProvider = homeMessageServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.bonusMedalServiceProvider = bonusMedalServiceProvider;
    this.appPrefsRepositoryProvider = appPrefsRepositoryProvider;
    this.homeFeatureTabBadgeServiceProvider = homeFeatureTabBadgeServiceProvider;
    this.dailyBonusMovieServiceProvider = dailyBonusMovieServiceProvider;
    this.loginBonusMovieServiceProvider = loginBonusMovieServiceProvider;
  }

  /**
   * Because the Provider interface is implemented as a raw type, this override can return
   * GenreGeneralViewModel directly.
   */
  @Override
  public GenreGeneralViewModel get() {
    // Arguments are evaluated left to right, so a provider that throws stops the later ones from
    // being queried and no view model is built. Each call makes eight provider calls and one
    // constructor call.
    return newInstance(loginBonusRewardServiceProvider.get(), homeMessageServiceProvider.get(), userServiceProvider.get(), bonusMedalServiceProvider.get(), appPrefsRepositoryProvider.get(), homeFeatureTabBadgeServiceProvider.get(), dailyBonusMovieServiceProvider.get(), loginBonusMovieServiceProvider.get());
  }

  /**
   * Overload for javax.inject providers. Every provider is wrapped with
   * Providers.asDaggerProvider, and the parameter order is kept.
   */
  public static GenreGeneralViewModel_Factory create(
      javax.inject.Provider<LoginBonusRewardService> loginBonusRewardServiceProvider,
      javax.inject.Provider<HomeMessageService> homeMessageServiceProvider,
      javax.inject.Provider<UserService> userServiceProvider,
      javax.inject.Provider<BonusMedalService> bonusMedalServiceProvider,
      javax.inject.Provider<AppPrefsRepository> appPrefsRepositoryProvider,
      javax.inject.Provider<HomeFeatureTabBadgeService> homeFeatureTabBadgeServiceProvider,
      javax.inject.Provider<DailyBonusMovieService> dailyBonusMovieServiceProvider,
      javax.inject.Provider<LoginBonusMovieService> loginBonusMovieServiceProvider) {
    return new GenreGeneralViewModel_Factory(Providers.asDaggerProvider(loginBonusRewardServiceProvider), Providers.asDaggerProvider(homeMessageServiceProvider), Providers.asDaggerProvider(userServiceProvider), Providers.asDaggerProvider(bonusMedalServiceProvider), Providers.asDaggerProvider(appPrefsRepositoryProvider), Providers.asDaggerProvider(homeFeatureTabBadgeServiceProvider), Providers.asDaggerProvider(dailyBonusMovieServiceProvider), Providers.asDaggerProvider(loginBonusMovieServiceProvider));
  }

  /**
   * Overload for dagger.internal providers, which go to the constructor unwrapped.
   */
  public static GenreGeneralViewModel_Factory create(
      Provider<LoginBonusRewardService> loginBonusRewardServiceProvider,
      Provider<HomeMessageService> homeMessageServiceProvider,
      Provider<UserService> userServiceProvider,
      Provider<BonusMedalService> bonusMedalServiceProvider,
      Provider<AppPrefsRepository> appPrefsRepositoryProvider,
      Provider<HomeFeatureTabBadgeService> homeFeatureTabBadgeServiceProvider,
      Provider<DailyBonusMovieService> dailyBonusMovieServiceProvider,
      Provider<LoginBonusMovieService> loginBonusMovieServiceProvider) {
    return new GenreGeneralViewModel_Factory(loginBonusRewardServiceProvider, homeMessageServiceProvider, userServiceProvider, bonusMedalServiceProvider, appPrefsRepositoryProvider, homeFeatureTabBadgeServiceProvider, dailyBonusMovieServiceProvider, loginBonusMovieServiceProvider);
  }

  /**
   * Builds the view model from dependencies that are already resolved, bypassing the providers.
   * Arguments pass through unchanged and unchecked, so a null dependency reaches the constructor
   * as is.
   */
  public static GenreGeneralViewModel newInstance(LoginBonusRewardService loginBonusRewardService,
      HomeMessageService homeMessageService, UserService userService,
      BonusMedalService bonusMedalService, AppPrefsRepository appPrefsRepository,
      HomeFeatureTabBadgeService homeFeatureTabBadgeService,
      DailyBonusMovieService dailyBonusMovieService,
      LoginBonusMovieService loginBonusMovieService) {
    return new GenreGeneralViewModel(loginBonusRewardService, homeMessageService, userService, bonusMedalService, appPrefsRepository, homeFeatureTabBadgeService, dailyBonusMovieService, loginBonusMovieService);
  }
}
