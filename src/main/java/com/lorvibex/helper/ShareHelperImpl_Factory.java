/*
 * Dagger factory that creates ShareHelperImpl objects bound to an Activity taken from a provider.
 */
package com.lorvibex.helper;

import dagger.internal.Provider;
import dagger.internal.Providers;

import android.app.Activity;

public final class ShareHelperImpl_Factory implements Provider {
  /**
   * Held as a provider so the Activity is looked up when get runs rather than when the factory is
   * made.
   */
  private final Provider<Activity> activityProvider;

  public ShareHelperImpl_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  public static ShareHelperImpl_Factory create(
      javax.inject.Provider<Activity> activityProvider) {
    return new ShareHelperImpl_Factory(Providers.asDaggerProvider(activityProvider));
  }

  public static ShareHelperImpl_Factory create(Provider<Activity> activityProvider) {
    return new ShareHelperImpl_Factory(activityProvider);
  }

  public static ShareHelperImpl newInstance(Activity activity) {
    return new ShareHelperImpl(activity);
  }

  @Override
  public ShareHelperImpl get() {
    // Each call builds a new helper for whatever Activity the provider returns at that moment.
    return newInstance(activityProvider.get());
  }
}
