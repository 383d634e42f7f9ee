/*
 * A subclass of DownloadByTitleActivity that adds only the OrientationActivity annotation.
 */
package com.lorvibex.presentation.store.bookshelf.download

import com.lorvibex.supportorientation.OrientationActivity

@OrientationActivity
class DownloadByTitleOrientationActivity : DownloadByTitleActivity()
