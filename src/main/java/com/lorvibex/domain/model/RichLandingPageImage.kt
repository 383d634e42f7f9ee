/*
 * Immutable image entry whose identifier and url may be null and default to null when they are
 * omitted.
 */
package com.lorvibex.domain.model

data class RichLandingPageImage(
    val position: Int,
    val imageUrl: String,
    val identifier: String? = null,
    val url: String? = null
)
