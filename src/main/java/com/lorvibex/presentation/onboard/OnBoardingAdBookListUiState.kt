/*
 * Holds what the ad book screen shows: loading and error flags plus the books. convertUiState maps
 * repository entities to AdBook models one to one and keeps their order.
 */
package com.lorvibex.presentation.onboard

import com.lorvibex.data.entity.AdBookEntity
import com.lorvibex.domain.model.AdBook

data class OnBoardingAdBookListUiState(
    val isLoading: Boolean = false,
    val isError: Boolean = false,
    val bookList: List<AdBook> = emptyList(),
) {
    companion object {
        fun convertUiState(
            entityList: List<AdBookEntity>,
            isLoading: Boolean = false,
            isError: Boolean = false,
        ): OnBoardingAdBookListUiState {
            return OnBoardingAdBookListUiState(
                isLoading = isLoading,
                isError = isError,
                bookList = entityList.map { AdBook(it) },
            )
        }
    }
}
