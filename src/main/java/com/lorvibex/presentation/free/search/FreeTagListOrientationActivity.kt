/*
 * Adds @OrientationActivity to FreeTagListActivity and reuses all of its tag-list behavior
 * unchanged.
 */
package com.lorvibex.presentation.free.search

import com.lorvibex.supportorientation.OrientationActivity

@OrientationActivity
class FreeTagListOrientationActivity : FreeTagListActivity()
