/*
 * Variant of FreeFeatureListActivity marked with OrientationActivity, adding no behaviour.
 */
package com.lorvibex.activity

import com.lorvibex.supportorientation.OrientationActivity

@OrientationActivity
class FreeFeatureListOrientationActivity : FreeFeatureListActivity()
