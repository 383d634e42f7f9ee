/*
 * Immutable button entry holding its position, identifier, text, target url and background color.
 */
package com.lorvibex.domain.model

data class RichLandingPageButton(
    val position: Int,
    val identifier: String,
    val text: String,
    val url: String,
    val backgroundColor: Long
)
