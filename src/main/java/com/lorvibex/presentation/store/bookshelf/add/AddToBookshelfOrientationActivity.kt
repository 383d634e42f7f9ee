package com.lorvibex.presentation.store.bookshelf.add

import com.lorvibex.supportorientation.OrientationActivity

/**
 * Only the annotation differs, so AddToBookshelfActivity must stay open.
 */
@OrientationActivity
class AddToBookshelfOrientationActivity : AddToBookshelfActivity()
