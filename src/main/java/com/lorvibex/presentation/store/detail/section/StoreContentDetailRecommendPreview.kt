/*
 * Renders StoreContentDetailRecommend in the preview with four sample book titles. The list is
 * built with listOf, then turned into an immutable list with toImmutableList before it is passed
 * as items.
 */
package com.lorvibex.presentation.store.detail.section

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.lorvibex.presentation.home.genrefeature.common.BookTitle
import kotlinx.collections.immutable.toImmutableList

@Preview
@Composable
private fun StoreContentDetailRecommendPreview() {
    val recommendBookList = listOf(
        BookTitle(title = "範馬刃牙"),
        BookTitle(title = "僕のヒーローアカデミア"),
        BookTitle(title = "進撃の巨人"),
        BookTitle(title = "NARUTO-ナルト-"),
    ).toImmutableList()
    // onItemClick is a no-op, so tapping a book in the preview does nothing.
    StoreContentDetailRecommend(
        items = recommendBookList,
        onItemClick = {}
    )
}
