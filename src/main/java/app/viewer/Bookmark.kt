/*
 * Immutable bookmark: manga name, page number and optional thumbnail.
 */
package app.viewer

import android.graphics.Bitmap

data class Bookmark(
    val mangaName: String,
    val pageNumber: Int,
    val thumbnail: Bitmap?
)
