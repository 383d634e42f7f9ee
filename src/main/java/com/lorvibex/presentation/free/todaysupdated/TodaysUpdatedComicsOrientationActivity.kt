/*
 * Subclasses the updated comics activity unchanged and adds only the orientation annotation.
 */
package com.lorvibex.presentation.free.todaysupdated

import com.lorvibex.supportorientation.OrientationActivity

@OrientationActivity
class TodaysUpdatedComicsOrientationActivity : TodaysUpdatedComicsActivity()
