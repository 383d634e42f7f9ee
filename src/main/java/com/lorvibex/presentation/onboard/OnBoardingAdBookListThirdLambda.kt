/*
 * Renders the ad book list screen with fixed state: five medal-type books with ids "1" to "5", all
 * image URLs empty, and a second title far longer than the others. Every tap callback is a no-op,
 * so tapping a book, next, skip or back changes nothing.
 */
package com.lorvibex.presentation.onboard

import com.lorvibex.domain.model.AdBook
import com.lorvibex.domain.value.BookType
import androidx.compose.runtime.Composable

/**
 * Internal visibility lets any code in the same module call it, unlike the private row and list
 * helpers in this package.
 */
@Composable
internal fun OnBoardingAdBookListThirdLambda() {
    // onTapBook takes two arguments, and both are ignored here.
    OnBoardingAdBookListScreen(
        uiState = OnBoardingAdBookListUiState(
            bookList = listOf(
                AdBook(
                    bookType = BookType.MEDAL,
                    bookId = "1",
                    title = "タイトル1",
                    webImageUrl = "",
                    webWithBgImageUrl = "",
                ),
                AdBook(
                    bookType = BookType.MEDAL,
                    bookId = "2",
                    title = "長いタイトル長いタイトル長いタイトル長いタイトル長いタイトル長いタイトル長いタイトル長いタイトル",
                    webImageUrl = "",
                    webWithBgImageUrl = "",
                ),
                AdBook(
                    bookType = BookType.MEDAL,
                    bookId = "3",
                    title = "タイトル3",
                    webImageUrl = "",
                    webWithBgImageUrl = "",
                ),
                AdBook(
                    bookType = BookType.MEDAL,
                    bookId = "4",
                    title = "タイトル4",
                    webImageUrl = "",
                    webWithBgImageUrl = "",
                ),
                AdBook(
                    bookType = BookType.MEDAL,
                    bookId = "5",
                    title = "タイトル5",
                    webImageUrl = "",
                    webWithBgImageUrl = "",
                ),
            ),
        ),
        onTapBook = { _, _ -> },
        onTapNext = { },
        onTapSkip = { },
        onTapBack = { },
    )
}
