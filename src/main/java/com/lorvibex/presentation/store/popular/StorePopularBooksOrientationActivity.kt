/*
 * Subclass of StorePopularBooksActivity marked with @OrientationActivity, adding no behavior of
 * its own.
 */
package com.lorvibex.presentation.store.popular

import com.lorvibex.supportorientation.OrientationActivity

@OrientationActivity
class StorePopularBooksOrientationActivity : StorePopularBooksActivity()
