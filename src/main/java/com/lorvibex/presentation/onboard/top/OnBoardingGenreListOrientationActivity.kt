/*
 * Reuses the genre list activity unchanged under the orientation-activity annotation.
 */
package com.lorvibex.presentation.onboard.top

import com.lorvibex.supportorientation.OrientationActivity

@OrientationActivity
class OnBoardingGenreListOrientationActivity : OnBoardingGenreListActivity()
