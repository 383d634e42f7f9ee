/*
 * Reuses the parent screen unchanged, differing only by the OrientationActivity annotation.
 */
package com.lorvibex.presentation.woman

import com.lorvibex.supportorientation.OrientationActivity

@OrientationActivity
class ForWomanFeatureOrientationActivity : ForWomanFeatureActivity()
