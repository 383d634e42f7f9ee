/*
 * Models notification availability, where only disabled states offer a way out: ByOs opens the
 * system notification settings through IntentUtils for the given activity.
 */
package com.lorvibex.presentation.freemium.detail

import android.app.Activity
import com.lorvibex.utils.IntentUtils

sealed interface TicketRecoveryNotificationStatus {
    object Enabled : TicketRecoveryNotificationStatus

    sealed interface Disabled : TicketRecoveryNotificationStatus {
        fun openNotificationSettingView(activity: Activity)

        object ByOs : Disabled {
            override fun openNotificationSettingView(activity: Activity) {
                IntentUtils.openNotificationSetting(activity)
            }
        }
    }
}
