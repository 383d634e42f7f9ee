/*
 * Dagger Provider that builds a new FactoryResetHelper on each get call, around the Activity its
 * provider returns then; no helper or Activity is cached here.
 */
package com.lorvibex.helper;

import dagger.internal.Provider;
import dagger.internal.Providers;

import android.app.Activity;

public final class FactoryResetHelper_Factory implements Provider<FactoryResetHelper> {
  private final Provider<Activity> activityProvider;

  public FactoryResetHelper_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public FactoryResetHelper get() {
    return newInstance(activityProvider.get());
  }

  /**
   * Wraps a javax.inject provider with Providers.asDaggerProvider; a dagger.internal.Provider
   * argument resolves to the overload below and is kept as is.
   */
  public static FactoryResetHelper_Factory create(javax.inject.Provider<Activity> activityProvider) {
    return new FactoryResetHelper_Factory(Providers.asDaggerProvider(activityProvider));
  }

  public static FactoryResetHelper_Factory create(Provider<Activity> activityProvider) {
    return new FactoryResetHelper_Factory(activityProvider);
  }

  public static FactoryResetHelper newInstance(Activity activity) {
    return new FactoryResetHelper(activity);
  }
}
