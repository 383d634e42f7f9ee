/*
 * Supplies application-wide objects to the Hilt singleton component. Most methods bind a domain or
 * helper interface to the class that implements it. A few @Provides methods build objects Hilt
 * cannot construct on its own: the process Lifecycle, FirebaseAnalytics, DBHelper and the
 * AppsFlyer tracker wrapper. provideAppInitializer gathers the startup initializers into one
 * AppInitializers. No method declares a scope annotation, so each @Provides runs again for every
 * injection request, and DevFeatureInitializer is declared optional so the graph builds with or
 * without it.
 */
package com.lorvibex.di;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.Lifecycle;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.work.WorkerFactory;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.lorvibex.ads.core.AdsInitializer;
import com.lorvibex.appsflyer.AppsFlyerEventTracker;
import com.lorvibex.appsflyer.AppsFlyerEventTrackerInitializer;
import com.lorvibex.domain.helper.FrozenUserErrorEventBus;
import com.lorvibex.domain.helper.ServiceUnavailableErrorEventBus;
import com.lorvibex.domain.helper.StoreBookLicenseKeyDecryptor;
import com.lorvibex.domain.repository.AppPrefsRepository;
import com.lorvibex.domain.repository.UserLocalDataRepository;
import com.lorvibex.domain.service.DownloadSingleStoreBookNotificationService;
import com.lorvibex.domain.service.RecoveryNotificationService;
import com.lorvibex.helper.AppDriverHelper;
import com.lorvibex.helper.AppDriverHelperImpl;
import com.lorvibex.helper.AppFrozenUserErrorEventBus;
import com.lorvibex.helper.AppServiceUnavailableErrorEventBus;
import com.lorvibex.helper.AppsFlyerEventTrackerWrapper;
import com.lorvibex.helper.DeleteBookListFileHelper;
import com.lorvibex.helper.DeleteBookListFileHelperImpl;
import com.lorvibex.helper.ForegroundAdManager;
import com.lorvibex.helper.ForegroundAdManagerImpl;
import com.lorvibex.helper.RecoveryNotificationHelper;
import com.lorvibex.helper.RecoveryViewHelper;
import com.lorvibex.helper.RecoveryViewHelperImpl;
import com.lorvibex.helper.ResourceResolver;
import com.lorvibex.helper.LoginBonusRewardHelper;
import com.lorvibex.domain.service.LoginBonusRewardService;
import com.lorvibex.helper.ResourceResolverImpl;
import com.lorvibex.helper.StoreBookLicenseKeyDecryptHelper;
import com.lorvibex.initializer.AdvertisingIdInitializer;
import com.lorvibex.initializer.AndroidSchedulerInitializer;
import com.lorvibex.initializer.AppInitializer;
import com.lorvibex.initializer.AppInitializers;
import com.lorvibex.initializer.AppsFlyerInitializer;
import com.lorvibex.initializer.CrashlyticsCustomKeysInitializer;
import com.lorvibex.initializer.DevFeatureInitializer;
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
import com.lorvibex.presentation.store.bookshelf.notification.DownloadSingleStoreBookNotificationHelper;
import com.lorvibex.utils.DBHelper;

import dagger.Binds;
import dagger.BindsOptionalOf;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.qualifiers.ApplicationContext;
import dagger.hilt.components.SingletonComponent;

@Module
@InstallIn(SingletonComponent.class)
public abstract class AppModule {

    /**
     * Anything that asks for a Lifecycle in this component gets the process-wide one from
     * ProcessLifecycleOwner, not an activity's.
     */
    @Provides
    public static Lifecycle provideProcessLifecycle() {
        // lifecycle of the process-wide lifecycle owner
        return ProcessLifecycleOwner.get().getLifecycle();
    }

    /**
     * DBHelper serves as the UserLocalDataRepository; its instances come from provideDbHelper,
     * which builds a new DBHelper for each request.
     */
    @Binds
    public abstract UserLocalDataRepository bindUserLocalDataRepository(DBHelper dbHelper);

    /**
     * RecoveryViewHelperImpl also reaches provideAppInitializer through this binding, as the
     * RecoveryViewHelper passed among the initializers.
     */
    @Binds
    public abstract RecoveryViewHelper bindRecoveryViewHelper(RecoveryViewHelperImpl impl);

    /**
     * Consumers inject Optional<DevFeatureInitializer>; it holds a value only when another
     * installed module binds DevFeatureInitializer, and is empty otherwise.
     */
    @BindsOptionalOf
    public abstract DevFeatureInitializer bindOptionalDevFeatureInitializer();

    /**
     * Code that resolves resources through the ResourceResolver interface gets
     * ResourceResolverImpl.
     */
    @Binds
    public abstract ResourceResolver bindResourceResolver(ResourceResolverImpl resourceResolver);

    /**
     * LorviBexApplication hands this factory to WorkManager, so @HiltWorker workers get their
     * dependencies.
     */
    @Binds
    public abstract WorkerFactory bindWorkerFactory(HiltWorkerFactory factory);

    @Binds
    public abstract AppDriverHelper bindAppDriverHelper(AppDriverHelperImpl impl);

    /**
     * LoginBonusRewardHelper, a class in the helper package, fulfils the domain
     * LoginBonusRewardService interface.
     */
    @Binds
    public abstract LoginBonusRewardService bindLoginBonusRewardService(LoginBonusRewardHelper helper);

    /**
     * Built with the application Context rather than an activity's, and a new DBHelper is
     * constructed on every call.
     */
    @Provides
    public static DBHelper provideDbHelper(@ApplicationContext @NonNull Context context) { return new DBHelper(context); }

