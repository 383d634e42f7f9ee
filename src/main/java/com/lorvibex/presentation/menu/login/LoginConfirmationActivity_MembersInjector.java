package com.lorvibex.presentation.menu.login;

import Lb.d_2;
import Lb.e_2;

import cd.a_2;

import com.lorvibex.domain.service.UserService;

import zb.b_2;

/**
 * Sets LoginConfirmationActivity.userService. That field must stay visible in this package because
 * it is assigned directly.
 */
public final class LoginConfirmationActivity_MembersInjector implements b_2<LoginConfirmationActivity> {
  private final d_2<UserService> userServiceProvider;

  public LoginConfirmationActivity_MembersInjector(d_2<UserService> userServiceProvider) {
    this.userServiceProvider = userServiceProvider;
  }

  public static b_2<LoginConfirmationActivity> create(
      d_2<UserService> userServiceProvider) {
    return new LoginConfirmationActivity_MembersInjector(userServiceProvider);
  }

  public static b_2<LoginConfirmationActivity> create(
      a_2<UserService> userServiceProvider) {
    // Wraps the a_2 with e_2.a, so both create forms share one constructor.
    return new LoginConfirmationActivity_MembersInjector(e_2.a(userServiceProvider));
  }

  public static void injectUserService(LoginConfirmationActivity instance,
      UserService userService) {
    instance.userService = userService;
  }

  @Override
  public void injectMembers(LoginConfirmationActivity instance) {
    // Takes the service from the provider on every injection.
    injectUserService(instance, userServiceProvider.get());
  }
}
