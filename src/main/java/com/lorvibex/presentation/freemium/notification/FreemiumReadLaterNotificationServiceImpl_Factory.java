package com.lorvibex.presentation.freemium.notification;

import Lb.d_2;
import Lb.e_2;

import android.content.Context;

import com.lorvibex.domain.repository.AppPrefsRepository;
import com.lorvibex.domain.repository.FreemiumReadLaterNotificationRepository;
import com.lorvibex.domain.service.CrashlyticsService;
import com.lorvibex.utils.analytics.GtmEventTracker;

/**
 * Builds a FreemiumReadLaterNotificationServiceImpl from five dependencies. The class is itself a
 * d_2 of that service.
 */
public final class FreemiumReadLaterNotificationServiceImpl_Factory implements d_2<FreemiumReadLaterNotificationServiceImpl> {
  private final d_2<Context> applicationContextProvider;

  private final d_2<FreemiumReadLaterNotificationRepository> freemiumReadLaterNotificationRepositoryProvider;

  private final d_2<CrashlyticsService> crashlyticsServiceProvider;

  private final d_2<AppPrefsRepository> appPrefsRepositoryProvider;

  private final d_2<GtmEventTracker> gtmEventTrackerProvider;

  /**
   * The values are stored as given, with no null check. A null d_2 only fails when get is called.
   */
  public FreemiumReadLaterNotificationServiceImpl_Factory(
      d_2<Context> applicationContextProvider,
      d_2<FreemiumReadLaterNotificationRepository> freemiumReadLaterNotificationRepositoryProvider,
      d_2<CrashlyticsService> crashlyticsServiceProvider,
      d_2<AppPrefsRepository> appPrefsRepositoryProvider,
      d_2<GtmEventTracker> gtmEventTrackerProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.freemiumReadLaterNotificationRepositoryProvider = freemiumReadLaterNotificationRepositoryProvider;
    this.crashlyticsServiceProvider = crashlyticsServiceProvider;
    this.appPrefsRepositoryProvider = appPrefsRepositoryProvider;
    this.gtmEventTrackerProvider = gtmEventTrackerProvider;
  }

  @Override
  public FreemiumReadLaterNotificationServiceImpl get() {
    // Java evaluates arguments left to right, so on every call the five dependencies are resolved
    // in this order. If one throws, the later ones are never requested and no service is built.
    return newInstance(applicationContextProvider.get(), freemiumReadLaterNotificationRepositoryProvider.get(), crashlyticsServiceProvider.get(), appPrefsRepositoryProvider.get(), gtmEventTrackerProvider.get());
  }

  public static FreemiumReadLaterNotificationServiceImpl_Factory create(
      cd.a_2<Context> applicationContextProvider,
      cd.a_2<FreemiumReadLaterNotificationRepository> freemiumReadLaterNotificationRepositoryProvider,
      cd.a_2<CrashlyticsService> crashlyticsServiceProvider,
      cd.a_2<AppPrefsRepository> appPrefsRepositoryProvider,
      cd.a_2<GtmEventTracker> gtmEventTrackerProvider) {
    // Each cd.a_2 goes through e_2.a so the fields stay d_2. The argument order must match the
    // constructor's order.
    return new FreemiumReadLaterNotificationServiceImpl_Factory(e_2.a(applicationContextProvider), e_2.a(freemiumReadLaterNotificationRepositoryProvider), e_2.a(crashlyticsServiceProvider), e_2.a(appPrefsRepositoryProvider), e_2.a(gtmEventTrackerProvider));
  }

  public static FreemiumReadLaterNotificationServiceImpl_Factory create(
      d_2<Context> applicationContextProvider,
      d_2<FreemiumReadLaterNotificationRepository> freemiumReadLaterNotificationRepositoryProvider,
      d_2<CrashlyticsService> crashlyticsServiceProvider,
      d_2<AppPrefsRepository> appPrefsRepositoryProvider,
      d_2<GtmEventTracker> gtmEventTrackerProvider) {
    return new FreemiumReadLaterNotificationServiceImpl_Factory(applicationContextProvider, freemiumReadLaterNotificationRepositoryProvider, crashlyticsServiceProvider, appPrefsRepositoryProvider, gtmEventTrackerProvider);
  }

  public static FreemiumReadLaterNotificationServiceImpl newInstance(Context applicationContext,
      FreemiumReadLaterNotificationRepository freemiumReadLaterNotificationRepository,
      CrashlyticsService crashlyticsService, AppPrefsRepository appPrefsRepository,
      GtmEventTracker gtmEventTracker) {
    // The argument order mirrors the constructor. All five parameter types differ, so swapping two
    // of them does not compile.
    return new FreemiumReadLaterNotificationServiceImpl(applicationContext, freemiumReadLaterNotificationRepository, crashlyticsService, appPrefsRepository, gtmEventTracker);
  }
}
