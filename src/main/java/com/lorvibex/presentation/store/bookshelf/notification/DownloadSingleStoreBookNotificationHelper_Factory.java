/*
 * Builds DownloadSingleStoreBookNotificationHelper objects from a context provider; get() reads
 * the provider on each call and passes that Context through newInstance to the helper's
 * constructor.
 */
package com.lorvibex.presentation.store.bookshelf.notification;

import dagger.internal.Provider;
import dagger.internal.Providers;

import android.content.Context;

public final class DownloadSingleStoreBookNotificationHelper_Factory implements Provider<DownloadSingleStoreBookNotificationHelper> {
  private final Provider<Context> applicationContextProvider;

  public DownloadSingleStoreBookNotificationHelper_Factory(
      Provider<Context> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public DownloadSingleStoreBookNotificationHelper get() {
    // Each call builds a new helper, and nothing is cached here, so any reuse depends on how the
    // caller scopes this provider.
    return newInstance(applicationContextProvider.get());
  }

  public static DownloadSingleStoreBookNotificationHelper_Factory create(
      javax.inject.Provider<Context> applicationContextProvider) {
    // This overload adapts a javax.inject.Provider through Providers.asDaggerProvider, so both
    // create overloads end in the same constructor.
    return new DownloadSingleStoreBookNotificationHelper_Factory(Providers.asDaggerProvider(applicationContextProvider));
  }

  public static DownloadSingleStoreBookNotificationHelper_Factory create(
      Provider<Context> applicationContextProvider) {
    return new DownloadSingleStoreBookNotificationHelper_Factory(applicationContextProvider);
  }

  public static DownloadSingleStoreBookNotificationHelper newInstance(Context applicationContext) {
    return new DownloadSingleStoreBookNotificationHelper(applicationContext);
  }
}
