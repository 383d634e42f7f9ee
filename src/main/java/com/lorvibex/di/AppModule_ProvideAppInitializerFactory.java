/*
 * Turns twenty-two dependency providers into an AppInitializer whenever one is requested. A caller
 * gets a factory from the public constructor or from either create overload, and nothing is
 * resolved at that point. Each get() call then pulls one value from every stored provider and
 * hands them by position to the static provideAppInitializer. That method forwards them to
 * AppModule.provideAppInitializer and null-checks the result. The only state is the final provider
 * references, and no AppInitializer is cached, so every get() call runs the whole chain again.
 */
package com.lorvibex.di;

import dagger.internal.Provider;
import dagger.internal.Providers;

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
 * Builds the single AppInitializer from twenty-two dependencies. Each dependency is held as a Provider
 * field and is fetched only when get() runs. The dependency list appears in several places: the
 * fields, the constructor, both create overloads, and the argument lists of provideAppInitializer
 * and get(). All of them must keep the same order.
 */
public final class AppModule_ProvideAppInitializerFactory implements Provider<AppInitializer> {
  /**
   * The twenty-two provider fields are final and assigned once in the constructor, so each factory
   * instance stays bound to one set of providers for its whole life. None of them is read until
   * get() runs. A provider that fails, or returns something unusable, only shows up at that point
   * and never at construction.
   */
  private final Provider<TimberInitializer> timberInitializerProvider;

  private final Provider<NotificationChannelInitializer> notificationChannelInitializerProvider;

  private final Provider<RecoveryViewHelper> recoveryViewHelperProvider;

  private final Provider<RecoveryNotificationInitializer> recoveryNotificationInitializerProvider;

  private final Provider<RecoveryJobHelperInitializer> recoveryJobHelperInitializerProvider;

  private final Provider<AppsFlyerInitializer> appsFlyerInitializerProvider;

  private final Provider<LifecycleLoggerInitializer> lifecycleLoggerInitializerProvider;

  private final Provider<AndroidSchedulerInitializer> androidSchedulerInitializerProvider;

  private final Provider<RxJavaInitializer> rxJavaInitializerProvider;

  private final Provider<AdvertisingIdInitializer> advertisingIdInitializerProvider;

  private final Provider<RemoteConfigInitializer> remoteConfigInitializerProvider;

  private final Provider<CrashlyticsCustomKeysInitializer> crashlyticsCustomKeysInitializerProvider;

  private final Provider<FirebaseAnalyticsUserPropertyInitializer> firebaseAnalyticsUserPropertyInitializerProvider;

  private final Provider<ReadHistoryDatabaseDeleter> readHistoryDatabaseDeleterProvider;

  private final Provider<ServiceUnavailableErrorObservationInitializer> serviceUnavailableErrorObservationInitializerProvider;

  private final Provider<StoreBookshelfPrefsDeleter> storeBookshelfPrefsDeleterProvider;

  private final Provider<ObserveToChangeOrientationInitializer> observeToChangeOrientationInitializerProvider;

  private final Provider<AdsInitializer> adsInitializerProvider;

  private final Provider<ShortcutInitializer> shortcutInitializerProvider;

  private final Provider<EngageReadInitializer> engageReadInitializerProvider;

  private final Provider<ForegroundAdInitializer> foregroundAdInitializerProvider;

  /**
   * This is the last slot in every list, so realmDataCleanerProvider is the final provider that
   * get() asks, after the other twenty-one have already returned their values.
   */
  private final Provider<RealmDataCleaner> realmDataCleanerProvider;

