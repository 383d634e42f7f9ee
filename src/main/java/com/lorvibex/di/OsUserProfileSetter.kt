/*
 * Writes a fixed operating-system label to the Repro user profile under a constant key, then logs
 * it.
 */
package com.lorvibex.di

import com.lorvibex.utils.repro.ReproUserProfileSetter
import io.repro.android.Repro
import timber.log.Timber

internal class OsUserProfileSetter : ReproUserProfileSetter {

    override suspend fun execute() {
        val key = "OS種別"
        val value = "Android"
        Repro.setStringUserProfile(key, value)
        Timber.i("ReproUserProfile : $key = $value")
    }
}
