package com.lorvibex.di;

import Lb.d_2;
import Lb.e_2;

import cd.a_2;

import com.lorvibex.ads.core.AdsInitializer;
import com.lorvibex.helper.RecoveryViewHelper;
import com.lorvibex.initializer.AdvertisingIdInitializer;
import com.lorvibex.initializer.AndroidSchedulerInitializer;
import com.lorvibex.initializer.AppInitializer;
import com.lorvibex.initializer.AppsFlyerInitializer;
import com.lorvibex.initializer.CrashlyticsCustomKeysInitializer;
import com.lorvibex.initializer.EngageReadInitializer;
import com.lorvibex.initializer.FirebaseAnalyticsUserPropertyInitializer;
import com.lorvibex.initializer.ForegroundAdInitializer;
import com.lorvibex.initializer.LifecycleLoggerInitializer;
import com.lorvibex.initializer.NotificationChannelInitializer;
import com.lorvibex.initializer.ObserveToChangeOrientationInitializer;
import com.lorvibex.initializer.ReadHistoryDatabaseDeleter;
import com.lorvibex.initializer.RealmDataCleaner;
import com.lorvibex.initializer.RecoveryJobHelperInitializer;
import com.lorvibex.initializer.RecoveryNotificationInitializer;
import com.lorvibex.initializer.RemoteConfigInitializer;
import com.lorvibex.initializer.RxJavaInitializer;
import com.lorvibex.initializer.ServiceUnavailableErrorObservationInitializer;
import com.lorvibex.initializer.ShortcutInitializer;
import com.lorvibex.initializer.StoreBookshelfPrefsDeleter;
import com.lorvibex.initializer.TimberInitializer;

/**
 * Builds the single AppInitializer from twenty-two dependencies. Each dependency is held as a d_2
 * field and is fetched only when get() runs. The dependency list appears in several places: the
 * fields, the constructor, both create overloads, and the argument lists of provideAppInitializer
 * and get(). All of them must keep the same order.
 */
public final class AppModule_ProvideAppInitializerFactory implements d_2<AppInitializer> {
  /**
   * There is one field per dependency. Each is final and set once in the constructor, and none is
   * read until get() is called.
   */
  private final d_2<TimberInitializer> timberInitializerProvider;

  private final d_2<NotificationChannelInitializer> notificationChannelInitializerProvider;

  private final d_2<RecoveryViewHelper> recoveryViewHelperProvider;

  private final d_2<RecoveryNotificationInitializer> recoveryNotificationInitializerProvider;

  private final d_2<RecoveryJobHelperInitializer> recoveryJobHelperInitializerProvider;

  private final d_2<AppsFlyerInitializer> appsFlyerInitializerProvider;

  private final d_2<LifecycleLoggerInitializer> lifecycleLoggerInitializerProvider;

  private final d_2<AndroidSchedulerInitializer> androidSchedulerInitializerProvider;

  private final d_2<RxJavaInitializer> rxJavaInitializerProvider;

  private final d_2<AdvertisingIdInitializer> advertisingIdInitializerProvider;

  private final d_2<RemoteConfigInitializer> remoteConfigInitializerProvider;

  private final d_2<CrashlyticsCustomKeysInitializer> crashlyticsCustomKeysInitializerProvider;

  private final d_2<FirebaseAnalyticsUserPropertyInitializer> firebaseAnalyticsUserPropertyInitializerProvider;

  private final d_2<ReadHistoryDatabaseDeleter> readHistoryDatabaseDeleterProvider;

  private final d_2<ServiceUnavailableErrorObservationInitializer> serviceUnavailableErrorObservationInitializerProvider;

  private final d_2<StoreBookshelfPrefsDeleter> storeBookshelfPrefsDeleterProvider;

  private final d_2<ObserveToChangeOrientationInitializer> observeToChangeOrientationInitializerProvider;

  private final d_2<AdsInitializer> adsInitializerProvider;

  private final d_2<ShortcutInitializer> shortcutInitializerProvider;

  private final d_2<EngageReadInitializer> engageReadInitializerProvider;

  private final d_2<ForegroundAdInitializer> foregroundAdInitializerProvider;

  private final d_2<RealmDataCleaner> realmDataCleanerProvider;

