/*
 * Dagger Provider for AppReviewHelperImpl; each get call resolves an Activity and a UserService
 * from their providers and builds a new helper from them, so the helper receives whatever Activity
 * the provider returns at that call.
 */
package com.lorvibex.helper;

import dagger.internal.Provider;
import dagger.internal.Providers;

import android.app.Activity;

import com.lorvibex.domain.service.UserService;

public final class AppReviewHelperImpl_Factory implements Provider<AppReviewHelperImpl> {
  private final Provider<Activity> activityProvider;

  private final Provider<UserService> userServiceProvider;

  public AppReviewHelperImpl_Factory(Provider<Activity> activityProvider,
      Provider<UserService> userServiceProvider) {
    this.activityProvider = activityProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public AppReviewHelperImpl get() {
    return newInstance(activityProvider.get(), userServiceProvider.get());
  }

  /**
   * Wraps the javax.inject providers with Providers.asDaggerProvider; the overload below takes
   * dagger.internal.Provider values and stores them directly.
   */
  public static AppReviewHelperImpl_Factory create(javax.inject.Provider<Activity> activityProvider,
      javax.inject.Provider<UserService> userServiceProvider) {
    return new AppReviewHelperImpl_Factory(Providers.asDaggerProvider(activityProvider), Providers.asDaggerProvider(userServiceProvider));
  }

  public static AppReviewHelperImpl_Factory create(Provider<Activity> activityProvider,
      Provider<UserService> userServiceProvider) {
    return new AppReviewHelperImpl_Factory(activityProvider, userServiceProvider);
  }

  /**
   * Builds the helper directly, for callers that already hold both values.
   */
  public static AppReviewHelperImpl newInstance(Activity activity, UserService userService) {
    return new AppReviewHelperImpl(activity, userService);
  }
}
