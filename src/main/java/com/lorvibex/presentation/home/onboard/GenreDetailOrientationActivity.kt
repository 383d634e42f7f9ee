/*
 * The same genre detail screen as GenreDetailActivity, marked with the OrientationActivity
 * annotation.
 */
package com.lorvibex.presentation.home.onboard

import com.lorvibex.supportorientation.OrientationActivity

@OrientationActivity
class GenreDetailOrientationActivity : GenreDetailActivity()