  /**
   * Only stores the twenty-two providers. No dependency is fetched and no initializer is built
   * here, so constructing the factory runs none of the initializers.
   */
  public AppModule_ProvideAppInitializerFactory(
      d_2<TimberInitializer> timberInitializerProvider,
      d_2<NotificationChannelInitializer> notificationChannelInitializerProvider,
      d_2<RecoveryViewHelper> recoveryViewHelperProvider,
      d_2<RecoveryNotificationInitializer> recoveryNotificationInitializerProvider,
      d_2<RecoveryJobHelperInitializer> recoveryJobHelperInitializerProvider,
      d_2<AppsFlyerInitializer> appsFlyerInitializerProvider,
      d_2<LifecycleLoggerInitializer> lifecycleLoggerInitializerProvider,
      d_2<AndroidSchedulerInitializer> androidSchedulerInitializerProvider,
      d_2<RxJavaInitializer> rxJavaInitializerProvider,
      d_2<AdvertisingIdInitializer> advertisingIdInitializerProvider,
      d_2<RemoteConfigInitializer> remoteConfigInitializerProvider,
      d_2<CrashlyticsCustomKeysInitializer> crashlyticsCustomKeysInitializerProvider,
      d_2<FirebaseAnalyticsUserPropertyInitializer> firebaseAnalyticsUserPropertyInitializerProvider,
      d_2<ReadHistoryDatabaseDeleter> readHistoryDatabaseDeleterProvider,
      d_2<ServiceUnavailableErrorObservationInitializer> serviceUnavailableErrorObservationInitializerProvider,
      d_2<StoreBookshelfPrefsDeleter> storeBookshelfPrefsDeleterProvider,
      d_2<ObserveToChangeOrientationInitializer> observeToChangeOrientationInitializerProvider,
      d_2<AdsInitializer> adsInitializerProvider,
      d_2<ShortcutInitializer> shortcutInitializerProvider,
      d_2<EngageReadInitializer> engageReadInitializerProvider,
      d_2<ForegroundAdInitializer> foregroundAdInitializerProvider,
      d_2<RealmDataCleaner> realmDataCleanerProvider) {
    // Each field takes the parameter with the same name, so the order of these lines has no
    // effect. Every type is distinct, so a mismatched assignment would not compile.
    this.timberInitializerProvider = timberInitializerProvider;
    this.notificationChannelInitializerProvider = notificationChannelInitializerProvider;
    this.recoveryViewHelperProvider = recoveryViewHelperProvider;
    this.recoveryNotificationInitializerProvider = recoveryNotificationInitializerProvider;
    this.recoveryJobHelperInitializerProvider = recoveryJobHelperInitializerProvider;
    this.appsFlyerInitializerProvider = appsFlyerInitializerProvider;
    this.lifecycleLoggerInitializerProvider = lifecycleLoggerInitializerProvider;
    this.androidSchedulerInitializerProvider = androidSchedulerInitializerProvider;
    this.rxJavaInitializerProvider = rxJavaInitializerProvider;
    this.advertisingIdInitializerProvider = advertisingIdInitializerProvider;
    this.remoteConfigInitializerProvider = remoteConfigInitializerProvider;
    this.crashlyticsCustomKeysInitializerProvider = crashlyticsCustomKeysInitializerProvider;
    this.firebaseAnalyticsUserPropertyInitializerProvider = firebaseAnalyticsUserPropertyInitializerProvider;
    this.readHistoryDatabaseDeleterProvider = readHistoryDatabaseDeleterProvider;
    this.serviceUnavailableErrorObservationInitializerProvider = serviceUnavailableErrorObservationInitializerProvider;
    this.storeBookshelfPrefsDeleterProvider = storeBookshelfPrefsDeleterProvider;
    this.observeToChangeOrientationInitializerProvider = observeToChangeOrientationInitializerProvider;
    this.adsInitializerProvider = adsInitializerProvider;
    this.shortcutInitializerProvider = shortcutInitializerProvider;
    this.engageReadInitializerProvider = engageReadInitializerProvider;
    this.foregroundAdInitializerProvider = foregroundAdInitializerProvider;
    this.realmDataCleanerProvider = realmDataCleanerProvider;
  }

