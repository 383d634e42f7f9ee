/*
 * Inherits all behavior from SeriesListActivity and only adds the OrientationActivity annotation.
 */
package com.lorvibex.presentation.series

import com.lorvibex.supportorientation.OrientationActivity

@OrientationActivity
class SeriesListOrientationActivity: SeriesListActivity()
