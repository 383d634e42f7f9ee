/*
 * Subclass of the ad book screen, marked @OrientationActivity and adding no behaviour.
 */
package com.lorvibex.presentation.home.onboard.ads

import com.lorvibex.supportorientation.OrientationActivity

@OrientationActivity
class AdBookOrientationActivity : AdBookActivity()
