/*
 * Dagger provider that builds a BookRouter from an Activity supplied by another provider. Each
 * get() asks that provider again and constructs a new router.
 */
package com.lorvibex.presentation.common.router;

import dagger.internal.Provider;
import dagger.internal.Providers;

import android.app.Activity;

public final class BookRouter_Factory implements Provider<BookRouter> {
  private final Provider<Activity> activityProvider;

  public BookRouter_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  /**
   * Adapts a javax.inject.Provider through Providers.asDaggerProvider so both provider kinds feed
   * the same constructor.
   */
  public static BookRouter_Factory create(javax.inject.Provider<Activity> activityProvider) {
    return new BookRouter_Factory(Providers.asDaggerProvider(activityProvider));
  }

  public static BookRouter_Factory create(Provider<Activity> activityProvider) {
    return new BookRouter_Factory(activityProvider);
  }

  public static BookRouter newInstance(Activity activity) {
    return new BookRouter(activity);
  }

  @Override
  public BookRouter get() {
    return newInstance(activityProvider.get());
  }
}
