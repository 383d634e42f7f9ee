/*
 * Reuses all TakeoverActivity behaviour, adding only the OrientationActivity annotation.
 */
package com.lorvibex.presentation.menu.takeover

import com.lorvibex.supportorientation.OrientationActivity

@OrientationActivity
class TakeoverOrientationActivity: TakeoverActivity()
