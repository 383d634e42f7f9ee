/*
 * Subclass of PointHistoryActivity that adds no code, only the OrientationActivity annotation.
 */
package com.lorvibex.presentation.menu.pointhistory

import com.lorvibex.supportorientation.OrientationActivity

@OrientationActivity
class PointHistoryOrientationActivity : PointHistoryActivity()
