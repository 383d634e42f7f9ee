/*
 * Stores one composable lambda that builds five BookTitle entries and renders them through
 * StoreRanking with a bare Modifier and no-op callbacks.
 */
package com.lorvibex.presentation.common.compose.section

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.lorvibex.presentation.common.item.ComicUiModel
import com.lorvibex.presentation.home.genrefeature.common.BookTitle
import kotlinx.collections.immutable.toImmutableList

object ComposableSingletonsStoreRankingKt {

    /**
     * All five entries share the STORE_TITLE type and the same title string, and every other
     * string field is empty; the list is turned into an immutable collection before the call, so
     * StoreRanking gets a list that cannot change afterwards.
     */
    internal val lambda1: @Composable () -> Unit = {
        val type = ComicUiModel.ComicType.STORE_TITLE
        // Only the first title is flagged
        val titles = listOf(
            BookTitle("", "\u7bc4\u99ac\u5203\u7259", "", "", "", "", type, true),
            BookTitle("", "\u7bc4\u99ac\u5203\u7259", "", "", "", "", type),
            BookTitle("", "\u7bc4\u99ac\u5203\u7259", "", "", "", "", type),
            BookTitle("", "\u7bc4\u99ac\u5203\u7259", "", "", "", "", type),
            BookTitle("", "\u7bc4\u99ac\u5203\u7259", "", "", "", "", type)
        ).toImmutableList()
        StoreRanking(Modifier, titles, {}) {}
    }
}
