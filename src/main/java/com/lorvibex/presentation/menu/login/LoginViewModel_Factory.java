/*
 * Builds LoginViewModel instances from a UserService and a CrashlyticsService. get() calls both
 * stored providers, UserService first, and passes the results to newInstance, which only calls the
 * constructor. The two create overloads differ only in taking Dagger or javax providers and end in
 * the same constructor. Code that already holds both services can call newInstance directly.
 */
package com.lorvibex.presentation.menu.login;

import dagger.internal.Provider;
import dagger.internal.Providers;

import com.lorvibex.domain.service.CrashlyticsService;
import com.lorvibex.domain.service.UserService;

public final class LoginViewModel_Factory implements Provider<LoginViewModel> {
  private final Provider<UserService> userServiceProvider;

  private final Provider<CrashlyticsService> crashlyticsServiceProvider;

  public LoginViewModel_Factory(Provider<UserService> userServiceProvider,
      Provider<CrashlyticsService> crashlyticsServiceProvider) {
    this.userServiceProvider = userServiceProvider;
    this.crashlyticsServiceProvider = crashlyticsServiceProvider;
  }

  /**
   * The providers are queried on every call, so whether view models share services depends on how
   * those providers are bound.
   */
  @Override
  public LoginViewModel get() {
    return newInstance(userServiceProvider.get(), crashlyticsServiceProvider.get());
  }

  public static LoginViewModel_Factory create(Provider<UserService> userServiceProvider,
      Provider<CrashlyticsService> crashlyticsServiceProvider) {
    return new LoginViewModel_Factory(userServiceProvider, crashlyticsServiceProvider);
  }

  public static LoginViewModel_Factory create(javax.inject.Provider<UserService> userServiceProvider,
      javax.inject.Provider<CrashlyticsService> crashlyticsServiceProvider) {
    // Wraps each javax.inject.Provider with Providers.asDaggerProvider, so both create forms share the same constructor.
    return new LoginViewModel_Factory(Providers.asDaggerProvider(userServiceProvider), Providers.asDaggerProvider(crashlyticsServiceProvider));
  }

  public static LoginViewModel newInstance(UserService userService,
      CrashlyticsService crashlyticsService) {
    return new LoginViewModel(userService, crashlyticsService);
  }
}
