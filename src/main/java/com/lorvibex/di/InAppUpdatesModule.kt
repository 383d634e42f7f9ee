package com.lorvibex.di

import android.app.Activity
import android.content.Context
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.lorvibex.inappupdates.AppUpdateInfoRetriever
import com.lorvibex.inappupdates.InAppUpdateManager
import com.lorvibex.inappupdates.InAppUpdateManagerImpl
import com.lorvibex.inappupdates.InAppUpdateUiHelper
import com.lorvibex.inappupdates.InAppUpdateUiHelperImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.android.scopes.ActivityScoped

/**
 * The in-app update objects of an activity. One manager per activity, so the activity's update
 * dialog (InAppUpdateUiHelper) and its screens' view models (home, My page) share one state.
 * The committed factories call these by their internal JVM names.
 */
@Module
@InstallIn(ActivityComponent::class)
object InAppUpdatesModule {

    @Provides
    @JvmName("provideAppUpdateManager\$in_app_updates_prodRelease")
    internal fun provideAppUpdateManager(@ApplicationContext appContext: Context): AppUpdateManager =
        AppUpdateManagerFactory.create(appContext)

    @Provides
    @ActivityScoped
    @JvmName("provideInAppUpdateManager\$in_app_updates_prodRelease")
    internal fun provideInAppUpdateManager(
        activity: Activity,
        appUpdateManager: AppUpdateManager,
        appUpdateInfoRetriever: AppUpdateInfoRetriever,
    ): InAppUpdateManager =
        InAppUpdateManagerImpl(appUpdateManager, (activity as ComponentActivity).lifecycleScope, appUpdateInfoRetriever)

    @Provides
    @JvmName("provideInAppUpdateUiHelper\$in_app_updates_prodRelease")
    internal fun provideInAppUpdateUiHelper(activity: Activity, inAppUpdateManager: InAppUpdateManager): InAppUpdateUiHelper =
        InAppUpdateUiHelperImpl(inAppUpdateManager)
}