  /**
   * Overload for callers holding a_2 values. Each one is passed through e_2.a so it fits the d_2
   * constructor parameters. The dependencies must stay in the constructor's order.
   */
  public static AppModule_ProvideAppInitializerFactory create(
      a_2<TimberInitializer> timberInitializerProvider,
      a_2<NotificationChannelInitializer> notificationChannelInitializerProvider,
      a_2<RecoveryViewHelper> recoveryViewHelperProvider,
      a_2<RecoveryNotificationInitializer> recoveryNotificationInitializerProvider,
      a_2<RecoveryJobHelperInitializer> recoveryJobHelperInitializerProvider,
      a_2<AppsFlyerInitializer> appsFlyerInitializerProvider,
      a_2<LifecycleLoggerInitializer> lifecycleLoggerInitializerProvider,
      a_2<AndroidSchedulerInitializer> androidSchedulerInitializerProvider,
      a_2<RxJavaInitializer> rxJavaInitializerProvider,
      a_2<AdvertisingIdInitializer> advertisingIdInitializerProvider,
      a_2<RemoteConfigInitializer> remoteConfigInitializerProvider,
      a_2<CrashlyticsCustomKeysInitializer> crashlyticsCustomKeysInitializerProvider,
      a_2<FirebaseAnalyticsUserPropertyInitializer> firebaseAnalyticsUserPropertyInitializerProvider,
      a_2<ReadHistoryDatabaseDeleter> readHistoryDatabaseDeleterProvider,
      a_2<ServiceUnavailableErrorObservationInitializer> serviceUnavailableErrorObservationInitializerProvider,
      a_2<StoreBookshelfPrefsDeleter> storeBookshelfPrefsDeleterProvider,
      a_2<ObserveToChangeOrientationInitializer> observeToChangeOrientationInitializerProvider,
      a_2<AdsInitializer> adsInitializerProvider,
      a_2<ShortcutInitializer> shortcutInitializerProvider,
      a_2<EngageReadInitializer> engageReadInitializerProvider,
      a_2<ForegroundAdInitializer> foregroundAdInitializerProvider,
      a_2<RealmDataCleaner> realmDataCleanerProvider) {
    // Wrapping is per argument and positional. Adding a dependency means adding its own e_2.a call
    // at the matching position here as well as in the other overload.
    return new AppModule_ProvideAppInitializerFactory(e_2.a(timberInitializerProvider), e_2.a(notificationChannelInitializerProvider), e_2.a(recoveryViewHelperProvider), e_2.a(recoveryNotificationInitializerProvider), e_2.a(recoveryJobHelperInitializerProvider), e_2.a(appsFlyerInitializerProvider), e_2.a(lifecycleLoggerInitializerProvider), e_2.a(androidSchedulerInitializerProvider), e_2.a(rxJavaInitializerProvider), e_2.a(advertisingIdInitializerProvider), e_2.a(remoteConfigInitializerProvider), e_2.a(crashlyticsCustomKeysInitializerProvider), e_2.a(firebaseAnalyticsUserPropertyInitializerProvider), e_2.a(readHistoryDatabaseDeleterProvider), e_2.a(serviceUnavailableErrorObservationInitializerProvider), e_2.a(storeBookshelfPrefsDeleterProvider), e_2.a(observeToChangeOrientationInitializerProvider), e_2.a(adsInitializerProvider), e_2.a(shortcutInitializerProvider), e_2.a(engageReadInitializerProvider), e_2.a(foregroundAdInitializerProvider), e_2.a(realmDataCleanerProvider));
  }

  /**
   * Static entry point that builds an AppInitializer from dependencies already in hand, without a
   * factory instance. get() goes through here too, so both paths share the same K4.a_2.d step.
   */
  public static AppInitializer provideAppInitializer(TimberInitializer timberInitializer,
      NotificationChannelInitializer notificationChannelInitializer,
      RecoveryViewHelper recoveryViewHelper,
      RecoveryNotificationInitializer recoveryNotificationInitializer,
      RecoveryJobHelperInitializer recoveryJobHelperInitializer,
      AppsFlyerInitializer appsFlyerInitializer,
      LifecycleLoggerInitializer lifecycleLoggerInitializer,
      AndroidSchedulerInitializer androidSchedulerInitializer, RxJavaInitializer rxJavaInitializer,
      AdvertisingIdInitializer advertisingIdInitializer,
      RemoteConfigInitializer remoteConfigInitializer,
      CrashlyticsCustomKeysInitializer crashlyticsCustomKeysInitializer,
      FirebaseAnalyticsUserPropertyInitializer firebaseAnalyticsUserPropertyInitializer,
      ReadHistoryDatabaseDeleter readHistoryDatabaseDeleter,
      ServiceUnavailableErrorObservationInitializer serviceUnavailableErrorObservationInitializer,
      StoreBookshelfPrefsDeleter storeBookshelfPrefsDeleter,
      ObserveToChangeOrientationInitializer observeToChangeOrientationInitializer,
      AdsInitializer adsInitializer, ShortcutInitializer shortcutInitializer,
      EngageReadInitializer engageReadInitializer,
      ForegroundAdInitializer foregroundAdInitializer, RealmDataCleaner realmDataCleaner) {
    // Arguments are positional and must follow AppModule.provideAppInitializer's parameter order.
    // All twenty-two types differ, so a misplaced argument fails to compile rather than quietly
    // swapping two dependencies.
    AppInitializer appInitializer = AppModule.provideAppInitializer(timberInitializer, notificationChannelInitializer, recoveryViewHelper, recoveryNotificationInitializer, recoveryJobHelperInitializer, appsFlyerInitializer, lifecycleLoggerInitializer, androidSchedulerInitializer, rxJavaInitializer, advertisingIdInitializer, remoteConfigInitializer, crashlyticsCustomKeysInitializer, firebaseAnalyticsUserPropertyInitializer, readHistoryDatabaseDeleter, serviceUnavailableErrorObservationInitializer, storeBookshelfPrefsDeleter, observeToChangeOrientationInitializer, adsInitializer, shortcutInitializer, engageReadInitializer, foregroundAdInitializer, realmDataCleaner);
    // The result always passes through K4.a_2.d before it is returned, whether reached statically
    // or through get().
    K4.a_2.d(appInitializer);
    return appInitializer;
  }

