/*
 * Shows the notification settings screen by setting its layout in onCreate, which is final. The
 * class stays open so an orientation-annotated subclass can reuse it unchanged.
 */
package com.lorvibex.presentation.menu.notification

import android.os.Bundle
import com.lorvibex.R
import com.lorvibex.supportorientation.SupportOrientation
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@SupportOrientation
open class MenuNotificationSettingActivity : Hilt_MenuNotificationSettingActivity() {

    companion object

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_menu_notification_setting)
    }

}
