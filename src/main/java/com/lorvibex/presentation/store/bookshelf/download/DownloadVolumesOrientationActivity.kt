/*
 * Orientation-handling variant of DownloadVolumesActivity, with the same screen and behaviour.
 */
package com.lorvibex.presentation.store.bookshelf.download

import com.lorvibex.supportorientation.OrientationActivity

@OrientationActivity
class DownloadVolumesOrientationActivity : DownloadVolumesActivity()
