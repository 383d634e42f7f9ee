/*
 * Records in the Repro user profile whether push notifications are effectively enabled, combining
 * an app preference with the system notification setting.
 */
package com.lorvibex.di

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import com.lorvibex.domain.repository.AppPrefsRepository
import com.lorvibex.utils.repro.ReproUserProfileSetter
import io.repro.android.Repro
import timber.log.Timber

internal class EnablePushUserProfileSetter(
    private val context: Context,
    private val repository: AppPrefsRepository,
) : ReproUserProfileSetter {

    override suspend fun execute() {
        val key = "OS側でのプッシュ通知許諾"
        // ON needs both the stored recovery-notification preference and the OS notification
        // permission; either being off yields OFF.
        val isAgreed = repository.isRecoveryNotificationOn && NotificationManagerCompat.from(context).areNotificationsEnabled()
        val agreement = if (isAgreed) "ON" else "OFF"
        Repro.setStringUserProfile(key, agreement)
        Timber.i("ReproUserProfile : $key = $agreement")
    }
}