  /**
   * Overload taking d_2 values directly. They are stored exactly as given, with no e_2.a wrapping.
   */
  public static AppModule_ProvideAppInitializerFactory create(
      d_2<TimberInitializer> timberInitializerProvider,
      d_2<NotificationChannelInitializer> notificationChannelInitializerProvider,
      d_2<RecoveryViewHelper> recoveryViewHelperProvider,
      d_2<RecoveryNotificationInitializer> recoveryNotificationInitializerProvider,
      d_2<RecoveryJobHelperInitializer> recoveryJobHelperInitializerProvider,
      d_2<AppsFlyerInitializer> appsFlyerInitializerProvider,
      d_2<LifecycleLoggerInitializer> lifecycleLoggerInitializerProvider,
      d_2<AndroidSchedulerInitializer> androidSchedulerInitializerProvider,
      d_2<RxJavaInitializer> rxJavaInitializerProvider,
      d_2<AdvertisingIdInitializer> advertisingIdInitializerProvider,
      d_2<RemoteConfigInitializer> remoteConfigInitializerProvider,
      d_2<CrashlyticsCustomKeysInitializer> crashlyticsCustomKeysInitializerProvider,
      d_2<FirebaseAnalyticsUserPropertyInitializer> firebaseAnalyticsUserPropertyInitializerProvider,
      d_2<ReadHistoryDatabaseDeleter> readHistoryDatabaseDeleterProvider,
      d_2<ServiceUnavailableErrorObservationInitializer> serviceUnavailableErrorObservationInitializerProvider,
      d_2<StoreBookshelfPrefsDeleter> storeBookshelfPrefsDeleterProvider,
      d_2<ObserveToChangeOrientationInitializer> observeToChangeOrientationInitializerProvider,
      d_2<AdsInitializer> adsInitializerProvider,
      d_2<ShortcutInitializer> shortcutInitializerProvider,
      d_2<EngageReadInitializer> engageReadInitializerProvider,
      d_2<ForegroundAdInitializer> foregroundAdInitializerProvider,
      d_2<RealmDataCleaner> realmDataCleanerProvider) {
    return new AppModule_ProvideAppInitializerFactory(timberInitializerProvider, notificationChannelInitializerProvider, recoveryViewHelperProvider, recoveryNotificationInitializerProvider, recoveryJobHelperInitializerProvider, appsFlyerInitializerProvider, lifecycleLoggerInitializerProvider, androidSchedulerInitializerProvider, rxJavaInitializerProvider, advertisingIdInitializerProvider, remoteConfigInitializerProvider, crashlyticsCustomKeysInitializerProvider, firebaseAnalyticsUserPropertyInitializerProvider, readHistoryDatabaseDeleterProvider, serviceUnavailableErrorObservationInitializerProvider, storeBookshelfPrefsDeleterProvider, observeToChangeOrientationInitializerProvider, adsInitializerProvider, shortcutInitializerProvider, engageReadInitializerProvider, foregroundAdInitializerProvider, realmDataCleanerProvider);
  }

  @Override
  public AppInitializer get() {
    // Each call fetches all twenty-two dependencies once, left to right in parameter order, then
    // asks AppModule for an AppInitializer. If one fetch throws, the later ones are never made and
    // nothing is returned. Whether repeated calls share dependency instances depends on the
    // providers passed in.
    return provideAppInitializer(timberInitializerProvider.get(), notificationChannelInitializerProvider.get(), recoveryViewHelperProvider.get(), recoveryNotificationInitializerProvider.get(), recoveryJobHelperInitializerProvider.get(), appsFlyerInitializerProvider.get(), lifecycleLoggerInitializerProvider.get(), androidSchedulerInitializerProvider.get(), rxJavaInitializerProvider.get(), advertisingIdInitializerProvider.get(), remoteConfigInitializerProvider.get(), crashlyticsCustomKeysInitializerProvider.get(), firebaseAnalyticsUserPropertyInitializerProvider.get(), readHistoryDatabaseDeleterProvider.get(), serviceUnavailableErrorObservationInitializerProvider.get(), storeBookshelfPrefsDeleterProvider.get(), observeToChangeOrientationInitializerProvider.get(), adsInitializerProvider.get(), shortcutInitializerProvider.get(), engageReadInitializerProvider.get(), foregroundAdInitializerProvider.get(), realmDataCleanerProvider.get());
  }
}
