/*
 * Sets the userService field of a LoginConfirmationActivity from a stored provider. Either create
 * overload wraps one Dagger provider. Each injectMembers call calls get() on that provider and
 * passes the result to the static setter. Other generated code may also call the setter with a
 * value it already holds.
 */
package com.lorvibex.presentation.menu.login;

import dagger.internal.Provider;
import dagger.internal.Providers;

import com.lorvibex.domain.service.UserService;

import dagger.MembersInjector;

public final class LoginConfirmationActivity_MembersInjector implements MembersInjector<LoginConfirmationActivity> {
  private final Provider<UserService> userServiceProvider;

  public LoginConfirmationActivity_MembersInjector(Provider<UserService> userServiceProvider) {
    this.userServiceProvider = userServiceProvider;
  }

  public static MembersInjector<LoginConfirmationActivity> create(
      Provider<UserService> userServiceProvider) {
    return new LoginConfirmationActivity_MembersInjector(userServiceProvider);
  }

  public static MembersInjector<LoginConfirmationActivity> create(
      javax.inject.Provider<UserService> userServiceProvider) {
    // Wraps the javax.inject.Provider with Providers.asDaggerProvider, so both create forms share one constructor.
    return new LoginConfirmationActivity_MembersInjector(Providers.asDaggerProvider(userServiceProvider));
  }

  /**
   * Assigns directly with no null check, so a null service is stored as is. The field must be
   * reachable from this package.
   */
  public static void injectUserService(LoginConfirmationActivity instance,
      UserService userService) {
    instance.userService = userService;
  }

  @Override
  public void injectMembers(LoginConfirmationActivity instance) {
    injectUserService(instance, userServiceProvider.get());
  }
}
