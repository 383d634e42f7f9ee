/*
 * Variant of the detail activity marked with OrientationActivity, otherwise identical.
 */
package com.lorvibex.presentation.newusermission.detail

import com.lorvibex.supportorientation.OrientationActivity

@OrientationActivity
class NewUserMissionDetailOrientationActivity : NewUserMissionDetailActivity()
