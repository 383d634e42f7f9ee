/*
 * Renders the onboarding ad book list screen with fixed sample data for previews. The state is
 * loaded and holds five medal-type books with ids 1 to 5, numbered placeholder titles, and empty
 * rating badges and image URLs. Every callback is an empty lambda, so taps do nothing.
 */
package com.lorvibex.presentation.onboard.ads

import androidx.compose.runtime.Composable
import com.lorvibex.domain.model.AdBook
import com.lorvibex.domain.value.BookType

@Composable
fun OnBoardingAdBookListPreview() {
    // isLoading is false so the preview shows the loaded book list; the book click handler takes
    // two arguments, both ignored.
    OnBoardingAdBookListScreen(
        uiState = OnBoardingAdBookListUiState(
            isLoading = false,
            bookList = listOf(
                AdBook(
                    bookType = BookType.MEDAL,
                    id = "1",
                    title = "タイトル1",
                    ratingBadge = "",
                    imageUrl = "",
                ),
                AdBook(
                    bookType = BookType.MEDAL,
                    id = "2",
                    title = "タイトル2",
                    ratingBadge = "",
                    imageUrl = "",
                ),
                AdBook(
                    bookType = BookType.MEDAL,
                    id = "3",
                    title = "タイトル3",
                    ratingBadge = "",
                    imageUrl = "",
                ),
                AdBook(
                    bookType = BookType.MEDAL,
                    id = "4",
                    title = "タイトル4",
                    ratingBadge = "",
                    imageUrl = "",
                ),
                AdBook(
                    bookType = BookType.MEDAL,
                    id = "5",
                    title = "タイトル5",
                    ratingBadge = "",
                    imageUrl = "",
                ),
            ),
        ),
        onBookClick = { _, _ -> },
        onMoreClick = {},
        onRetryClick = {},
        onBackClick = {},
    )
}
