/*
 * Adds only the OrientationActivity annotation and inherits all behaviour from
 * OnBoardingAdBookActivity.
 */
package com.lorvibex.presentation.onboard.ads

import com.lorvibex.supportorientation.OrientationActivity

@OrientationActivity
class OnBoardingAdBookOrientationActivity : OnBoardingAdBookActivity()
