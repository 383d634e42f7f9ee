/*
 * Supplies DownloadMultipleStoreBooksServiceBinder objects for Dagger. get asks the stored
 * Activity provider for an Activity and passes it to newInstance, which calls the binder's
 * constructor. Either create overload returns a factory that holds the same field type.
 */
package com.lorvibex.presentation.store.bookshelf.common;

import dagger.internal.Provider;
import dagger.internal.Providers;

import android.app.Activity;

public final class DownloadMultipleStoreBooksServiceBinder_Factory implements Provider<DownloadMultipleStoreBooksServiceBinder> {
  private final Provider<Activity> activityProvider;

  public DownloadMultipleStoreBooksServiceBinder_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public DownloadMultipleStoreBooksServiceBinder get() {
    // Nothing is cached here, so each call builds a new binder around whatever Activity the
    // provider returns at that moment.
    return newInstance(activityProvider.get());
  }

  public static DownloadMultipleStoreBooksServiceBinder_Factory create(
      javax.inject.Provider<Activity> activityProvider) {
    // This overload passes an javax.inject.Provider through Providers.asDaggerProvider so both create forms store the same Provider-typed
    // field.
    return new DownloadMultipleStoreBooksServiceBinder_Factory(Providers.asDaggerProvider(activityProvider));
  }

  public static DownloadMultipleStoreBooksServiceBinder_Factory create(
      Provider<Activity> activityProvider) {
    return new DownloadMultipleStoreBooksServiceBinder_Factory(activityProvider);
  }

  public static DownloadMultipleStoreBooksServiceBinder newInstance(Activity activity) {
    return new DownloadMultipleStoreBooksServiceBinder(activity);
  }
}
