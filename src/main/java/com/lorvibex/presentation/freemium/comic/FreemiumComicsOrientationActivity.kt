/*
 * The same comic list screen as its parent, marked with OrientationActivity.
 */
package com.lorvibex.presentation.freemium.comic

import com.lorvibex.supportorientation.OrientationActivity

@OrientationActivity
class FreemiumComicsOrientationActivity : FreemiumComicsActivity()
