/*
 * Builds MemberInfoViewModel from a user service provider, creating one new instance per get. The
 * create overloads accept Dagger or javax.inject providers.
 */
package com.lorvibex.presentation.menu.member;

import dagger.internal.Providers;
import dagger.internal.Provider;

import com.lorvibex.domain.service.UserService;

public final class MemberInfoViewModel_Factory implements Provider<MemberInfoViewModel> {
  private final Provider<UserService> userServiceProvider;

  public MemberInfoViewModel_Factory(Provider<UserService> userServiceProvider) {
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public MemberInfoViewModel get() {
    // Queries the provider on each call rather than caching the service.
    return newInstance(userServiceProvider.get());
  }

  public static MemberInfoViewModel_Factory create(javax.inject.Provider<UserService> userServiceProvider) {
    // Wraps the javax.inject provider first.
    return new MemberInfoViewModel_Factory(dagger.internal.Providers.asDaggerProvider(userServiceProvider));
  }

  public static MemberInfoViewModel_Factory create(Provider<UserService> userServiceProvider) {
    return new MemberInfoViewModel_Factory(userServiceProvider);
  }

  /**
   * Static path for callers that already hold a UserService, skipping the provider.
   */
  public static MemberInfoViewModel newInstance(UserService userService) {
    return new MemberInfoViewModel(userService);
  }
}