  /**
   * Stores each provider reference as given, without null checks and without calling get(). A null
   * passed here goes unnoticed until get() dereferences that field and fails with a
   * NullPointerException, before AppModule.provideAppInitializer is reached. The constructor is
   * public, so code that bypasses both create overloads must supply dagger.internal.Provider
   * values itself.
   */
  public AppModule_ProvideAppInitializerFactory(
      Provider<TimberInitializer> timberInitializerProvider,
      Provider<NotificationChannelInitializer> notificationChannelInitializerProvider,
      Provider<RecoveryViewHelper> recoveryViewHelperProvider,
      Provider<RecoveryNotificationInitializer> recoveryNotificationInitializerProvider,
      Provider<RecoveryJobHelperInitializer> recoveryJobHelperInitializerProvider,
      Provider<AppsFlyerInitializer> appsFlyerInitializerProvider,
      Provider<LifecycleLoggerInitializer> lifecycleLoggerInitializerProvider,
      Provider<AndroidSchedulerInitializer> androidSchedulerInitializerProvider,
      Provider<RxJavaInitializer> rxJavaInitializerProvider,
      Provider<AdvertisingIdInitializer> advertisingIdInitializerProvider,
      Provider<RemoteConfigInitializer> remoteConfigInitializerProvider,
      Provider<CrashlyticsCustomKeysInitializer> crashlyticsCustomKeysInitializerProvider,
      Provider<FirebaseAnalyticsUserPropertyInitializer> firebaseAnalyticsUserPropertyInitializerProvider,
      Provider<ReadHistoryDatabaseDeleter> readHistoryDatabaseDeleterProvider,
      Provider<ServiceUnavailableErrorObservationInitializer> serviceUnavailableErrorObservationInitializerProvider,
      Provider<StoreBookshelfPrefsDeleter> storeBookshelfPrefsDeleterProvider,
      Provider<ObserveToChangeOrientationInitializer> observeToChangeOrientationInitializerProvider,
      Provider<AdsInitializer> adsInitializerProvider,
      Provider<ShortcutInitializer> shortcutInitializerProvider,
      Provider<EngageReadInitializer> engageReadInitializerProvider,
      Provider<ForegroundAdInitializer> foregroundAdInitializerProvider,
      Provider<RealmDataCleaner> realmDataCleanerProvider) {
    // Each assignment pairs a parameter with the field of the same name. Their order among
    // themselves has no effect, because nothing is read until the constructor has finished.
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
    // After this final assignment every field is set. This is the class's only constructor, so
    // every instance, whichever create overload built it, has all twenty-two fields assigned,
    // though possibly to null.
    this.realmDataCleanerProvider = realmDataCleanerProvider;
  }

  /**
   * Overload for callers holding javax.inject.Provider values. Each one is passed through Providers.asDaggerProvider so it fits the Provider
   * constructor parameters. The dependencies must stay in the constructor's order.
   */
  public static AppModule_ProvideAppInitializerFactory create(
      javax.inject.Provider<TimberInitializer> timberInitializerProvider,
      javax.inject.Provider<NotificationChannelInitializer> notificationChannelInitializerProvider,
      javax.inject.Provider<RecoveryViewHelper> recoveryViewHelperProvider,
      javax.inject.Provider<RecoveryNotificationInitializer> recoveryNotificationInitializerProvider,
      javax.inject.Provider<RecoveryJobHelperInitializer> recoveryJobHelperInitializerProvider,
      javax.inject.Provider<AppsFlyerInitializer> appsFlyerInitializerProvider,
      javax.inject.Provider<LifecycleLoggerInitializer> lifecycleLoggerInitializerProvider,
      javax.inject.Provider<AndroidSchedulerInitializer> androidSchedulerInitializerProvider,
      javax.inject.Provider<RxJavaInitializer> rxJavaInitializerProvider,
      javax.inject.Provider<AdvertisingIdInitializer> advertisingIdInitializerProvider,
      javax.inject.Provider<RemoteConfigInitializer> remoteConfigInitializerProvider,
      javax.inject.Provider<CrashlyticsCustomKeysInitializer> crashlyticsCustomKeysInitializerProvider,
      javax.inject.Provider<FirebaseAnalyticsUserPropertyInitializer> firebaseAnalyticsUserPropertyInitializerProvider,
      javax.inject.Provider<ReadHistoryDatabaseDeleter> readHistoryDatabaseDeleterProvider,
      javax.inject.Provider<ServiceUnavailableErrorObservationInitializer> serviceUnavailableErrorObservationInitializerProvider,
      javax.inject.Provider<StoreBookshelfPrefsDeleter> storeBookshelfPrefsDeleterProvider,
      javax.inject.Provider<ObserveToChangeOrientationInitializer> observeToChangeOrientationInitializerProvider,
      javax.inject.Provider<AdsInitializer> adsInitializerProvider,
      javax.inject.Provider<ShortcutInitializer> shortcutInitializerProvider,
      javax.inject.Provider<EngageReadInitializer> engageReadInitializerProvider,
      javax.inject.Provider<ForegroundAdInitializer> foregroundAdInitializerProvider,
      javax.inject.Provider<RealmDataCleaner> realmDataCleanerProvider) {
    // Wrapping is per argument and positional. Adding a dependency means adding its own Providers.asDaggerProvider call
    // at the matching position here as well as in the other overload.
    return new AppModule_ProvideAppInitializerFactory(Providers.asDaggerProvider(timberInitializerProvider), Providers.asDaggerProvider(notificationChannelInitializerProvider), Providers.asDaggerProvider(recoveryViewHelperProvider), Providers.asDaggerProvider(recoveryNotificationInitializerProvider), Providers.asDaggerProvider(recoveryJobHelperInitializerProvider), Providers.asDaggerProvider(appsFlyerInitializerProvider), Providers.asDaggerProvider(lifecycleLoggerInitializerProvider), Providers.asDaggerProvider(androidSchedulerInitializerProvider), Providers.asDaggerProvider(rxJavaInitializerProvider), Providers.asDaggerProvider(advertisingIdInitializerProvider), Providers.asDaggerProvider(remoteConfigInitializerProvider), Providers.asDaggerProvider(crashlyticsCustomKeysInitializerProvider), Providers.asDaggerProvider(firebaseAnalyticsUserPropertyInitializerProvider), Providers.asDaggerProvider(readHistoryDatabaseDeleterProvider), Providers.asDaggerProvider(serviceUnavailableErrorObservationInitializerProvider), Providers.asDaggerProvider(storeBookshelfPrefsDeleterProvider), Providers.asDaggerProvider(observeToChangeOrientationInitializerProvider), Providers.asDaggerProvider(adsInitializerProvider), Providers.asDaggerProvider(shortcutInitializerProvider), Providers.asDaggerProvider(engageReadInitializerProvider), Providers.asDaggerProvider(foregroundAdInitializerProvider), Providers.asDaggerProvider(realmDataCleanerProvider));
  }

