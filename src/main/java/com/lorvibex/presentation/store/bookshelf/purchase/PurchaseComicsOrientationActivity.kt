/*
 * Subclass of PurchaseComicsActivity marked with OrientationActivity, adding no behavior of its
 * own.
 */
package com.lorvibex.presentation.store.bookshelf.purchase

import com.lorvibex.supportorientation.OrientationActivity

@OrientationActivity
class PurchaseComicsOrientationActivity : PurchaseComicsActivity()
