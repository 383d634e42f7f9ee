/*
 * Holds thirteen providers and, on injectMembers, writes what they supply into a MainActivity's
 * fields through the static inject methods. Two create overloads build it: one takes
 * dagger.internal.Provider values as they are, and one wraps javax.inject.Provider values first.
 * Every value is pulled at injection time except the activity helper, which is handed over as a
 * Lazy, so its provider is consulted only when the activity asks for it.
 */
package com.lorvibex.presentation.main;

import dagger.internal.Provider;
import dagger.internal.Providers;

import androidx.lifecycle.ViewModelProvider;

import com.lorvibex.ads.admob.appopenadmanager.AppOpenAdManager;
import com.lorvibex.appsflyer.AppsFlyerEventTracker;
import com.lorvibex.appsflyer.AppsFlyerManager;
import com.lorvibex.domain.service.CrashlyticsService;
import com.lorvibex.domain.service.UserService;
import com.lorvibex.helper.ABTestHelper;
import com.lorvibex.helper.MainActivityHelper;
import com.lorvibex.inappupdates.InAppUpdateUiHelper;
import com.lorvibex.presentation.freemium.common.RewardedAdController;
import com.lorvibex.utils.BackupExporter;
import com.lorvibex.utils.analytics.GtmEventTracker;
import com.lorvibex.utils.analytics.GtmScreenTracker;

