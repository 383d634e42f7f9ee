/*
 * Reuses the landing page activity unchanged, marked with the orientation annotation.
 */
package com.lorvibex.presentation.simplelp

import com.lorvibex.supportorientation.OrientationActivity

@OrientationActivity
class SimpleLandingPageOrientationActivity : SimpleLandingPageActivity()
