package com.lorvibex.presentation.freemium.notification;

import Lb.d_2;
import Lb.e_2;

import android.content.Context;

import com.lorvibex.domain.libs.AppDateFormatterProvider;
import com.lorvibex.domain.repository.AppPrefsRepository;

/**
 * Holds three providers. Each get() draws from all three and builds a new
 * FreemiumLeadUseMedalNotificationServiceImpl.
 */
public final class FreemiumLeadUseMedalNotificationServiceImpl_Factory implements d_2 {
  private final d_2<Context> applicationContextProvider;

  private final d_2<AppPrefsRepository> appPrefsRepositoryProvider;

  private final d_2<AppDateFormatterProvider> appDateFormatterProvider;

  public FreemiumLeadUseMedalNotificationServiceImpl_Factory(
      d_2<Context> applicationContextProvider,
      d_2<AppPrefsRepository> appPrefsRepositoryProvider,
      d_2<AppDateFormatterProvider> appDateFormatterProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.appPrefsRepositoryProvider = appPrefsRepositoryProvider;
    this.appDateFormatterProvider = appDateFormatterProvider;
  }

  @Override
  public FreemiumLeadUseMedalNotificationServiceImpl get() {
    // The providers are read in constructor order: context, prefs repository, then date formatter
    // provider. They are passed to newInstance in that same order.
    return newInstance(applicationContextProvider.get(), appPrefsRepositoryProvider.get(), appDateFormatterProvider.get());
  }

  /**
   * This overload accepts cd.a_2 providers and passes each through e_2.a, keeping the argument
   * order. The d_2 overload stores them unchanged.
   */
  public static FreemiumLeadUseMedalNotificationServiceImpl_Factory create(
      cd.a_2<Context> applicationContextProvider,
      cd.a_2<AppPrefsRepository> appPrefsRepositoryProvider,
      cd.a_2<AppDateFormatterProvider> appDateFormatterProvider) {
    return new FreemiumLeadUseMedalNotificationServiceImpl_Factory(e_2.a(applicationContextProvider), e_2.a(appPrefsRepositoryProvider), e_2.a(appDateFormatterProvider));
  }

  public static FreemiumLeadUseMedalNotificationServiceImpl_Factory create(
      d_2<Context> applicationContextProvider,
      d_2<AppPrefsRepository> appPrefsRepositoryProvider,
      d_2<AppDateFormatterProvider> appDateFormatterProvider) {
    return new FreemiumLeadUseMedalNotificationServiceImpl_Factory(applicationContextProvider, appPrefsRepositoryProvider, appDateFormatterProvider);
  }

  /**
   * Argument order must match the FreemiumLeadUseMedalNotificationServiceImpl constructor, since
   * all three are passed straight through.
   */
  public static FreemiumLeadUseMedalNotificationServiceImpl newInstance(Context applicationContext,
      AppPrefsRepository appPrefsRepository, AppDateFormatterProvider appDateFormatterProvider) {
    return new FreemiumLeadUseMedalNotificationServiceImpl(applicationContext, appPrefsRepository, appDateFormatterProvider);
  }
}
