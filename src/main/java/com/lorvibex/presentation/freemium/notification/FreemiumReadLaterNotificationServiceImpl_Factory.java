/*
 * Supplies FreemiumReadLaterNotificationServiceImpl instances. The constructor keeps one Provider
 * per dependency, get pulls a current value from each Provider and passes them to newInstance, and
 * newInstance calls the service constructor. Either create overload builds the factory; the
 * javax.inject overload converts its arguments first.
 */
package com.lorvibex.presentation.freemium.notification;

import dagger.internal.Provider;
import dagger.internal.Providers;

import android.content.Context;

import com.lorvibex.domain.repository.AppPrefsRepository;
import com.lorvibex.domain.repository.FreemiumReadLaterNotificationRepository;
import com.lorvibex.domain.service.CrashlyticsService;
import com.lorvibex.utils.analytics.GtmEventTracker;

/**
 * Builds a FreemiumReadLaterNotificationServiceImpl from five dependencies. The class is itself a
 * Provider of that service.
 */
public final class FreemiumReadLaterNotificationServiceImpl_Factory implements Provider<FreemiumReadLaterNotificationServiceImpl> {
  /**
   * Providers are held instead of values, so each get asks every Provider again and may receive a
   * different object unless that Provider returns the same one.
   */
  private final Provider<Context> applicationContextProvider;

  private final Provider<FreemiumReadLaterNotificationRepository> freemiumReadLaterNotificationRepositoryProvider;

  private final Provider<CrashlyticsService> crashlyticsServiceProvider;

  private final Provider<AppPrefsRepository> appPrefsRepositoryProvider;

  private final Provider<GtmEventTracker> gtmEventTrackerProvider;

  /**
   * The values are stored as given, with no null check. A null Provider only fails when get is called.
   */
  public FreemiumReadLaterNotificationServiceImpl_Factory(
      Provider<Context> applicationContextProvider,
      Provider<FreemiumReadLaterNotificationRepository> freemiumReadLaterNotificationRepositoryProvider,
      Provider<CrashlyticsService> crashlyticsServiceProvider,
      Provider<AppPrefsRepository> appPrefsRepositoryProvider,
      Provider<GtmEventTracker> gtmEventTrackerProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.freemiumReadLaterNotificationRepositoryProvider = freemiumReadLaterNotificationRepositoryProvider;
    this.crashlyticsServiceProvider = crashlyticsServiceProvider;
    this.appPrefsRepositoryProvider = appPrefsRepositoryProvider;
    this.gtmEventTrackerProvider = gtmEventTrackerProvider;
  }

  @Override
  public FreemiumReadLaterNotificationServiceImpl get() {
    // The five get calls run left to right in Java argument order: Context,
    // FreemiumReadLaterNotificationRepository, CrashlyticsService, AppPrefsRepository, then
    // GtmEventTracker. If any of them throws, the later ones are not called, the service
    // constructor never runs and no service is returned.
    return newInstance(applicationContextProvider.get(), freemiumReadLaterNotificationRepositoryProvider.get(), crashlyticsServiceProvider.get(), appPrefsRepositoryProvider.get(), gtmEventTrackerProvider.get());
  }

  public static FreemiumReadLaterNotificationServiceImpl_Factory create(
      javax.inject.Provider<Context> applicationContextProvider,
      javax.inject.Provider<FreemiumReadLaterNotificationRepository> freemiumReadLaterNotificationRepositoryProvider,
      javax.inject.Provider<CrashlyticsService> crashlyticsServiceProvider,
      javax.inject.Provider<AppPrefsRepository> appPrefsRepositoryProvider,
      javax.inject.Provider<GtmEventTracker> gtmEventTrackerProvider) {
    // Each javax.inject.Provider goes through Providers.asDaggerProvider so the fields stay Provider. The argument order must match the
    // constructor's order.
    return new FreemiumReadLaterNotificationServiceImpl_Factory(Providers.asDaggerProvider(applicationContextProvider), Providers.asDaggerProvider(freemiumReadLaterNotificationRepositoryProvider), Providers.asDaggerProvider(crashlyticsServiceProvider), Providers.asDaggerProvider(appPrefsRepositoryProvider), Providers.asDaggerProvider(gtmEventTrackerProvider));
  }

  /**
   * Java picks this overload when the arguments are already typed as dagger.internal.Provider,
   * because that type is more specific than javax.inject.Provider; the Providers are stored as
   * given, with no conversion.
   */
  public static FreemiumReadLaterNotificationServiceImpl_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<FreemiumReadLaterNotificationRepository> freemiumReadLaterNotificationRepositoryProvider,
      Provider<CrashlyticsService> crashlyticsServiceProvider,
      Provider<AppPrefsRepository> appPrefsRepositoryProvider,
      Provider<GtmEventTracker> gtmEventTrackerProvider) {
    return new FreemiumReadLaterNotificationServiceImpl_Factory(applicationContextProvider, freemiumReadLaterNotificationRepositoryProvider, crashlyticsServiceProvider, appPrefsRepositoryProvider, gtmEventTrackerProvider);
  }

  /**
   * Being static, it lets callers build the service from plain values that they already hold, with
   * no Provider involved; it does nothing beyond the constructor call.
   */
  public static FreemiumReadLaterNotificationServiceImpl newInstance(Context applicationContext,
      FreemiumReadLaterNotificationRepository freemiumReadLaterNotificationRepository,
      CrashlyticsService crashlyticsService, AppPrefsRepository appPrefsRepository,
      GtmEventTracker gtmEventTracker) {
    // The argument order matches get and the service constructor. A change to that constructor
    // must be carried into newInstance, get, the fields and both create overloads.
    return new FreemiumReadLaterNotificationServiceImpl(applicationContext, freemiumReadLaterNotificationRepository, crashlyticsService, appPrefsRepository, gtmEventTracker);
  }
}
