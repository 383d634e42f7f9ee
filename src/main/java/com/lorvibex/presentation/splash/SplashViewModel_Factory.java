/*
 * Builds a SplashViewModel from eight dependency providers kept in fields. get fetches one value
 * from each provider, in the order the constructor declares, and passes them to newInstance.
 * newInstance calls the SplashViewModel constructor with them in that same order. The two create
 * overloads differ only in provider type: the javax.inject one first wraps each provider with
 * Providers.asDaggerProvider. No dependency is resolved until get runs.
 */
package com.lorvibex.presentation.splash;

import android.content.Context;

import com.lorvibex.domain.service.AppInitializationService;
import com.lorvibex.domain.service.CrashlyticsService;
import com.lorvibex.domain.service.UserService;
import com.lorvibex.helper.CacheCleaner;
import com.lorvibex.helper.DeleteBookListFileHelper;
import com.lorvibex.helper.RecoveryJobHelper;
import com.lorvibex.utils.analytics.GtmEventTracker;

import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SplashViewModel_Factory implements Provider<SplashViewModel> {
  /**
   * Each provider field lines up with one SplashViewModel constructor parameter, in the order the
   * fields are declared.
   */
  private final Provider<Context> contextProvider;

  private final Provider<AppInitializationService> appInitializationServiceProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<RecoveryJobHelper> recoveryJobHelperProvider;

  private final Provider<GtmEventTracker> gtmEventTrackerProvider;

  private final Provider<DeleteBookListFileHelper> deleteBookListFileHelperProvider;

  private final Provider<CacheCleaner> cacheCleanerProvider;

  private final Provider<CrashlyticsService> crashlyticsServiceProvider;

  /**
   * Stores the providers without calling them, so no dependency is created until get runs.
   */
  public SplashViewModel_Factory(Provider<Context> contextProvider,
      Provider<AppInitializationService> appInitializationServiceProvider,
      Provider<UserService> userServiceProvider, Provider<RecoveryJobHelper> recoveryJobHelperProvider,
      Provider<GtmEventTracker> gtmEventTrackerProvider,
      Provider<DeleteBookListFileHelper> deleteBookListFileHelperProvider,
      Provider<CacheCleaner> cacheCleanerProvider,
      Provider<CrashlyticsService> crashlyticsServiceProvider) {
    this.contextProvider = contextProvider;
    this.appInitializationServiceProvider = appInitializationServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.recoveryJobHelperProvider = recoveryJobHelperProvider;
    this.gtmEventTrackerProvider = gtmEventTrackerProvider;
    this.deleteBookListFileHelperProvider = deleteBookListFileHelperProvider;
    this.cacheCleanerProvider = cacheCleanerProvider;
    this.crashlyticsServiceProvider = crashlyticsServiceProvider;
  }

  @Override
  public SplashViewModel get() {
    // Every call to get fetches all eight dependencies again and returns a new view model; any
    // sharing across calls comes only from each provider's own scope. The providers are called
    // left to right, so if one throws, the ones after it are never consulted.
    return newInstance(contextProvider.get(), appInitializationServiceProvider.get(), userServiceProvider.get(), recoveryJobHelperProvider.get(), gtmEventTrackerProvider.get(), deleteBookListFileHelperProvider.get(), cacheCleanerProvider.get(), crashlyticsServiceProvider.get());
  }

  public static SplashViewModel_Factory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<AppInitializationService> appInitializationServiceProvider,
      javax.inject.Provider<UserService> userServiceProvider,
      javax.inject.Provider<RecoveryJobHelper> recoveryJobHelperProvider,
      javax.inject.Provider<GtmEventTracker> gtmEventTrackerProvider,
      javax.inject.Provider<DeleteBookListFileHelper> deleteBookListFileHelperProvider,
      javax.inject.Provider<CacheCleaner> cacheCleanerProvider,
      javax.inject.Provider<CrashlyticsService> crashlyticsServiceProvider) {
    // Each javax.inject provider is wrapped before it is stored, so get behaves the same whichever
    // overload built the factory.
    return new SplashViewModel_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(appInitializationServiceProvider), Providers.asDaggerProvider(userServiceProvider), Providers.asDaggerProvider(recoveryJobHelperProvider), Providers.asDaggerProvider(gtmEventTrackerProvider), Providers.asDaggerProvider(deleteBookListFileHelperProvider), Providers.asDaggerProvider(cacheCleanerProvider), Providers.asDaggerProvider(crashlyticsServiceProvider));
  }

  public static SplashViewModel_Factory create(Provider<Context> contextProvider,
      Provider<AppInitializationService> appInitializationServiceProvider,
      Provider<UserService> userServiceProvider, Provider<RecoveryJobHelper> recoveryJobHelperProvider,
      Provider<GtmEventTracker> gtmEventTrackerProvider,
      Provider<DeleteBookListFileHelper> deleteBookListFileHelperProvider,
      Provider<CacheCleaner> cacheCleanerProvider,
      Provider<CrashlyticsService> crashlyticsServiceProvider) {
    // Passes the providers through unchanged.
    return new SplashViewModel_Factory(contextProvider, appInitializationServiceProvider, userServiceProvider, recoveryJobHelperProvider, gtmEventTrackerProvider, deleteBookListFileHelperProvider, cacheCleanerProvider, crashlyticsServiceProvider);
  }

  /**
   * Static entry point that skips the providers when the caller already holds all eight values;
   * the arguments pass straight through in the same order.
   */
  public static SplashViewModel newInstance(Context context,
      AppInitializationService appInitializationService, UserService userService,
      RecoveryJobHelper recoveryJobHelper, GtmEventTracker gtmEventTracker,
      DeleteBookListFileHelper deleteBookListFileHelper, CacheCleaner cacheCleaner,
      CrashlyticsService crashlyticsService) {
    // No null checks happen here; whatever the providers returned reaches the constructor as is.
    return new SplashViewModel(context, appInitializationService, userService, recoveryJobHelper, gtmEventTracker, deleteBookListFileHelper, cacheCleaner, crashlyticsService);
  }
}