  /**
   * Static entry point that builds an AppInitializer from dependencies already in hand, without a
   * factory instance. get() goes through here too, so both paths share the same dagger.internal.Preconditions.checkNotNullFromProvides step.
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
    // The values are passed on in exactly the order received. Any exception from the module method
    // reaches the caller of this method, or of get(), unchanged, and the null check below is then
    // never run.
    AppInitializer appInitializer = AppModule.provideAppInitializer(timberInitializer, notificationChannelInitializer, recoveryViewHelper, recoveryNotificationInitializer, recoveryJobHelperInitializer, appsFlyerInitializer, lifecycleLoggerInitializer, androidSchedulerInitializer, rxJavaInitializer, advertisingIdInitializer, remoteConfigInitializer, crashlyticsCustomKeysInitializer, firebaseAnalyticsUserPropertyInitializer, readHistoryDatabaseDeleter, serviceUnavailableErrorObservationInitializer, storeBookshelfPrefsDeleter, observeToChangeOrientationInitializer, adsInitializer, shortcutInitializer, engageReadInitializer, foregroundAdInitializer, realmDataCleaner);
    // The result always passes through dagger.internal.Preconditions.checkNotNullFromProvides before it is returned, whether reached statically
    // or through get().
    dagger.internal.Preconditions.checkNotNullFromProvides(appInitializer);
    // This is the same reference that was just checked, and the check throws on null, so callers
    // on the static path and on the get() path never receive null here.
    return appInitializer;
  }

  /**
   * Overload taking Provider values directly. They are stored exactly as given, with no Providers.asDaggerProvider wrapping.
   */
  public static AppModule_ProvideAppInitializerFactory create(
      Provider<TimberInitializer> timberInitializerProvider,
      Provider<NotificationChannelInitializer> notificationChannelInitializerProvider,
      Provider<RecoveryViewHelper> recoveryViewHelperProvider,
      Provider<RecoveryNotificationInitializer> recoveryNotificationInitializerProvider,
      Provider<RecoveryJobHelperInitializer> recoveryJobHelperInitializerProvider,
      Provider<AppsFlyerInitializer> appsFlyerInitializerProvider,
      Provider<LifecycleLoggerInitializer> lifecycleLoggerInitializerProvider,
      Provider<AndroidSchedulerInitializer> androidSchedulerInitializerProvider,
      Provider<RxJavaInitializer> rxJavaInitializerProvider,
      Provider<AdvertisingIdInitializer> advertisingIdInitializerProvider,
      Provider<RemoteConfigInitializer> remoteConfigInitializerProvider,
      Provider<CrashlyticsCustomKeysInitializer> crashlyticsCustomKeysInitializerProvider,
      Provider<FirebaseAnalyticsUserPropertyInitializer> firebaseAnalyticsUserPropertyInitializerProvider,
      Provider<ReadHistoryDatabaseDeleter> readHistoryDatabaseDeleterProvider,
      Provider<ServiceUnavailableErrorObservationInitializer> serviceUnavailableErrorObservationInitializerProvider,
      Provider<StoreBookshelfPrefsDeleter> storeBookshelfPrefsDeleterProvider,
      Provider<ObserveToChangeOrientationInitializer> observeToChangeOrientationInitializerProvider,
      Provider<AdsInitializer> adsInitializerProvider,
      Provider<ShortcutInitializer> shortcutInitializerProvider,
      Provider<EngageReadInitializer> engageReadInitializerProvider,
      Provider<ForegroundAdInitializer> foregroundAdInitializerProvider,
      Provider<RealmDataCleaner> realmDataCleanerProvider) {
    // Builds a new factory on every call, so passing the same providers twice yields two distinct
    // factory objects that share those providers. Java chooses between the two create overloads by
    // the static types of the arguments.
    return new AppModule_ProvideAppInitializerFactory(timberInitializerProvider, notificationChannelInitializerProvider, recoveryViewHelperProvider, recoveryNotificationInitializerProvider, recoveryJobHelperInitializerProvider, appsFlyerInitializerProvider, lifecycleLoggerInitializerProvider, androidSchedulerInitializerProvider, rxJavaInitializerProvider, advertisingIdInitializerProvider, remoteConfigInitializerProvider, crashlyticsCustomKeysInitializerProvider, firebaseAnalyticsUserPropertyInitializerProvider, readHistoryDatabaseDeleterProvider, serviceUnavailableErrorObservationInitializerProvider, storeBookshelfPrefsDeleterProvider, observeToChangeOrientationInitializerProvider, adsInitializerProvider, shortcutInitializerProvider, engageReadInitializerProvider, foregroundAdInitializerProvider, realmDataCleanerProvider);
  }

