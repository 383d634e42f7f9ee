/*
 * Holds what the genre detail screen draws; its defaults describe an empty state that is neither
 * loading nor failed, and fromEntity builds the loaded state from a genre entity.
 */
package com.lorvibex.presentation.onboard.detail

import androidx.compose.runtime.Stable
import com.lorvibex.data.entity.v2.OnboardingGenreDetailEntity

@Stable
data class OnBoardingGenreDetailUiState(
    val isLoading: Boolean = false,
    val isError: Boolean = false,
    val name: String = "",
    val backGroundColor: String = "",
    val textColor: String = "",
    val bookList: List<OnBoardingBookTitle> = listOf()
) {
    companion object {
        /**
         * Copies fields one to one and leaves isLoading and isError false, so an entity without
         * titles gives an empty bookList.
         */
        fun fromEntity(entity: OnboardingGenreDetailEntity): OnBoardingGenreDetailUiState =
            OnBoardingGenreDetailUiState(
                name = entity.name,
                backGroundColor = entity.backgroundColor,
                textColor = entity.textColor,
                bookList = entity.onboardingBookTitles.map {
                    OnBoardingBookTitle(
                        key = it.key,
                        title = it.title,
                        imageUrl = it.imageUrl,
                        url = it.url,
                        description = it.description,
                        trackingId = it.trackingId
                    )
                }
            )
    }
}
