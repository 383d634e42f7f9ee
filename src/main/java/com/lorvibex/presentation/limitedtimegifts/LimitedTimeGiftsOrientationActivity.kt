/*
 * Reuses LimitedTimeGiftsActivity unchanged and marks it with OrientationActivity.
 */
package com.lorvibex.presentation.limitedtimegifts

import com.lorvibex.supportorientation.OrientationActivity

@OrientationActivity
class LimitedTimeGiftsOrientationActivity : LimitedTimeGiftsActivity()
