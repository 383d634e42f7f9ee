/*
 * Holds two composable lambdas as fields of a singleton object, so each lambda is built once and
 * the same instance is reused wherever it is called. One lambda adds a fixed vertical gap inside a
 * lazy list item. The other builds a fixed GenreFeatureUiState and renders CommonFeatureScreen
 * with it. No state is kept between calls; every callback passed to the screen does nothing.
 */
package com.lorvibex.presentation.home.genrefeature.common

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.lorvibex.presentation.common.item.ComicUiModel
import com.lorvibex.presentation.home.FeatureColorTheme
import com.lorvibex.presentation.home.FeatureDisplayType
import kotlinx.collections.immutable.toImmutableList

/**
 * Both fields are created when the object is first used and never change afterwards. lambda_2
 * builds four GenreFeatureContentUiModel sections in this order. The first has four BookTitle
 * entries and the second has six, both with the model's default display type. The third has six
 * entries and SIDE_SCROLL display. The fourth has twelve entries, an empty imageUrl and the
 * LIME_GREEN color theme. Each BookTitle has an empty bookId, empty text and image fields and
 * empty banners. The entries mix the MEDAL, TICKET and STORE_TITLE comic types, and only the
 * TICKET entries have isTicketAvailable set to true. The state is passed to CommonFeatureScreen
 * together with a new LazyListState that starts at the first item, and every click handler is left
 * empty.
 */