import dagger.Lazy;
import dagger.MembersInjector;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * Each field is set once in the constructor and read on every injectMembers call. None is
   * checked for null, so a null provider fails with NullPointerException only when injection runs.
   */
  private final Provider<RewardedAdController> rewardedAdControllerProvider;

  /**
   * Supplies the factory stored on the activity. Like eleven of the other twelve dependencies, it
   * is fetched eagerly with get().
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<MainActivityHelper> mainActivityHelperProvider;

  private final Provider<GtmScreenTracker> gtmScreenTrackerProvider;

  private final Provider<GtmEventTracker> gtmEventTrackerProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<InAppUpdateUiHelper> inAppUpdateUiHelperProvider;

  private final Provider<BackupExporter> backupExporterProvider;

  private final Provider<CrashlyticsService> crashlyticsServiceProvider;

  private final Provider<AppsFlyerManager> appsFlyerManagerProvider;

  private final Provider<AppsFlyerEventTracker> appsFlyerEventTrackerProvider;

  private final Provider<ABTestHelper> abTestHelperProvider;

  private final Provider<AppOpenAdManager> appOpenAdManagerProvider;

  /**
   * Stores the providers without calling them, so no dependency is created until injectMembers
   * runs.
   */
  public MainActivity_MembersInjector(Provider<RewardedAdController> rewardedAdControllerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MainActivityHelper> mainActivityHelperProvider,
      Provider<GtmScreenTracker> gtmScreenTrackerProvider,
      Provider<GtmEventTracker> gtmEventTrackerProvider,
      Provider<UserService> userServiceProvider,
      Provider<InAppUpdateUiHelper> inAppUpdateUiHelperProvider,
      Provider<BackupExporter> backupExporterProvider,
      Provider<CrashlyticsService> crashlyticsServiceProvider,
      Provider<AppsFlyerManager> appsFlyerManagerProvider,
      Provider<AppsFlyerEventTracker> appsFlyerEventTrackerProvider,
      Provider<ABTestHelper> abTestHelperProvider,
      Provider<AppOpenAdManager> appOpenAdManagerProvider) {
    this.rewardedAdControllerProvider = rewardedAdControllerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mainActivityHelperProvider = mainActivityHelperProvider;
    this.gtmScreenTrackerProvider = gtmScreenTrackerProvider;
    this.gtmEventTrackerProvider = gtmEventTrackerProvider;
    this.userServiceProvider = userServiceProvider;
    this.inAppUpdateUiHelperProvider = inAppUpdateUiHelperProvider;
    this.backupExporterProvider = backupExporterProvider;
    this.crashlyticsServiceProvider = crashlyticsServiceProvider;
    this.appsFlyerManagerProvider = appsFlyerManagerProvider;
    this.appsFlyerEventTrackerProvider = appsFlyerEventTrackerProvider;
    this.abTestHelperProvider = abTestHelperProvider;
    this.appOpenAdManagerProvider = appOpenAdManagerProvider;
  }

  /**
   * Passes the providers through unchanged. Use the other overload when holding
   * javax.inject.Provider values.
   */
  public static MembersInjector<MainActivity> create(
      Provider<RewardedAdController> rewardedAdControllerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MainActivityHelper> mainActivityHelperProvider,
      Provider<GtmScreenTracker> gtmScreenTrackerProvider,
      Provider<GtmEventTracker> gtmEventTrackerProvider,
      Provider<UserService> userServiceProvider,
      Provider<InAppUpdateUiHelper> inAppUpdateUiHelperProvider,
      Provider<BackupExporter> backupExporterProvider,
      Provider<CrashlyticsService> crashlyticsServiceProvider,
      Provider<AppsFlyerManager> appsFlyerManagerProvider,
      Provider<AppsFlyerEventTracker> appsFlyerEventTrackerProvider,
      Provider<ABTestHelper> abTestHelperProvider,
      Provider<AppOpenAdManager> appOpenAdManagerProvider) {
    // Equivalent to calling the constructor directly; the arguments go across in field order.
    return new MainActivity_MembersInjector(rewardedAdControllerProvider, viewModelFactoryProvider, mainActivityHelperProvider, gtmScreenTrackerProvider, gtmEventTrackerProvider, userServiceProvider, inAppUpdateUiHelperProvider, backupExporterProvider, crashlyticsServiceProvider, appsFlyerManagerProvider, appsFlyerEventTrackerProvider, abTestHelperProvider, appOpenAdManagerProvider);
  }

  /**
   * Same as the other create, but for javax.inject.Provider arguments. Each one passes through Providers.asDaggerProvider, so every
   * stored field is typed Provider.
   */
  public static MembersInjector<MainActivity> create(
      javax.inject.Provider<RewardedAdController> rewardedAdControllerProvider,
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      javax.inject.Provider<MainActivityHelper> mainActivityHelperProvider,
      javax.inject.Provider<GtmScreenTracker> gtmScreenTrackerProvider,
      javax.inject.Provider<GtmEventTracker> gtmEventTrackerProvider,
      javax.inject.Provider<UserService> userServiceProvider,
      javax.inject.Provider<InAppUpdateUiHelper> inAppUpdateUiHelperProvider,
      javax.inject.Provider<BackupExporter> backupExporterProvider,
      javax.inject.Provider<CrashlyticsService> crashlyticsServiceProvider,
      javax.inject.Provider<AppsFlyerManager> appsFlyerManagerProvider,
      javax.inject.Provider<AppsFlyerEventTracker> appsFlyerEventTrackerProvider,
      javax.inject.Provider<ABTestHelper> abTestHelperProvider,
      javax.inject.Provider<AppOpenAdManager> appOpenAdManagerProvider) {
    return new MainActivity_MembersInjector(Providers.asDaggerProvider(rewardedAdControllerProvider), Providers.asDaggerProvider(viewModelFactoryProvider), Providers.asDaggerProvider(mainActivityHelperProvider), Providers.asDaggerProvider(gtmScreenTrackerProvider), Providers.asDaggerProvider(gtmEventTrackerProvider), Providers.asDaggerProvider(userServiceProvider), Providers.asDaggerProvider(inAppUpdateUiHelperProvider), Providers.asDaggerProvider(backupExporterProvider), Providers.asDaggerProvider(crashlyticsServiceProvider), Providers.asDaggerProvider(appsFlyerManagerProvider), Providers.asDaggerProvider(appsFlyerEventTrackerProvider), Providers.asDaggerProvider(abTestHelperProvider), Providers.asDaggerProvider(appOpenAdManagerProvider));
  }

  /**
   * Fills the fields of an already constructed activity. It neither creates the instance nor
   * checks whether the fields were set before.
   */
  @Override
  public void injectMembers(MainActivity instance) {
    // The calls run in the listed order, so if one provider throws, the fields before it are set
    // and the ones after it are left untouched.
    injectRewardedAdController(instance, rewardedAdControllerProvider.get());
    // Each get() result is assigned at once, so calling injectMembers a second time replaces every
    // field with what the providers return on that call.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // This is the only dependency not fetched with get(). The field is a Lazy<MainActivityHelper>
    // and receives the result of dagger.internal.DoubleCheck.a instead.
    injectMainActivityHelper(instance, dagger.internal.DoubleCheck.lazy(mainActivityHelperProvider));
    injectGtmScreenTracker(instance, gtmScreenTrackerProvider.get());
    injectGtmEventTracker(instance, gtmEventTrackerProvider.get());
    injectUserService(instance, userServiceProvider.get());
    injectInAppUpdateUiHelper(instance, inAppUpdateUiHelperProvider.get());
    injectBackupExporter(instance, backupExporterProvider.get());
    injectCrashlyticsService(instance, crashlyticsServiceProvider.get());
    injectAppsFlyerManager(instance, appsFlyerManagerProvider.get());
    injectAppsFlyerEventTracker(instance, appsFlyerEventTrackerProvider.get());
    injectAbTestHelper(instance, abTestHelperProvider.get());
    // After this last write, all thirteen fields hold values obtained during this call, provided
    // no get() threw.
    injectAppOpenAdManager(instance, appOpenAdManagerProvider.get());
  }

  /**
   * Each static inject method is a plain field write with no checks. It can be called on its own
   * to set one field without touching the others.
   */
  public static void injectRewardedAdController(MainActivity instance,
      RewardedAdController rewardedAdController) {
    instance.rewardedAdController = rewardedAdController;
  }

  public static void injectViewModelFactory(MainActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Stores the Lazy wrapper itself, not the helper, so this method creates nothing. The activity's
   * field must be typed Lazy<MainActivityHelper> for the assignment to compile.
   */
  public static void injectMainActivityHelper(MainActivity instance,
      Lazy<MainActivityHelper> mainActivityHelper) {
    instance.mainActivityHelper = mainActivityHelper;
  }

  public static void injectGtmScreenTracker(MainActivity instance, GtmScreenTracker gtmScreenTracker) {
    instance.gtmScreenTracker = gtmScreenTracker;
  }

  public static void injectGtmEventTracker(MainActivity instance, GtmEventTracker gtmEventTracker) {
    instance.gtmEventTracker = gtmEventTracker;
  }

  public static void injectUserService(MainActivity instance, UserService userService) {
    instance.userService = userService;
  }

  public static void injectInAppUpdateUiHelper(MainActivity instance,
      InAppUpdateUiHelper inAppUpdateUiHelper) {
    instance.inAppUpdateUiHelper = inAppUpdateUiHelper;
  }

  public static void injectBackupExporter(MainActivity instance, BackupExporter backupExporter) {
    instance.backupExporter = backupExporter;
  }

  public static void injectCrashlyticsService(MainActivity instance,
      CrashlyticsService crashlyticsService) {
    instance.crashlyticsService = crashlyticsService;
  }

  public static void injectAppsFlyerManager(MainActivity instance,
      AppsFlyerManager appsFlyerManager) {
    instance.appsFlyerManager = appsFlyerManager;
  }

  public static void injectAppsFlyerEventTracker(MainActivity instance,
      AppsFlyerEventTracker appsFlyerEventTracker) {
    instance.appsFlyerEventTracker = appsFlyerEventTracker;
  }

  public static void injectAbTestHelper(MainActivity instance, ABTestHelper abTestHelper) {
    instance.abTestHelper = abTestHelper;
  }

  /**
   * This is the same plain write as the other setters. MainActivity needs a non-private
   * appOpenAdManager field of this type, since the write happens from another class in the
   * package.
   */
  public static void injectAppOpenAdManager(MainActivity instance,
      AppOpenAdManager appOpenAdManager) {
    instance.appOpenAdManager = appOpenAdManager;
  }
}
