/*
 * A subclass of StoreSearchActivity that only adds the OrientationActivity annotation.
 */
package com.lorvibex.presentation.store.search

import com.lorvibex.supportorientation.OrientationActivity

@OrientationActivity
class StoreSearchOrientationActivity : StoreSearchActivity()
