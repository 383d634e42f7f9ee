/*
 * Provider of ThanksForInstallingNotificationServiceImpl built from an application Context and an
 * AppPrefsRepository. The two providers are stored at construction and read on every get, so each
 * call produces its own service from the values they return at that time.
 */
package com.lorvibex.notification;

import dagger.internal.Provider;
import dagger.internal.Providers;

import android.content.Context;

import com.lorvibex.domain.repository.AppPrefsRepository;

public final class ThanksForInstallingNotificationServiceImpl_Factory implements Provider<ThanksForInstallingNotificationServiceImpl> {
  private final Provider<Context> applicationContextProvider;

  /**
   * Its type differs from the Context provider's, so swapping the two constructor arguments fails
   * to compile.
   */
  private final Provider<AppPrefsRepository> appPrefsRepositoryProvider;

  public ThanksForInstallingNotificationServiceImpl_Factory(
      Provider<Context> applicationContextProvider,
      Provider<AppPrefsRepository> appPrefsRepositoryProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.appPrefsRepositoryProvider = appPrefsRepositoryProvider;
  }

  @Override
  public ThanksForInstallingNotificationServiceImpl get() {
    // Arguments are evaluated left to right: Context first, then AppPrefsRepository; a failure in
    // the first skips the second.
    return newInstance(applicationContextProvider.get(), appPrefsRepositoryProvider.get());
  }

  public static ThanksForInstallingNotificationServiceImpl_Factory create(
      javax.inject.Provider<Context> applicationContextProvider,
      javax.inject.Provider<AppPrefsRepository> appPrefsRepositoryProvider) {
    // Both javax.inject.Provider inputs go through Providers.asDaggerProvider. The Provider overload stores them as given.
    return new ThanksForInstallingNotificationServiceImpl_Factory(Providers.asDaggerProvider(applicationContextProvider), Providers.asDaggerProvider(appPrefsRepositoryProvider));
  }

  public static ThanksForInstallingNotificationServiceImpl_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<AppPrefsRepository> appPrefsRepositoryProvider) {
    return new ThanksForInstallingNotificationServiceImpl_Factory(applicationContextProvider, appPrefsRepositoryProvider);
  }

  public static ThanksForInstallingNotificationServiceImpl newInstance(Context applicationContext,
      AppPrefsRepository appPrefsRepository) {
    // The only construction site for the service in this class; get funnels through here.
    return new ThanksForInstallingNotificationServiceImpl(applicationContext, appPrefsRepository);
  }
}
