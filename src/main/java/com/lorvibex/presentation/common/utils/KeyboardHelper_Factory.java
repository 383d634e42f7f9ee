/*
 * Dagger provider that constructs a KeyboardHelper around the Activity returned by its one
 * injected provider, making a new helper on every get() call.
 */
package com.lorvibex.presentation.common.utils;

import dagger.internal.Provider;
import dagger.internal.Providers;

import android.app.Activity;

public final class KeyboardHelper_Factory implements Provider<KeyboardHelper> {
  private final Provider<Activity> activityProvider;

  public KeyboardHelper_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  /**
   * Wraps the javax.inject.Provider into a Dagger provider, while the overload below takes one
   * already.
   */
  public static KeyboardHelper_Factory create(javax.inject.Provider<Activity> activityProvider) {
    return new KeyboardHelper_Factory(Providers.asDaggerProvider(activityProvider));
  }

  public static KeyboardHelper_Factory create(Provider<Activity> activityProvider) {
    return new KeyboardHelper_Factory(activityProvider);
  }

  public static KeyboardHelper newInstance(Activity activity) {
    return new KeyboardHelper(activity);
  }

  /**
   * The Activity is fetched at call time, not when the factory is built.
   */
  @Override
  public KeyboardHelper get() {
    return newInstance(activityProvider.get());
  }
}
