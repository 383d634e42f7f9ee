/*
 * Holds what the genre detail screen shows: loading and error flags, the genre name, its
 * background and text colors as raw strings, and its books. fromEntity turns the onboarding
 * service's entity into a loaded state.
 */
package com.lorvibex.presentation.home.onboard

import androidx.compose.runtime.Stable
import com.lorvibex.data.entity.v2.OnboardingGenreDetailEntity

@Stable
data class GenreDetailUiState(
    val isLoading: Boolean = false,
    val isError: Boolean = false,
    val name: String = "",
    val backGroundColor: String = "",
    val textColor: String = "",
    val bookList: List<GenreDetailManga> = emptyList()
) {
    companion object {
        /**
         * Clears both flags and maps each onboarding book title to a GenreDetailManga in the same
         * order, passing key, title, image URL, URL, description and tracking id by position.
         */
        fun fromEntity(entity: OnboardingGenreDetailEntity): GenreDetailUiState =
            GenreDetailUiState(
                isLoading = false,
                isError = false,
                name = entity.name,
                backGroundColor = entity.backgroundColor,
                textColor = entity.textColor,
                bookList = entity.onboardingBookTitles.map { book ->
                    GenreDetailManga(
                        book.key,
                        book.title,
                        book.imageUrl,
                        book.url,
                        book.description,
                        book.trackingId,
                    )
                }
            )
    }
}
