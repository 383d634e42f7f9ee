/*
 * Configures Firebase Remote Config, starts a fetch-and-activate, and logs a few keys when it
 * finishes. init only starts this work and awaits none of the tasks, so the fetch runs
 * asynchronously and code running right after init cannot rely on fresh values.
 */
package com.lorvibex.initializer

import com.google.android.gms.tasks.Task
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.lorvibex.LorviBexApplication
import com.lorvibex.R
import com.lorvibex.utils.Constants
import java.util.concurrent.TimeUnit
import timber.log.Timber
import javax.inject.Inject

/**
 * Firebase Remote Config の値を読み込み。
 * - ローカルに保持した XML の値を FirebaseRemoteConfig.setDefaultsAsync() で設定。
 * - アプリの起動の度に FirebaseRemoteConfig.fetchAndActivate() でサーバーから最新のコンフィグを読み込み。
 * - FirebaseRemoteConfig.fetchAndActivate() が完了したら、取得した値をログに出力する。
 */
class RemoteConfigInitializer @Inject constructor() : AppInitializer {

    /**
     * Remote Config の値をサーバーから取得、反映する。
     */
    private fun fetchRemoteConfig() {
        val remoteConfig = Firebase.remoteConfig
        val settings = remoteConfigSettings {
            configureFetchSettings(this)
        }
        // Neither this task nor setDefaultsAsync is awaited; all three calls are started back to
        // back on the same instance.
        remoteConfig.setConfigSettingsAsync(settings)
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
        remoteConfig.fetchAndActivate()
            .addOnCompleteListener { task: Task<Boolean?> ->
                logFetchResult(remoteConfig, task)
            }
    }

    private fun configureFetchSettings(settings: FirebaseRemoteConfigSettings.Builder) {
        val fetchInterval = when {
            // 24 hours is 86,400 seconds in production and 5 minutes is 300 seconds otherwise; a
            // fetch inside this window is answered from the cached config instead of the server.
            Constants.IS_PRODUCTION -> TimeUnit.HOURS.toSeconds(24)
            else -> TimeUnit.MINUTES.toSeconds(5)
        }
        settings.minimumFetchIntervalInSeconds = fetchInterval
    }

    override fun init(application: LorviBexApplication) {
        fetchRemoteConfig()
    }

    companion object {

        /**
         * Runs on completion whether the fetch succeeded or not; on failure getBoolean and
         * getString return whatever is active, falling back to the XML defaults, so the logged
         * values do not prove a server update.
         */
        private fun logFetchResult(remoteConfig: FirebaseRemoteConfig, task: Task<Boolean?>) {
            val debugTag = "RemoteConfig"
            Timber.tag(debugTag).e(
                "complete fetchAndActivate(), result = %s," +
                        " enabled = %s, dialogType = %s, language = %s," +
                        " app_open_ad = %s",
                task.isSuccessful,
                remoteConfig.getBoolean("first_time_only_coin_202010_enabled"),
                remoteConfig.getString("dialog_type"),
                remoteConfig.getString("language"),
                remoteConfig.getBoolean("app_open_ad_enabled"),
            )
        }
    }
}
