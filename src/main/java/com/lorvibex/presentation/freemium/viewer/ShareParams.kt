/*
 * Holds the key, book title, author name and publisher name used for sharing.
 */
package com.lorvibex.presentation.freemium.viewer

data class ShareParams(
    val key: String,
    val bookTitle: String,
    val authorName: String,
    val publisherName: String,
)