  /**
   * Whether a dependency is a fresh object or a shared one on each call depends only on the
   * provider stored for it, since this factory caches nothing itself.
   */
  @Override
  public AppInitializer get() {
    // Java evaluates these get() calls left to right, so dependencies are produced in declaration
    // order, from timberInitializerProvider through realmDataCleanerProvider. If one of them
    // throws, the providers after it are never asked and provideAppInitializer is not called. For
    // example, if the eleventh, remoteConfigInitializerProvider, throws, ten dependencies already
    // exist and the last eleven are never requested. All twenty-two provider types are distinct,
    // so a value in the wrong slot is a compile error rather than a silent mix-up.
    return provideAppInitializer(timberInitializerProvider.get(), notificationChannelInitializerProvider.get(), recoveryViewHelperProvider.get(), recoveryNotificationInitializerProvider.get(), recoveryJobHelperInitializerProvider.get(), appsFlyerInitializerProvider.get(), lifecycleLoggerInitializerProvider.get(), androidSchedulerInitializerProvider.get(), rxJavaInitializerProvider.get(), advertisingIdInitializerProvider.get(), remoteConfigInitializerProvider.get(), crashlyticsCustomKeysInitializerProvider.get(), firebaseAnalyticsUserPropertyInitializerProvider.get(), readHistoryDatabaseDeleterProvider.get(), serviceUnavailableErrorObservationInitializerProvider.get(), storeBookshelfPrefsDeleterProvider.get(), observeToChangeOrientationInitializerProvider.get(), adsInitializerProvider.get(), shortcutInitializerProvider.get(), engageReadInitializerProvider.get(), foregroundAdInitializerProvider.get(), realmDataCleanerProvider.get());
  }
}
