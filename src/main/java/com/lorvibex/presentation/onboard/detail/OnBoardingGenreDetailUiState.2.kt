package com.lorvibex.presentation.onboard.detail

/**
 * When both flags are true, the screen shows loading, not the error view.
 */
data class OnBoardingGenreDetailUiState(
    val isLoading: Boolean,
    val isError: Boolean,
    val name: String,
    val backgroundColor: String,
    val textColor: String,
    val bookList: List<OnBoardingBookTitle>,
) {
    companion object
}
