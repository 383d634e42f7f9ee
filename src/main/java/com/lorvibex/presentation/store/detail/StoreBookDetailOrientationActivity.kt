/*
 * Reuses the whole book-detail activity under the OrientationActivity annotation.
 */
package com.lorvibex.presentation.store.detail

import com.lorvibex.supportorientation.OrientationActivity

@OrientationActivity
class StoreBookDetailOrientationActivity : StoreBookDetailActivity()
