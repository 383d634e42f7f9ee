/*
 * Subclass of the list activity, marked OrientationActivity, with unchanged behaviour.
 */
package com.lorvibex.presentation.store.booklist

import com.lorvibex.supportorientation.OrientationActivity

@OrientationActivity
class StoreBookListOrientationActivity : StoreBookListActivity()
