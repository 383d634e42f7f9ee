package com.lorvibex.presentation.store.freefeature

import com.lorvibex.supportorientation.OrientationActivity

/**
 * 画面回転可能な StoreFreeFeatureDetailActivity
 */
@OrientationActivity
class StoreFreeFeatureDetailOrientationActivity : StoreFreeFeatureDetailActivity()
