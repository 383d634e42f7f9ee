package com.lorvibex.receiver

import android.content.Context
import android.content.Intent
import com.lorvibex.helper.RecoveryJobHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

/**
 * Fired by the free-medal recovery alarm that RecoveryNotificationHelper sets.
 */
@AndroidEntryPoint
class ScheduleCheckReceiver : Hilt_ScheduleCheckReceiver() {

    @Inject
    lateinit var recoveryJobHelper: RecoveryJobHelper

    override fun onReceive(context: Context, intent: Intent) {
        // Hilt injects the field in this call.
        super.onReceive(context, intent)
        Timber.w("ScheduleCheckReceiver # onReceive")
        // Recovers the medals, shows the notification and reserves the next alarm.
        recoveryJobHelper.execute(shouldShowNotification = true)
    }
}
