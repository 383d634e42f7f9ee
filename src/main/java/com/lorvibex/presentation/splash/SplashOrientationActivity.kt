/*
 * Variant of the splash screen marked with OrientationActivity, otherwise identical.
 */
package com.lorvibex.presentation.splash

import com.lorvibex.supportorientation.OrientationActivity

@OrientationActivity
class SplashOrientationActivity : SplashActivity()
