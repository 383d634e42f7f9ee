/*
 * Describes the items of a landing page, either buttons or images, each with a position.
 */
package com.lorvibex.presentation.richlp

sealed interface RichLandingPageItem {
    val position: Int

    data class Button(
        override val position: Int,
        val url: String,
        val text: String,
        val identifier: String,
        val color: Long,
    ) : RichLandingPageItem

    data class Image(
        override val position: Int,
        val imageUrl: String,
        val identifier: String? = null,
        val url: String? = null,
    ) : RichLandingPageItem {
        /**
         * Both values must be non-blank; for example, identifier "a" with a null url gives false.
         */
        val clickable: Boolean = identifier.isNullOrBlank().not() && url.isNullOrBlank().not()
    }
}
