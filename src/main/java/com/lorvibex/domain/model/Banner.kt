/*
 * Immutable pair of an image URL and a url, both required.
 */
package com.lorvibex.domain.model

data class Banner(
    val imageUrl: String,
    val url: String,
)
