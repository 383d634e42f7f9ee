/*
 * Dagger provider that turns the Activity from its injected provider into a new
 * ProgressDialogHelper each time get() is called.
 */
package com.lorvibex.presentation.common.utils;

import dagger.internal.Provider;
import dagger.internal.Providers;

import android.app.Activity;

public final class ProgressDialogHelper_Factory implements Provider<ProgressDialogHelper> {
  private final Provider<Activity> activityProvider;

  public ProgressDialogHelper_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  /**
   * Accepts a javax.inject.Provider and converts it with Providers.asDaggerProvider before storing
   * it.
   */
  public static ProgressDialogHelper_Factory create(javax.inject.Provider<Activity> activityProvider) {
    return new ProgressDialogHelper_Factory(Providers.asDaggerProvider(activityProvider));
  }

  public static ProgressDialogHelper_Factory create(Provider<Activity> activityProvider) {
    return new ProgressDialogHelper_Factory(activityProvider);
  }

  public static ProgressDialogHelper newInstance(Activity activity) {
    return new ProgressDialogHelper(activity);
  }

  /**
   * Nothing is cached here, so repeated calls construct separate helpers.
   */
  @Override
  public ProgressDialogHelper get() {
    return newInstance(activityProvider.get());
  }
}
