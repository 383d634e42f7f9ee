/*
 * Orientation-marked variant of the free-search screen that inherits all of its behavior.
 */
package com.lorvibex.presentation.free.search

import com.lorvibex.supportorientation.OrientationActivity

@OrientationActivity
class FreeSearchOrientationActivity : FreeSearchActivity()
