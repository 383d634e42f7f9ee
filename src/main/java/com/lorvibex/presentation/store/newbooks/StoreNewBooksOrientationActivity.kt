/*
 * Marks the new-books activity with @OrientationActivity, adding nothing else.
 */
package com.lorvibex.presentation.store.newbooks

import com.lorvibex.supportorientation.OrientationActivity

@OrientationActivity
class StoreNewBooksOrientationActivity : StoreNewBooksActivity()
