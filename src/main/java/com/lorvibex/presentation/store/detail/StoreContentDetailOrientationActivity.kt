/*
 * Subclasses the store content detail activity unchanged, adding only the orientation annotation.
 */
package com.lorvibex.presentation.store.detail

import com.lorvibex.supportorientation.OrientationActivity

@OrientationActivity
class StoreContentDetailOrientationActivity : StoreContentDetailActivity()
