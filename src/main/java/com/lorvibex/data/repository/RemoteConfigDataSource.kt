/*
 * Exposes Firebase Remote Config values as typed repository properties. Each property is a getter
 * that reads its key from the shared FirebaseRemoteConfig instance on every access. Every read
 * therefore reflects the values active at that moment rather than a snapshot taken at
 * construction.
 */
package com.lorvibex.data.repository

import javax.inject.Inject
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.lorvibex.domain.repository.RemoteConfigRepository

class RemoteConfigDataSource @Inject constructor() : RemoteConfigRepository {

    private val remoteConfig: FirebaseRemoteConfig = Firebase.remoteConfig

    /**
     * For a key with no active or default value, Remote Config returns false here and an empty
     * string from getString.
     */
    override val appOpenAdEnabled: Boolean
        get() = remoteConfig.getBoolean("app_open_ad_enabled")

    override val firstTimeOnlyCoin202010Enabled: Boolean
        get() = remoteConfig.getBoolean("first_time_only_coin_202010_enabled")

    override val firstTimeOnlyCoinDialogEnabled: Boolean
        get() = remoteConfig.getBoolean("first_time_only_coin_dialog_enabled")

    override val foregroundAdEnabled: Boolean
        get() = remoteConfig.getBoolean("foreground_ad_enabled")

    /**
     * The lookup uses this key string, not the property name, so the two differ here and only the
     * string must match the configured key.
     */
    override val medalComicViewerPickupPageEnabled: Boolean
        get() = remoteConfig.getBoolean("free_viewer_pickup_page_enabled")

    override val waitingFreeViewerPickupPageEnabled: Boolean
        get() = remoteConfig.getBoolean("waiting_free_viewer_pickup_page_enabled")

    override val getMedalLanguage: String
        get() = remoteConfig.getString("language")

    override fun getHeaderRemoteConfigValue(): String = remoteConfig.getString("women_feature_header")

}
