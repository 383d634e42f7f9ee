package com.lorvibex.notification;

import Lb.d_2;
import Lb.e_2;

import android.content.Context;

import com.lorvibex.domain.repository.AppPrefsRepository;

/**
 * Builds ThanksForInstallingNotificationServiceImpl from a context and an AppPrefsRepository.
 * get() returns a new instance on every call.
 */
public final class ThanksForInstallingNotificationServiceImpl_Factory implements d_2<ThanksForInstallingNotificationServiceImpl> {
  private final d_2<Context> applicationContextProvider;

  private final d_2<AppPrefsRepository> appPrefsRepositoryProvider;

  public ThanksForInstallingNotificationServiceImpl_Factory(
      d_2<Context> applicationContextProvider,
      d_2<AppPrefsRepository> appPrefsRepositoryProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.appPrefsRepositoryProvider = appPrefsRepositoryProvider;
  }

  @Override
  public ThanksForInstallingNotificationServiceImpl get() {
    // Both providers are read on every call, context first, and the order must match the
    // constructor.
    return newInstance(applicationContextProvider.get(), appPrefsRepositoryProvider.get());
  }

  public static ThanksForInstallingNotificationServiceImpl_Factory create(
      cd.a_2<Context> applicationContextProvider,
      cd.a_2<AppPrefsRepository> appPrefsRepositoryProvider) {
    // Both cd.a_2 inputs go through e_2.a. The d_2 overload stores them as given.
    return new ThanksForInstallingNotificationServiceImpl_Factory(e_2.a(applicationContextProvider), e_2.a(appPrefsRepositoryProvider));
  }

  public static ThanksForInstallingNotificationServiceImpl_Factory create(
      d_2<Context> applicationContextProvider,
      d_2<AppPrefsRepository> appPrefsRepositoryProvider) {
    return new ThanksForInstallingNotificationServiceImpl_Factory(applicationContextProvider, appPrefsRepositoryProvider);
  }

  public static ThanksForInstallingNotificationServiceImpl newInstance(Context applicationContext,
      AppPrefsRepository appPrefsRepository) {
    return new ThanksForInstallingNotificationServiceImpl(applicationContext, appPrefsRepository);
  }
}
