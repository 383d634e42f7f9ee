/*
 * Holds the key, title, author name and publisher used when sharing a comic detail.
 */
package com.lorvibex.presentation.freemium.detail

data class FreemiumComicDetailShareParams(
    val key: String,
    val title: String,
    val authorName: String,
    val publisher: String
)
