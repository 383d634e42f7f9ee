package com.lorvibex.presentation.menu.login;

import Lb.d_2;
import Lb.e_2;

import cd.a_2;

import com.lorvibex.domain.service.CrashlyticsService;
import com.lorvibex.domain.service.UserService;

/**
 * Each get call builds a new LoginViewModel from a UserService and a CrashlyticsService.
 */
public final class LoginViewModel_Factory implements d_2<LoginViewModel> {
  private final d_2<UserService> userServiceProvider;

  private final d_2<CrashlyticsService> crashlyticsServiceProvider;

  public LoginViewModel_Factory(d_2<UserService> userServiceProvider,
      d_2<CrashlyticsService> crashlyticsServiceProvider) {
    this.userServiceProvider = userServiceProvider;
    this.crashlyticsServiceProvider = crashlyticsServiceProvider;
  }

  @Override
  public LoginViewModel get() {
    return newInstance(userServiceProvider.get(), crashlyticsServiceProvider.get());
  }

  public static LoginViewModel_Factory create(d_2<UserService> userServiceProvider,
      d_2<CrashlyticsService> crashlyticsServiceProvider) {
    return new LoginViewModel_Factory(userServiceProvider, crashlyticsServiceProvider);
  }

  public static LoginViewModel_Factory create(a_2<UserService> userServiceProvider,
      a_2<CrashlyticsService> crashlyticsServiceProvider) {
    // Wraps each a_2 with e_2.a, so both create forms share the same constructor.
    return new LoginViewModel_Factory(e_2.a(userServiceProvider), e_2.a(crashlyticsServiceProvider));
  }

  /**
   * Static, so callers that already hold both services can skip the providers.
   */
  public static LoginViewModel newInstance(UserService userService,
      CrashlyticsService crashlyticsService) {
    return new LoginViewModel(userService, crashlyticsService);
  }
}
