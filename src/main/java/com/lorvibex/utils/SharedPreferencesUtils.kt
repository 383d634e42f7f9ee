package com.lorvibex.utils

import android.content.Context
import android.preference.PreferenceManager

/**
 * Reads single values from the default SharedPreferences (the settings screens write them there).
 */
object SharedPreferencesUtils {
    @JvmStatic
    fun loadBoolean(context: Context, key: String, defaultValue: Boolean): Boolean =
        PreferenceManager.getDefaultSharedPreferences(context).getBoolean(key, defaultValue)

    @JvmStatic
    fun loadString(context: Context, key: String, defaultValue: String): String =
        PreferenceManager.getDefaultSharedPreferences(context).getString(key, defaultValue) ?: defaultValue
}
