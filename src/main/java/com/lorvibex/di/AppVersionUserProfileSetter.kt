/*
 * Writes a hard-coded app version string to the Repro user profile under a constant key, then logs
 * it.
 */
package com.lorvibex.di

import com.lorvibex.utils.repro.ReproUserProfileSetter
import io.repro.android.Repro
import timber.log.Timber

internal class AppVersionUserProfileSetter : ReproUserProfileSetter {

    override suspend fun execute() {
        val key = "アプリバージョン"
        val value = "4.2.1"
        Repro.setStringUserProfile(key, value)
        Timber.i("ReproUserProfile : $key = $value")
    }
}
