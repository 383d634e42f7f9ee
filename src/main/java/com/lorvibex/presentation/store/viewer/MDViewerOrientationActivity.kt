/*
 * Inherits all of MDViewerActivity, adding only the @OrientationActivity marker.
 */
package com.lorvibex.presentation.store.viewer

import com.lorvibex.supportorientation.OrientationActivity

@OrientationActivity
class MDViewerOrientationActivity : MDViewerActivity()
