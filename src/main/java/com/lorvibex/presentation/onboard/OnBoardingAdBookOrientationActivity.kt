/*
 * Subclass that reuses the ad book screen unchanged, marked OrientationActivity.
 */
package com.lorvibex.presentation.onboard

import com.lorvibex.supportorientation.OrientationActivity

@OrientationActivity
class OnBoardingAdBookOrientationActivity : OnBoardingAdBookActivity()
