/*
 * Same behavior as MedalRewardActivity, carrying only the orientation annotation.
 */
package com.lorvibex.activity

import com.lorvibex.supportorientation.OrientationActivity

@OrientationActivity
class MedalRewardOrientationActivity : MedalRewardActivity()
