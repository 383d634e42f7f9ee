/*
 * Holds the genre list screen's state and builds it from genre entities. Each entity's fields are
 * copied one to one, and the input order is kept.
 */
package com.lorvibex.presentation.onboard.top

import androidx.compose.runtime.Stable
import com.lorvibex.data.entity.v2.OnboardingGenreEntity

@Stable
data class OnBoardingGenreListUiState(
    val isLoading: Boolean = false,
    val isEnable: Boolean = true,
    val featureList: List<OnBoardingGenre> = emptyList()
) {
    companion object {
        /**
         * Marks the result as loaded and enabled even for an empty list. The view model checks for
         * empty input before it calls this.
         */
        fun fromEntities(
            genres: List<OnboardingGenreEntity>
        ): OnBoardingGenreListUiState {
            return OnBoardingGenreListUiState(
                isLoading = false,
                isEnable = true,
                featureList = genres.map {
                    OnBoardingGenre(
                        id = it.id,
                        name = it.name,
                        backGroundColor = it.backgroundColor,
                        textColor = it.textColor,
                        position = it.position,
                        imageUrl = it.imageUrl
                    )
                },
            )
        }
    }
}
