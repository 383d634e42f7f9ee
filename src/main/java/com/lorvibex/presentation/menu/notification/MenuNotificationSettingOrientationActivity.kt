/*
 * Same settings activity, marked as the orientation-handling variant.
 */
package com.lorvibex.presentation.menu.notification

import com.lorvibex.supportorientation.OrientationActivity

@OrientationActivity
class MenuNotificationSettingOrientationActivity : MenuNotificationSettingActivity() {
}
