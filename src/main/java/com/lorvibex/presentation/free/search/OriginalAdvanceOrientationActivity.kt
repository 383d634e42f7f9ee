/*
 * Subclass adding no behaviour beyond the OrientationActivity annotation.
 */
package com.lorvibex.presentation.free.search

import com.lorvibex.supportorientation.OrientationActivity

@OrientationActivity
class OriginalAdvanceOrientationActivity : OriginalAdvanceActivity()
