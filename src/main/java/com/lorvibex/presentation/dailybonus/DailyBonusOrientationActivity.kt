/*
 * Identical to DailyBonusActivity apart from the OrientationActivity annotation.
 */
package com.lorvibex.presentation.dailybonus

import com.lorvibex.supportorientation.OrientationActivity

@OrientationActivity
class DailyBonusOrientationActivity : DailyBonusActivity()
