package com.lorvibex.inappupdates

import android.content.Context
import android.content.SharedPreferences
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.conflate
import javax.inject.Inject

/**
 * Remembers the newest version code the user closed the home update section for. 0 means none was
 * closed yet, so any available update shows.
 */
class InAppUpdatesPrefs @Inject constructor(
    @ApplicationContext private val appContext: Context,
) {
    private val prefs: SharedPreferences by lazy { getPrefsOf(this) }

    /**
     * Emits the stored value at once and again after each change of it.
     */
    val skippedVersionCodeInHomeAsFlow: Flow<Int>
        get() = callbackFlow {
            val listener = SharedPreferences.OnSharedPreferenceChangeListener { sharedPreferences, key ->
                if (key == KEY_SKIPPED_VERSION_CODE_IN_HOME) {
                    trySend(sharedPreferences.getInt(KEY_SKIPPED_VERSION_CODE_IN_HOME, 0))
                }
            }
            prefs.registerOnSharedPreferenceChangeListener(listener)
            trySend(prefs.getInt(KEY_SKIPPED_VERSION_CODE_IN_HOME, 0))
            awaitClose { prefs.unregisterOnSharedPreferenceChangeListener(listener) }
        }.conflate()

    fun setSkippedVersionCodeInHome(versionCode: Int) {
        prefs.edit().putInt(KEY_SKIPPED_VERSION_CODE_IN_HOME, versionCode).apply()
    }

    companion object {
        private const val PREFS_NAME = "lorvibex_in_app_updates_prefs"
        private const val KEY_SKIPPED_VERSION_CODE_IN_HOME = "skipped_version_code_in_home"

        @JvmStatic
        fun getPrefsOf(inAppUpdatesPrefs: InAppUpdatesPrefs): SharedPreferences =
            inAppUpdatesPrefs.appContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    }
}
