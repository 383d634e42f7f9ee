/*
 * Fills the dependency fields of a CoinPurchaseActivity from six providers. A create overload
 * builds the injector, and injectMembers then pulls one value from each provider. Each value goes
 * to a matching static setter that writes straight into the activity's field. The static setters
 * can also be called on their own to set a single field without any provider.
 */
package com.lorvibex.presentation.menu.coinpurchase;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import androidx.lifecycle.ViewModelProvider;

import com.lorvibex.appsflyer.AppsFlyerEventTracker;
import com.lorvibex.domain.service.CrashlyticsService;
import com.lorvibex.domain.service.UserService;
import com.lorvibex.utils.analytics.GtmEventTracker;
import com.lorvibex.utils.analytics.GtmScreenTracker;

public final class CoinPurchaseActivity_MembersInjector implements MembersInjector<CoinPurchaseActivity> {
  /**
   * Providers are held rather than resolved, so a value is fetched only when injectMembers runs,
   * and fetched again on every later call.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GtmScreenTracker> gtmScreenTrackerProvider;

  private final Provider<GtmEventTracker> gtmEventTrackerProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<AppsFlyerEventTracker> appsFlyerEventTrackerProvider;

  private final Provider<CrashlyticsService> crashlyticsServiceProvider;

  /**
   * Only stores the providers; none is called here, so building the injector creates no
   * dependency.
   */
  public CoinPurchaseActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GtmScreenTracker> gtmScreenTrackerProvider,
      Provider<GtmEventTracker> gtmEventTrackerProvider, Provider<UserService> userServiceProvider,
      Provider<AppsFlyerEventTracker> appsFlyerEventTrackerProvider,
      Provider<CrashlyticsService> crashlyticsServiceProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.gtmScreenTrackerProvider = gtmScreenTrackerProvider;
    this.gtmEventTrackerProvider = gtmEventTrackerProvider;
    this.userServiceProvider = userServiceProvider;
    this.appsFlyerEventTrackerProvider = appsFlyerEventTrackerProvider;
    this.crashlyticsServiceProvider = crashlyticsServiceProvider;
  }

  public static MembersInjector<CoinPurchaseActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GtmScreenTracker> gtmScreenTrackerProvider,
      Provider<GtmEventTracker> gtmEventTrackerProvider, Provider<UserService> userServiceProvider,
      Provider<AppsFlyerEventTracker> appsFlyerEventTrackerProvider,
      Provider<CrashlyticsService> crashlyticsServiceProvider) {
    return new CoinPurchaseActivity_MembersInjector(viewModelFactoryProvider, gtmScreenTrackerProvider, gtmEventTrackerProvider, userServiceProvider, appsFlyerEventTrackerProvider, crashlyticsServiceProvider);
  }

  /**
   * Overload for callers holding javax.inject providers: each is wrapped with
   * Providers.asDaggerProvider so every field keeps the one dagger provider type.
   */
  public static MembersInjector<CoinPurchaseActivity> create(
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      javax.inject.Provider<GtmScreenTracker> gtmScreenTrackerProvider,
      javax.inject.Provider<GtmEventTracker> gtmEventTrackerProvider,
      javax.inject.Provider<UserService> userServiceProvider,
      javax.inject.Provider<AppsFlyerEventTracker> appsFlyerEventTrackerProvider,
      javax.inject.Provider<CrashlyticsService> crashlyticsServiceProvider) {
    return new CoinPurchaseActivity_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider), Providers.asDaggerProvider(gtmScreenTrackerProvider), Providers.asDaggerProvider(gtmEventTrackerProvider), Providers.asDaggerProvider(userServiceProvider), Providers.asDaggerProvider(appsFlyerEventTrackerProvider), Providers.asDaggerProvider(crashlyticsServiceProvider));
  }

  @Override
  public void injectMembers(CoinPurchaseActivity instance) {
    // Fetches and assigns in a fixed order, view-model factory first and crash service last; if a
    // get() throws, the fields before it are already written and the ones after it stay unset.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectGtmScreenTracker(instance, gtmScreenTrackerProvider.get());
    injectGtmEventTracker(instance, gtmEventTrackerProvider.get());
    injectUserService(instance, userServiceProvider.get());
    injectAppsFlyerEventTracker(instance, appsFlyerEventTrackerProvider.get());
    injectCrashlyticsService(instance, crashlyticsServiceProvider.get());
  }

  /**
   * Writes the field directly, so the activity's viewModelFactory field must be visible from this
   * package; a null argument is stored as null.
   */
  public static void injectViewModelFactory(CoinPurchaseActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectGtmScreenTracker(CoinPurchaseActivity instance,
      GtmScreenTracker gtmScreenTracker) {
    instance.gtmScreenTracker = gtmScreenTracker;
  }

  public static void injectGtmEventTracker(CoinPurchaseActivity instance,
      GtmEventTracker gtmEventTracker) {
    instance.gtmEventTracker = gtmEventTracker;
  }

  /**
   * Plain overwrite: a second call replaces the service set by the first, with no check of the old
   * value.
   */
  public static void injectUserService(CoinPurchaseActivity instance, UserService userService) {
    instance.userService = userService;
  }

  public static void injectAppsFlyerEventTracker(CoinPurchaseActivity instance,
      AppsFlyerEventTracker appsFlyerEventTracker) {
    instance.appsFlyerEventTracker = appsFlyerEventTracker;
  }

  public static void injectCrashlyticsService(CoinPurchaseActivity instance,
      CrashlyticsService crashlyticsService) {
    instance.crashlyticsService = crashlyticsService;
  }
}
