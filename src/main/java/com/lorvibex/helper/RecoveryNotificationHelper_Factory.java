/*
 * Dagger factory for RecoveryNotificationHelper, which needs an application Context and the app
 * preferences repository. Providers are stored at construction and queried only in get, which
 * builds a new helper on every call.
 */
package com.lorvibex.helper;

import dagger.internal.Provider;
import dagger.internal.Providers;

import android.content.Context;

import com.lorvibex.domain.repository.AppPrefsRepository;

public final class RecoveryNotificationHelper_Factory implements Provider {
  private final Provider<Context> applicationContextProvider;

  private final Provider<AppPrefsRepository> appPrefsRepositoryProvider;

  public RecoveryNotificationHelper_Factory(Provider<Context> applicationContextProvider,
      Provider<AppPrefsRepository> appPrefsRepositoryProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.appPrefsRepositoryProvider = appPrefsRepositoryProvider;
  }

  /**
   * Adapts both javax.inject providers to Dagger's internal Provider type, then uses the same
   * constructor as the other overload.
   */
  public static RecoveryNotificationHelper_Factory create(
      javax.inject.Provider<Context> applicationContextProvider,
      javax.inject.Provider<AppPrefsRepository> appPrefsRepositoryProvider) {
    return new RecoveryNotificationHelper_Factory(Providers.asDaggerProvider(applicationContextProvider), Providers.asDaggerProvider(appPrefsRepositoryProvider));
  }

  public static RecoveryNotificationHelper_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<AppPrefsRepository> appPrefsRepositoryProvider) {
    return new RecoveryNotificationHelper_Factory(applicationContextProvider, appPrefsRepositoryProvider);
  }

  /**
   * Direct construction path for callers that already hold both values.
   */
  public static RecoveryNotificationHelper newInstance(Context applicationContext,
      AppPrefsRepository appPrefsRepository) {
    return new RecoveryNotificationHelper(applicationContext, appPrefsRepository);
  }

  @Override
  public RecoveryNotificationHelper get() {
    // Context is resolved before the preferences repository, following argument order.
    return newInstance(applicationContextProvider.get(), appPrefsRepositoryProvider.get());
  }
}
