/*
 * Carries one store book's id, title, cover URL, author and free-volume count.
 */
package com.lorvibex.presentation.home.storefeature

data class StoreBook(
    val titleId: Int,
    val title: String,
    val imageUrl: String,
    val freeVolumeCount: Int,
    val author: String,
)
