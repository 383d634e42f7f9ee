/*
 * Subclass of ComicsActivity marked OrientationActivity, adding no behavior.
 */
package com.lorvibex.presentation.store.bookshelf.comics

import com.lorvibex.supportorientation.OrientationActivity

@OrientationActivity
class ComicsOrientationActivity : ComicsActivity()
