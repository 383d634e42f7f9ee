/*
 * Holds the landing page's display state and builds it from a SimpleLandingPageEntity. A converted
 * state keeps both flags false, so it shows content.
 */
package com.lorvibex.presentation.simplelp

import com.lorvibex.data.entity.v2.SimpleLandingPageEntity
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

data class SimpleLandingPageUiState(
    val isLoading: Boolean = false,
    val isError: Boolean = false,
    val name: String = "",
    val title: String = "",
    val imageUrls: ImmutableList<String> = emptyList<String>().toImmutableList(),
    val buttonUrl: String? = "",
    val buttonText: String? = "",
) {
    companion object {
        /**
         * A null button leaves buttonUrl and buttonText null, which hides the screen's bottom
         * button.
         */
        fun convertUiState(entity: SimpleLandingPageEntity): SimpleLandingPageUiState {
            val button = entity.button

            return SimpleLandingPageUiState(
                name = entity.name,
                title = entity.title,
                imageUrls = entity.imageUrls.toImmutableList(),
                buttonUrl = button?.url,
                buttonText = button?.text,
            )
        }
    }
}
