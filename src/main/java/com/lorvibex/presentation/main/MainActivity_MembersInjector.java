package com.lorvibex.presentation.main;

import Lb.Provider;
import Lb.e_2;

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

import zb.Lazy;
import zb.MembersInjector;

/**
 * Copies dependencies into MainActivity's fields by direct assignment. Those fields must stay
 * non-private and are filled only after construction.
 */
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<RewardedAdController> rewardedAdControllerProvider;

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
   * Takes thirteen positional providers in a fixed order that the create overloads also follow.
   * Each is stored as given, with no null check.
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
   * Takes Provider values directly and hands them to the constructor unchanged.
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
    return new MainActivity_MembersInjector(rewardedAdControllerProvider, viewModelFactoryProvider, mainActivityHelperProvider, gtmScreenTrackerProvider, gtmEventTrackerProvider, userServiceProvider, inAppUpdateUiHelperProvider, backupExporterProvider, crashlyticsServiceProvider, appsFlyerManagerProvider, appsFlyerEventTrackerProvider, abTestHelperProvider, appOpenAdManagerProvider);
  }

  /**
   * Same as the other create, but for cd.a_2 arguments. Each one passes through e_2.a, so every
   * stored field is typed Provider.
   */
  public static MembersInjector<MainActivity> create(
      cd.a_2<RewardedAdController> rewardedAdControllerProvider,
      cd.a_2<ViewModelProvider.Factory> viewModelFactoryProvider,
      cd.a_2<MainActivityHelper> mainActivityHelperProvider,
      cd.a_2<GtmScreenTracker> gtmScreenTrackerProvider,
      cd.a_2<GtmEventTracker> gtmEventTrackerProvider,
      cd.a_2<UserService> userServiceProvider,
      cd.a_2<InAppUpdateUiHelper> inAppUpdateUiHelperProvider,
      cd.a_2<BackupExporter> backupExporterProvider,
      cd.a_2<CrashlyticsService> crashlyticsServiceProvider,
      cd.a_2<AppsFlyerManager> appsFlyerManagerProvider,
      cd.a_2<AppsFlyerEventTracker> appsFlyerEventTrackerProvider,
      cd.a_2<ABTestHelper> abTestHelperProvider,
      cd.a_2<AppOpenAdManager> appOpenAdManagerProvider) {
    return new MainActivity_MembersInjector(e_2.a(rewardedAdControllerProvider), e_2.a(viewModelFactoryProvider), e_2.a(mainActivityHelperProvider), e_2.a(gtmScreenTrackerProvider), e_2.a(gtmEventTrackerProvider), e_2.a(userServiceProvider), e_2.a(inAppUpdateUiHelperProvider), e_2.a(backupExporterProvider), e_2.a(crashlyticsServiceProvider), e_2.a(appsFlyerManagerProvider), e_2.a(appsFlyerEventTrackerProvider), e_2.a(abTestHelperProvider), e_2.a(appOpenAdManagerProvider));
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Providers are queried one at a time in this order. If one throws, the fields set earlier
    // keep their new values and the later ones are left as they were.
    injectRewardedAdController(instance, rewardedAdControllerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // This is the only dependency not fetched with get(). The field is a Lazy<MainActivityHelper>
    // and receives the result of Lb.a_2.a instead.
    injectMainActivityHelper(instance, Lb.a_2.a(mainActivityHelperProvider));
    injectGtmScreenTracker(instance, gtmScreenTrackerProvider.get());
    injectGtmEventTracker(instance, gtmEventTrackerProvider.get());
    injectUserService(instance, userServiceProvider.get());
    injectInAppUpdateUiHelper(instance, inAppUpdateUiHelperProvider.get());
    injectBackupExporter(instance, backupExporterProvider.get());
    injectCrashlyticsService(instance, crashlyticsServiceProvider.get());
    injectAppsFlyerManager(instance, appsFlyerManagerProvider.get());
    injectAppsFlyerEventTracker(instance, appsFlyerEventTrackerProvider.get());
    injectAbTestHelper(instance, abTestHelperProvider.get());
    // Last in the sequence, so a failure in any earlier provider means appOpenAdManager is never
    // assigned.
    injectAppOpenAdManager(instance, appOpenAdManagerProvider.get());
  }

  /**
   * Each static setter overwrites its field with whatever it receives, null included, so a
   * repeated injection replaces earlier instances.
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
   * Stores the Lazy wrapper itself, and the helper is reached through it later.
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

  public static void injectAppOpenAdManager(MainActivity instance,
      AppOpenAdManager appOpenAdManager) {
    instance.appOpenAdManager = appOpenAdManager;
  }
}
