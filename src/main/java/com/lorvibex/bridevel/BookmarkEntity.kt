/*
 * Stored bookmark record; thumbnail is Base64 PNG text or null.
 */
package com.lorvibex.bridevel

data class BookmarkEntity(
    val mangaName: String,
    val pageNumber: Int,
    val thumbnail: String?,
)
