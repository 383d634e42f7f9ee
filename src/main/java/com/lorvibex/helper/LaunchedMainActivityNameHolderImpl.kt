/*
 * Stores the holder's class name in a private SharedPreferences file, so the value survives
 * process restarts and every instance reads the same value.
 */
package com.lorvibex.helper

import android.content.Context
import android.content.SharedPreferences
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

class LaunchedMainActivityNameHolderImpl @Inject constructor(
    @ApplicationContext appContext: Context
) : LaunchedMainActivityNameHolder {
    /**
     * The lazy initialiser opens the preferences file only on first access.
     */
    private val prefs: SharedPreferences by lazy {
        appContext.getSharedPreferences("lorvibex_launched_main_activity_name", Context.MODE_PRIVATE)
    }

    /**
     * Returns null until a value has been written.
     */
    override var className: String?
        get() = prefs.getString("className", null)
        set(value) {
            // apply() makes the value visible in memory at once and writes it to disk
            // asynchronously; setting null removes the key.
            prefs.edit().putString("className", value).apply()
        }

}
