/*
 * Dagger Provider for LoginBonusRewardHelper, which needs a reward repository, a
 * LoginBonusStatusChangedHelper, the preferences repository, a UserPropertyManager and a
 * LoginBonusMovieService. Each get call resolves all five from their providers in that order and
 * builds a new helper. Two calls therefore give two helpers, each holding whatever its providers
 * return at that moment. The create overloads differ only in the provider type they accept.
 */
package com.lorvibex.helper;

import dagger.internal.Provider;
import dagger.internal.Providers;

import com.lorvibex.domain.repository.AppPrefsRepository;
import com.lorvibex.domain.repository.LoginBonusRewardRepository;
import com.lorvibex.domain.service.LoginBonusMovieService;
import com.lorvibex.userproperty.UserPropertyManager;

public final class LoginBonusRewardHelper_Factory implements Provider<LoginBonusRewardHelper> {
  /**
   * Supplies the LoginBonusRewardRepository, the first constructor argument.
   */
  private final Provider<LoginBonusRewardRepository> repositoryProvider;

  /**
   * Whether helpers share one LoginBonusStatusChangedHelper depends on the provider passed in;
   * LoginBonusStatusChangedHelper_Factory on its own returns a new one on every get.
   */
  private final Provider<LoginBonusStatusChangedHelper> loginBonusStatusChangedHelperProvider;

  private final Provider<AppPrefsRepository> appPrefsRepositoryProvider;

  private final Provider<UserPropertyManager> userPropertyManagerProvider;

  private final Provider<LoginBonusMovieService> loginBonusMovieServiceProvider;

  public LoginBonusRewardHelper_Factory(Provider<LoginBonusRewardRepository> repositoryProvider,
      Provider<LoginBonusStatusChangedHelper> loginBonusStatusChangedHelperProvider,
      Provider<AppPrefsRepository> appPrefsRepositoryProvider,
      Provider<UserPropertyManager> userPropertyManagerProvider,
      Provider<LoginBonusMovieService> loginBonusMovieServiceProvider) {
    this.repositoryProvider = repositoryProvider;
    this.loginBonusStatusChangedHelperProvider = loginBonusStatusChangedHelperProvider;
    this.appPrefsRepositoryProvider = appPrefsRepositoryProvider;
    this.userPropertyManagerProvider = userPropertyManagerProvider;
    this.loginBonusMovieServiceProvider = loginBonusMovieServiceProvider;
  }

  @Override
  public LoginBonusRewardHelper get() {
    return newInstance(repositoryProvider.get(), loginBonusStatusChangedHelperProvider.get(), appPrefsRepositoryProvider.get(), userPropertyManagerProvider.get(), loginBonusMovieServiceProvider.get());
  }

  /**
   * Adapts all five javax.inject providers with Providers.asDaggerProvider and keeps their
   * positional order.
   */
  public static LoginBonusRewardHelper_Factory create(
      javax.inject.Provider<LoginBonusRewardRepository> repositoryProvider,
      javax.inject.Provider<LoginBonusStatusChangedHelper> loginBonusStatusChangedHelperProvider,
      javax.inject.Provider<AppPrefsRepository> appPrefsRepositoryProvider,
      javax.inject.Provider<UserPropertyManager> userPropertyManagerProvider,
      javax.inject.Provider<LoginBonusMovieService> loginBonusMovieServiceProvider) {
    return new LoginBonusRewardHelper_Factory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(loginBonusStatusChangedHelperProvider), Providers.asDaggerProvider(appPrefsRepositoryProvider), Providers.asDaggerProvider(userPropertyManagerProvider), Providers.asDaggerProvider(loginBonusMovieServiceProvider));
  }

  /**
   * Chosen when the caller already holds dagger.internal.Provider values, which are stored
   * unwrapped.
   */
  public static LoginBonusRewardHelper_Factory create(
      Provider<LoginBonusRewardRepository> repositoryProvider,
      Provider<LoginBonusStatusChangedHelper> loginBonusStatusChangedHelperProvider,
      Provider<AppPrefsRepository> appPrefsRepositoryProvider,
      Provider<UserPropertyManager> userPropertyManagerProvider,
      Provider<LoginBonusMovieService> loginBonusMovieServiceProvider) {
    return new LoginBonusRewardHelper_Factory(repositoryProvider, loginBonusStatusChangedHelperProvider, appPrefsRepositoryProvider, userPropertyManagerProvider, loginBonusMovieServiceProvider);
  }

  /**
   * Its parameter order is the LoginBonusRewardHelper constructor's, and get passes provider
   * values in the same order, so all three must change together.
   */
  public static LoginBonusRewardHelper newInstance(LoginBonusRewardRepository repository,
      LoginBonusStatusChangedHelper loginBonusStatusChangedHelper,
      AppPrefsRepository appPrefsRepository, UserPropertyManager userPropertyManager,
      LoginBonusMovieService loginBonusMovieService) {
    return new LoginBonusRewardHelper(repository, loginBonusStatusChangedHelper, appPrefsRepository, userPropertyManager, loginBonusMovieService);
  }
}
