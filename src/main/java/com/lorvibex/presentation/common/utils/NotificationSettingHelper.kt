/*
 * Opens the notification settings for the injected Activity. Before that, it reports a
 * notification-setting screen view to GtmScreenTracker.
 */
package com.lorvibex.presentation.common.utils

import android.app.Activity
import com.lorvibex.utils.IntentUtils
import com.lorvibex.utils.analytics.GtmScreenTracker
import com.lorvibex.utils.analytics.Screen
import javax.inject.Inject

class NotificationSettingHelper @Inject constructor(
    private val activity: Activity,
    private val gtmScreenTracker: GtmScreenTracker,
) {
    fun openNotificationSetting() {
        // The screen event is sent before the settings screen is opened.
        gtmScreenTracker.send(Screen.Menu.NotificationSetting())
        IntentUtils.openNotificationSetting(activity)
    }
}
