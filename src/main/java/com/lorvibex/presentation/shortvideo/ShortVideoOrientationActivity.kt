/*
 * Subclass of ShortVideoActivity that adds only the OrientationActivity annotation and no behavior
 * of its own.
 */
package com.lorvibex.presentation.shortvideo

import com.lorvibex.supportorientation.OrientationActivity

@OrientationActivity
class ShortVideoOrientationActivity : ShortVideoActivity()
