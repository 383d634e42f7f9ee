/*
 * Reuses OnBoardingGenreDetailActivity unchanged, marked with the OrientationActivity annotation.
 */
package com.lorvibex.presentation.onboard.detail

import com.lorvibex.supportorientation.OrientationActivity

@OrientationActivity
class OnBoardingGenreDetailOrientationActivity : OnBoardingGenreDetailActivity()
