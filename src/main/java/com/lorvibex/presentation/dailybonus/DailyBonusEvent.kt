/*
 * Events that the daily bonus screen sends to its handler. The sealed interface limits them to the
 * cases declared here, so a `when` over DailyBonusEvent can be exhaustive without an else branch.
 */
package com.lorvibex.presentation.dailybonus

import com.lorvibex.presentation.common.compose.DialogEvent

sealed interface DailyBonusEvent {

    data object CloseClicked : DailyBonusEvent

    data object OKButtonClicked : DailyBonusEvent

    data object BookshelfClicked : DailyBonusEvent

    data class WatchCmClicked(
        val usableMovieCount: Int,
    ) : DailyBonusEvent

    data class DailyBonusRecommendShown(
        val comicItem: DailyBonusScreenUiState.ComicItem,
        val dailyBonusItem: DailyBonusScreenUiState.DailyBonusItem,
    ) : DailyBonusEvent

    /**
     * ReadFreeClicked and FavoriteClicked carry identical fields but are separate types, so
     * handlers distinguish them by type, not content.
     */
    data class ReadFreeClicked(
        val key: String,
        val title: String,
        val remainDailyBonusCount: Int,
    ) : DailyBonusEvent

    data class FavoriteClicked(
        val key: String,
        val title: String,
        val remainDailyBonusCount: Int,
    ) : DailyBonusEvent

    data class DailyBonusDialogEvent(
        val dialogMessage: DailyBonusDialogMessage,
        val event: DialogEvent,
    ) : DailyBonusEvent

}
