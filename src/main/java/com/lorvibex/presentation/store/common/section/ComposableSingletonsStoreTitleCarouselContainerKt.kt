/*
 * Holds one shared composable lambda that renders StoreTitleCarouselContainer with a headline and
 * seven sample BookModel entries.
 */
package com.lorvibex.presentation.store.common.section

import androidx.compose.runtime.Composable
import com.lorvibex.presentation.store.common.BookModel
import kotlinx.collections.immutable.toImmutableList

internal object `ComposableSingletons$StoreTitleCarouselContainerKt` {

    /**
     * The sample books are copied into an immutable list before they are handed over. The item and
     * title callbacks are left empty, so taps have no effect.
     */
    internal val `lambda-1`: @Composable () -> Unit = {
        val books = listOf(
            BookModel("ストア作品タイトルその1", null, "", null),
            BookModel("ストア作品タイトルその2", null, "", null),
            BookModel("ストア作品タイトルその3", null, "", null),
            BookModel("ストア作品タイトルその4", null, "", null),
            BookModel("ストア作品タイトルその5", null, "", null),
            BookModel("ストア作品タイトルその6", null, "", null),
            BookModel("ストア作品タイトルその7", null, "", null)
        ).toImmutableList()
        StoreTitleCarouselContainer(
            title = "メディア化作品もオリジナル作品も無料巻増量中",
            books = books,
            onCarouselItemClick = {
            },
            onSurfaceTitle = {
            }
        )
    }
}