public object `ComposableSingletons$CommonFeatureScreenKt` {
    /**
     * The LazyItemScope receiver means this lambda can only run inside a lazy list item block. The
     * Spacer sets only a height, so it adds a 12 dp vertical gap and takes up no width of its own.
     */
    internal val lambda_1: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(12.dp))
    }

    // Sample content for previewing the feature screen.
    internal val lambda_2: @Composable () -> Unit = {
        val model1 = GenreFeatureContentUiModel(
            title = "人気作品",
            genreName = "",
            books = listOf(
                BookTitle(
                    bookId = "",
                    title = "作品名",
                    mainImage = "",
                    author = "",
                    description = "",
                    shortDescription = "",
                    comicType = ComicUiModel.ComicType.MEDAL,
                    isTicketAvailable = false,
                    banners = emptyList<Nothing>().toImmutableList(),
                    memberShortDescription = "",
                ),
                BookTitle(
                    bookId = "",
                    title = "作品名2",
                    mainImage = "",
                    author = "",
                    description = "",
                    shortDescription = "",
                    comicType = ComicUiModel.ComicType.TICKET,
                    isTicketAvailable = true,
                    banners = emptyList<Nothing>().toImmutableList(),
                    memberShortDescription = "",
                ),
                BookTitle(
                    bookId = "",
                    title = "作品名3",
                    mainImage = "",
                    author = "",
                    description = "",
                    shortDescription = "",
                    comicType = ComicUiModel.ComicType.STORE_TITLE,
                    isTicketAvailable = false,
                    banners = emptyList<Nothing>().toImmutableList(),
                    memberShortDescription = "",
                ),
                BookTitle(
                    bookId = "",
                    title = "作品名",
                    mainImage = "",
                    author = "",
                    description = "",
                    shortDescription = "",
                    comicType = ComicUiModel.ComicType.MEDAL,
                    isTicketAvailable = false,
                    banners = emptyList<Nothing>().toImmutableList(),
                    memberShortDescription = "",
                ),
            ).toImmutableList(),
        )
        val model2 = GenreFeatureContentUiModel(
            title = "人気作品",
            genreName = "",
            books = listOf(
                BookTitle(
                    bookId = "",
                    title = "作品名",
                    mainImage = "",
                    author = "",
                    description = "",
                    shortDescription = "",
                    comicType = ComicUiModel.ComicType.MEDAL,
                    isTicketAvailable = false,
                    banners = emptyList<Nothing>().toImmutableList(),
                    memberShortDescription = "",
                ),
                BookTitle(
                    bookId = "",
                    title = "作品名2",
                    mainImage = "",
                    author = "",
                    description = "",
                    shortDescription = "",
                    comicType = ComicUiModel.ComicType.TICKET,
                    isTicketAvailable = true,
                    banners = emptyList<Nothing>().toImmutableList(),
                    memberShortDescription = "",
                ),
                BookTitle(
                    bookId = "",
                    title = "作品名3",
                    mainImage = "",
                    author = "",
                    description = "",
                    shortDescription = "",
                    comicType = ComicUiModel.ComicType.STORE_TITLE,
                    isTicketAvailable = false,
                    banners = emptyList<Nothing>().toImmutableList(),
                    memberShortDescription = "",
                ),
                BookTitle(
                    bookId = "",
                    title = "作品名",
                    mainImage = "",
                    author = "",
                    description = "",
                    shortDescription = "",
                    comicType = ComicUiModel.ComicType.MEDAL,
                    isTicketAvailable = false,
                    banners = emptyList<Nothing>().toImmutableList(),
                    memberShortDescription = "",
                ),
                BookTitle(
                    bookId = "",
                    title = "作品名2",
                    mainImage = "",
                    author = "",
                    description = "",
                    shortDescription = "",
                    comicType = ComicUiModel.ComicType.TICKET,
                    isTicketAvailable = true,
                    banners = emptyList<Nothing>().toImmutableList(),
                    memberShortDescription = "",
                ),
                BookTitle(
                    bookId = "",
                    title = "作品名3",
                    mainImage = "",
                    author = "",
                    description = "",
                    shortDescription = "",
                    comicType = ComicUiModel.ComicType.STORE_TITLE,
                    isTicketAvailable = false,
                    banners = emptyList<Nothing>().toImmutableList(),
                    memberShortDescription = "",
                ),
            ).toImmutableList(),
        )
        val model3 = GenreFeatureContentUiModel(
            title = "横スクロール特集",
            genreName = "",
            books = listOf(
                BookTitle(
                    bookId = "",
                    title = "作品名",
                    mainImage = "",
                    author = "",
                    description = "",
                    shortDescription = "",
                    comicType = ComicUiModel.ComicType.MEDAL,
                    isTicketAvailable = false,
                    banners = emptyList<Nothing>().toImmutableList(),
                    memberShortDescription = "",
                ),
                BookTitle(
                    bookId = "",
                    title = "作品名2",
                    mainImage = "",
                    author = "",
                    description = "",
                    shortDescription = "",
                    comicType = ComicUiModel.ComicType.TICKET,
                    isTicketAvailable = true,
                    banners = emptyList<Nothing>().toImmutableList(),
                    memberShortDescription = "",
                ),
                BookTitle(
                    bookId = "",
                    title = "作品名3",
                    mainImage = "",
                    author = "",
                    description = "",
                    shortDescription = "",
                    comicType = ComicUiModel.ComicType.STORE_TITLE,
                    isTicketAvailable = false,
                    banners = emptyList<Nothing>().toImmutableList(),
                    memberShortDescription = "",
                ),
                BookTitle(
                    bookId = "",
                    title = "作品名",
                    mainImage = "",
                    author = "",
                    description = "",
                    shortDescription = "",
                    comicType = ComicUiModel.ComicType.MEDAL,
                    isTicketAvailable = false,
                    banners = emptyList<Nothing>().toImmutableList(),
                    memberShortDescription = "",
                ),
                BookTitle(
                    bookId = "",
                    title = "作品名2",
                    mainImage = "",
                    author = "",
                    description = "",
                    shortDescription = "",
                    comicType = ComicUiModel.ComicType.TICKET,
                    isTicketAvailable = true,
                    banners = emptyList<Nothing>().toImmutableList(),
                    memberShortDescription = "",
                ),
                BookTitle(
                    bookId = "",
                    title = "作品名3",
                    mainImage = "",
                    author = "",
                    description = "",
                    shortDescription = "",
                    comicType = ComicUiModel.ComicType.STORE_TITLE,
                    isTicketAvailable = false,
                    banners = emptyList<Nothing>().toImmutableList(),
                    memberShortDescription = "",
                ),
            ).toImmutableList(),
            displayType = FeatureDisplayType.SIDE_SCROLL
        )
        val uiState = GenreFeatureUiState(
            books = listOf(
                model1,
                model2,
                model3,
                GenreFeatureContentUiModel(
                    title = "人気作品",
                    genreName = "",
                    books = listOf(
                        BookTitle(
                            bookId = "",
                            title = "作品名",
                            mainImage = "",
                            author = "",
                            description = "",
                            shortDescription = "",
                            comicType = ComicUiModel.ComicType.MEDAL,
                            isTicketAvailable = false,
                            banners = emptyList<Nothing>().toImmutableList(),
                            memberShortDescription = "",
                        ),
                        BookTitle(
                            bookId = "",
                            title = "作品名2",
                            mainImage = "",
                            author = "",
                            description = "",
                            shortDescription = "",
                            comicType = ComicUiModel.ComicType.TICKET,
                            isTicketAvailable = true,
                            banners = emptyList<Nothing>().toImmutableList(),
                            memberShortDescription = "",
                        ),
                        BookTitle(
                            bookId = "",
                            title = "作品名3",
                            mainImage = "",
                            author = "",
                            description = "",
                            shortDescription = "",
                            comicType = ComicUiModel.ComicType.STORE_TITLE,
                            isTicketAvailable = false,
                            banners = emptyList<Nothing>().toImmutableList(),
                            memberShortDescription = "",
                        ),
                        BookTitle(
                            bookId = "",
                            title = "作品名",
                            mainImage = "",
                            author = "",
                            description = "",
                            shortDescription = "",
                            comicType = ComicUiModel.ComicType.MEDAL,
                            isTicketAvailable = false,
                            banners = emptyList<Nothing>().toImmutableList(),
                            memberShortDescription = "",
                        ),
                        BookTitle(
                            bookId = "",
                            title = "作品名2",
                            mainImage = "",
                            author = "",
                            description = "",
                            shortDescription = "",
                            comicType = ComicUiModel.ComicType.TICKET,
                            isTicketAvailable = true,
                            banners = emptyList<Nothing>().toImmutableList(),
                            memberShortDescription = "",
                        ),
                        BookTitle(
                            bookId = "",
                            title = "作品名3",
                            mainImage = "",
                            author = "",
                            description = "",
                            shortDescription = "",
                            comicType = ComicUiModel.ComicType.STORE_TITLE,
                            isTicketAvailable = false,
                            banners = emptyList<Nothing>().toImmutableList(),
                            memberShortDescription = "",
                        ),
                        BookTitle(
                            bookId = "",
                            title = "作品名3",
                            mainImage = "",
                            author = "",
                            description = "",
                            shortDescription = "",
                            comicType = ComicUiModel.ComicType.STORE_TITLE,
                            isTicketAvailable = false,
                            banners = emptyList<Nothing>().toImmutableList(),
                            memberShortDescription = "",
                        ),
                        BookTitle(
                            bookId = "",
                            title = "作品名3",
                            mainImage = "",
                            author = "",
                            description = "",
                            shortDescription = "",
                            comicType = ComicUiModel.ComicType.STORE_TITLE,
                            isTicketAvailable = false,
                            banners = emptyList<Nothing>().toImmutableList(),
                            memberShortDescription = "",
                        ),
                        BookTitle(
                            bookId = "",
                            title = "作品名3",
                            mainImage = "",
                            author = "",
                            description = "",
                            shortDescription = "",
                            comicType = ComicUiModel.ComicType.STORE_TITLE,
                            isTicketAvailable = false,
                            banners = emptyList<Nothing>().toImmutableList(),
                            memberShortDescription = "",
                        ),
                        BookTitle(
                            bookId = "",
                            title = "作品名3",
                            mainImage = "",
                            author = "",
                            description = "",
                            shortDescription = "",
                            comicType = ComicUiModel.ComicType.STORE_TITLE,
                            isTicketAvailable = false,
                            banners = emptyList<Nothing>().toImmutableList(),
                            memberShortDescription = "",
                        ),
                        BookTitle(
                            bookId = "",
                            title = "作品名3",
                            mainImage = "",
                            author = "",
                            description = "",
                            shortDescription = "",
                            comicType = ComicUiModel.ComicType.STORE_TITLE,
                            isTicketAvailable = false,
                            banners = emptyList<Nothing>().toImmutableList(),
                            memberShortDescription = "",
                        ),
                        BookTitle(
                            bookId = "",
                            title = "作品名3",
                            mainImage = "",
                            author = "",
                            description = "",
                            shortDescription = "",
                            comicType = ComicUiModel.ComicType.STORE_TITLE,
                            isTicketAvailable = false,
                            banners = emptyList<Nothing>().toImmutableList(),
                            memberShortDescription = "",
                        ),
                    ).toImmutableList(),
                    imageUrl = "",
                    colorTheme = FeatureColorTheme.LIME_GREEN
                ),
            ).toImmutableList(),
        )
        CommonFeatureScreen(
            uiState = uiState,
            lazyListState = LazyListState(),
            onBookCoverClicked = { _, _ -> },
            onBannerClicked = {},
            onMoreClicked = {},
            onNewlyPublishedClicked = {},
            onMangaDBClicked = {},
        )
    }
}
