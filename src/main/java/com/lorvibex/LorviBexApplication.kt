/*
 * Application entry point that connects Hilt-injected services to app-wide hooks. WorkManager
 * builds workers through the injected factory, and Coil uses the injected image loader. onCreate
 * runs startup. A static self-reference lets callers without a context reach injected members,
 * such as the backup export.
 */
package com.lorvibex

import android.app.Application
import androidx.work.Configuration
import androidx.work.WorkerFactory
import coil.ImageLoader
import coil.ImageLoaderFactory
import com.lorvibex.domain.repository.AppPrefsRepository
import com.lorvibex.domain.repository.BackupRepository
import com.lorvibex.domain.repository.PurchasedStoreBooksLocalRepository
import com.lorvibex.domain.service.CrashlyticsService
import com.lorvibex.initializer.AppInitializer
import com.lorvibex.initializer.DevFeatureInitializer
import com.lorvibex.utils.analytics.GtmScreenTracker
import kotlinx.coroutines.SupervisorJob
import dagger.Lazy
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

@HiltAndroidApp
open class LorviBexApplication : Hilt_LorviBexApplication(), Configuration.Provider, ImageLoaderFactory {

    /**
     * Long-lived scope on the default dispatcher; the SupervisorJob keeps one failed child from
     * cancelling the others.
     */
    val applicationScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    @Inject
    lateinit var appInitializer: AppInitializer
    @Inject
    lateinit var crashlyticsService: CrashlyticsService
    @Inject
    lateinit var workerFactory: WorkerFactory
    @Inject
    lateinit var appPrefsRepository: AppPrefsRepository
    @Inject
    lateinit var backupRepository: BackupRepository
    @Inject
    lateinit var purchasedStoreBooksLocalRepository: PurchasedStoreBooksLocalRepository
    @Inject
    lateinit var gtmScreenTracker: GtmScreenTracker
    @Inject
    lateinit var imageLoader: ImageLoader
    @Inject
    lateinit var devFeatureInitializer: Lazy<DevFeatureInitializer>

    companion object {
        // Set only in onCreate; reading it before then, or after a dev initializer took over
        // startup, throws UninitializedPropertyAccessException.
        private lateinit var appSelf: LorviBexApplication

        @JvmStatic
        fun getAppSelf(): LorviBexApplication = appSelf

        @JvmStatic
        fun exportBackupToFile() {
            getAppSelf().backupRepository.saveUserDataToBackup()
        }
    }

    /**
     * Lets WorkManager create workers through the injected factory, so workers can receive
     * injected dependencies.
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder()
            .setWorkerFactory(workerFactory)
            .build()

    override fun onCreate() {
        super.onCreate()
        // A dev feature initializer may take over startup entirely
        if (devFeatureInitializer.get()?.initialize(this) == true) return
        appSelf = this
        // The log call comes after init, so it is reached only if init returns without throwing.
        appInitializer.init(this)
        crashlyticsService.log("[LorviBexApplication] onCreate()")
    }

    override fun newImageLoader(): ImageLoader = imageLoader
}
