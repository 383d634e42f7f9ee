/*
 * Same behavior as TrialReadingActivity, adding only the orientation annotation.
 */
package com.lorvibex.activity

import com.lorvibex.supportorientation.OrientationActivity

@OrientationActivity
class TrialReadingOrientationActivity : TrialReadingActivity()
