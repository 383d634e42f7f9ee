/*
 * Orientation-annotated subclass; it inherits all StoreFeatureBooksActivity behavior unchanged.
 */
package com.lorvibex.presentation.store.feature

import com.lorvibex.supportorientation.OrientationActivity

@OrientationActivity
class StoreFeatureBooksOrientationActivity : StoreFeatureBooksActivity()
