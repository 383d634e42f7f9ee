/*
 * Holds the loading flag, error flag and ad-book list that the onboarding ad screen renders from.
 */
package com.lorvibex.presentation.onboard.ads

import androidx.compose.runtime.Stable
import com.lorvibex.data.entity.AdBookEntity
import com.lorvibex.domain.model.AdBook

@Stable
data class OnBoardingAdBookListUiState(
    val isLoading: Boolean = false,
    val isError: Boolean = false,
    val bookList: List<AdBook> = emptyList()
) {
    companion object {
        /**
         * Keeps the entity order and clears both flags, so an empty entity list gives an empty,
         * settled state rather than an error.
         */
        fun fromEntities(entityList: List<AdBookEntity>): OnBoardingAdBookListUiState {
            return OnBoardingAdBookListUiState(
                bookList = entityList.map { AdBook(it) },
                isLoading = false,
                isError = false
            )
        }
    }
}
