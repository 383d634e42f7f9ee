/*
 * Subclass of DeleteDataActivity with the same behaviour, marked with OrientationActivity.
 */
package com.lorvibex.presentation.store.bookshelf.deletion

import com.lorvibex.supportorientation.OrientationActivity

@OrientationActivity
class DeleteDataOrientationActivity : DeleteDataActivity()