    @Binds
    public abstract DeleteBookListFileHelper bindDeleteBookListFileHelper(DeleteBookListFileHelperImpl helper);

    /**
     * getInstance returns the library's shared FirebaseAnalytics for the app, so repeated calls of
     * this unscoped method yield the same analytics object.
     */
    @Provides
    public static FirebaseAnalytics provideFirebaseAnalytics(@ApplicationContext @NonNull Context context) {
        return FirebaseAnalytics.getInstance(context);
    }

    @Binds
    public abstract ForegroundAdManager bindForegroundAdManager(ForegroundAdManagerImpl impl);

    /**
     * The binding adds no scope of its own, so whether injectors share one bus depends on how
     * AppFrozenUserErrorEventBus is declared.
     */
    @Binds
    public abstract FrozenUserErrorEventBus bindFrozenUserBroadcaster(AppFrozenUserErrorEventBus channel);

    /**
     * Dagger fills the parameters by type, so their order here has no effect; what AppInitializers
     * receives is the argument order below, where androidSchedulerInitializer comes second, right
     * after timberInitializer, although it is listed eighth among the parameters.
     */
    @Provides
    public static AppInitializer provideAppInitializer(
            TimberInitializer timberInitializer,
            NotificationChannelInitializer notificationChannelInitializer,
            RecoveryViewHelper recoveryViewHelper,
            RecoveryNotificationInitializer recoveryNotificationInitializer,
            RecoveryJobHelperInitializer recoveryJobHelperInitializer,
            AppsFlyerInitializer appsFlyerInitializer,
            LifecycleLoggerInitializer lifecycleLoggerInitializer,
            AndroidSchedulerInitializer androidSchedulerInitializer,
            RxJavaInitializer rxJavaInitializer,
            AdvertisingIdInitializer advertisingIdInitializer,
            RemoteConfigInitializer remoteConfigInitializer,
            CrashlyticsCustomKeysInitializer crashlyticsCustomKeysInitializer,
            FirebaseAnalyticsUserPropertyInitializer firebaseAnalyticsUserPropertyInitializer,
            ReadHistoryDatabaseDeleter readHistoryDatabaseDeleter,
            ServiceUnavailableErrorObservationInitializer serviceUnavailableErrorObservationInitializer,
            StoreBookshelfPrefsDeleter storeBookshelfPrefsDeleter,
            ObserveToChangeOrientationInitializer observeToChangeOrientationInitializer,
            AdsInitializer adsInitializer,
            ShortcutInitializer shortcutInitializer,
            EngageReadInitializer engageReadInitializer,
            ForegroundAdInitializer foregroundAdInitializer,
            RealmDataCleaner realmDataCleaner
    ) {
        // adsInitializer is passed as a method reference to its init method, not as the object
        // itself, and recoveryViewHelper is the RecoveryViewHelperImpl bound above; each injection
        // of AppInitializer builds a new AppInitializers over these instances.
        return new AppInitializers(
                timberInitializer,
                androidSchedulerInitializer,
                notificationChannelInitializer,
                recoveryViewHelper,
                recoveryNotificationInitializer,
                recoveryJobHelperInitializer,
                appsFlyerInitializer,
                lifecycleLoggerInitializer,
                rxJavaInitializer,
                advertisingIdInitializer,
                remoteConfigInitializer,
                crashlyticsCustomKeysInitializer,
                firebaseAnalyticsUserPropertyInitializer,
                readHistoryDatabaseDeleter,
                serviceUnavailableErrorObservationInitializer,
                storeBookshelfPrefsDeleter,
                observeToChangeOrientationInitializer,
                adsInitializer::init,
                shortcutInitializer,
                engageReadInitializer,
                foregroundAdInitializer,
                realmDataCleaner
        );

    }

    /**
     * Supplies ServiceUnavailableErrorEventBus with AppServiceUnavailableErrorEventBus for the
     * whole application.
     */
    @Binds
    public abstract ServiceUnavailableErrorEventBus bindMaintenanceErrorEventBus(
            AppServiceUnavailableErrorEventBus channel);

    /**
     * Domain code that asks for RecoveryNotificationService receives RecoveryNotificationHelper
     * without depending on the helper class.
     */
    @Binds
    public abstract RecoveryNotificationService bindRecoveryNotificationService(
            RecoveryNotificationHelper helper);

    /**
     * The download notification class lives in the presentation package but reaches domain code
     * through DownloadSingleStoreBookNotificationService.
     */
    @Binds
    public abstract DownloadSingleStoreBookNotificationService bindDownloadSingleStoreBookNotificationService(
            DownloadSingleStoreBookNotificationHelper impl);

    /**
     * Each request calls AppsFlyerEventTrackerInitializer.create with the application Context and
     * wraps the result, together with AppPrefsRepository, in a new AppsFlyerEventTrackerWrapper.
     */
    @Provides
    public static AppsFlyerEventTracker provideAppsFlyerEventTracker(@ApplicationContext @NonNull Context context, AppPrefsRepository prefsRepository) {
        // AppsFlyerEventTrackerInitializer で生成されたものを使う
        return new AppsFlyerEventTrackerWrapper(AppsFlyerEventTrackerInitializer.create(context), prefsRepository);
    }

    /**
     * 単行本のライセンスキーの復号をしているヘルパー
     */
    @Binds
    public abstract StoreBookLicenseKeyDecryptor bindStoreBookLicenseKeyDecryptor(StoreBookLicenseKeyDecryptHelper helper);

}
