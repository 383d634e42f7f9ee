/*
 * Dagger factory producing FreemiumLeadUseMedalNotificationServiceImpl from three providers: the
 * application Context, AppPrefsRepository and AppDateFormatterProvider. Each get queries all three
 * and passes the results, in that order, to newInstance, which calls the constructor. The static
 * create overloads build the factory from either javax.inject or dagger.internal providers, and
 * newInstance can be used directly when the three dependencies are already resolved.
 */
package com.lorvibex.presentation.freemium.notification;

import dagger.internal.Provider;
import dagger.internal.Providers;

import android.content.Context;

import com.lorvibex.domain.libs.AppDateFormatterProvider;
import com.lorvibex.domain.repository.AppPrefsRepository;

public final class FreemiumLeadUseMedalNotificationServiceImpl_Factory implements Provider {
  private final Provider<Context> applicationContextProvider;

  private final Provider<AppPrefsRepository> appPrefsRepositoryProvider;

  /**
   * Despite its name, this field is a Provider wrapping an AppDateFormatterProvider, so get calls
   * its get once to obtain that object.
   */
  private final Provider<AppDateFormatterProvider> appDateFormatterProvider;

  public FreemiumLeadUseMedalNotificationServiceImpl_Factory(
      Provider<Context> applicationContextProvider,
      Provider<AppPrefsRepository> appPrefsRepositoryProvider,
      Provider<AppDateFormatterProvider> appDateFormatterProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.appPrefsRepositoryProvider = appPrefsRepositoryProvider;
    this.appDateFormatterProvider = appDateFormatterProvider;
  }

  @Override
  public FreemiumLeadUseMedalNotificationServiceImpl get() {
    // Java evaluates these arguments left to right, so if one provider throws, the later providers
    // are not queried and no instance is built.
    return newInstance(applicationContextProvider.get(), appPrefsRepositoryProvider.get(), appDateFormatterProvider.get());
  }

  /**
   * This overload accepts javax.inject.Provider providers and passes each through Providers.asDaggerProvider, keeping the argument
   * order. The Provider overload stores them unchanged.
   */
  public static FreemiumLeadUseMedalNotificationServiceImpl_Factory create(
      javax.inject.Provider<Context> applicationContextProvider,
      javax.inject.Provider<AppPrefsRepository> appPrefsRepositoryProvider,
      javax.inject.Provider<AppDateFormatterProvider> appDateFormatterProvider) {
    return new FreemiumLeadUseMedalNotificationServiceImpl_Factory(Providers.asDaggerProvider(applicationContextProvider), Providers.asDaggerProvider(appPrefsRepositoryProvider), Providers.asDaggerProvider(appDateFormatterProvider));
  }

  public static FreemiumLeadUseMedalNotificationServiceImpl_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<AppPrefsRepository> appPrefsRepositoryProvider,
      Provider<AppDateFormatterProvider> appDateFormatterProvider) {
    return new FreemiumLeadUseMedalNotificationServiceImpl_Factory(applicationContextProvider, appPrefsRepositoryProvider, appDateFormatterProvider);
  }

  public static FreemiumLeadUseMedalNotificationServiceImpl newInstance(Context applicationContext,
      AppPrefsRepository appPrefsRepository, AppDateFormatterProvider appDateFormatterProvider) {
    return new FreemiumLeadUseMedalNotificationServiceImpl(applicationContext, appPrefsRepository, appDateFormatterProvider);
  }
}
