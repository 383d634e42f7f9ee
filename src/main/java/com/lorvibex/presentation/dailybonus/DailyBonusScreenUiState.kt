/*
 * Immutable state for the daily bonus screen: the defaults describe an empty, idle screen, and two
 * counters are derived from usableMovieCount and MAX_CM_COUNT.
 */
package com.lorvibex.presentation.dailybonus

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

data class DailyBonusScreenUiState(
    val isLoading: Boolean = false,
    val screenType: DailyBonusScreenType = DailyBonusScreenType.DEFAULT,
    val isProgressLottery: Boolean = false,
    val dailyBonusItem: DailyBonusItem? = null,
    val usableMovieCount: Int = 0,
    val premiumTicketComics: ImmutableList<ComicItem> = persistentListOf(),
    val savingTimeItemComics: ImmutableList<ComicItem> = persistentListOf(),
    val shouldScrollTop: Boolean = false,
    val premiumTicketCount: Int = 0,
    val savingTimeItemCount: Int = 0,
    val recommendComic: ComicItem? = null,
    val showDailyBonusItem: Boolean = false,
) {
    data class ComicItem(
        val key: String,
        val title: String,
        val imageUrl: String,
        val publisher: String,
        val isFavorite: Boolean,
    )

    /**
     * Either a premium ticket, or a saving-time item with a count, and each carries its expiry
     * date as a string.
     */
    sealed class DailyBonusItem {
        data class PremiumTicket(val expireDate: String) : DailyBonusItem()

        data class SavingTimeItem(
            val count: Int,
            val expireDate: String,
        ) : DailyBonusItem()
    }

    /**
     * Body properties are recomputed by each copy() and left out of equals; usableMovieCount 5
     * gives 1 here and 0 below.
     */
    val numberOfCall: Int = MAX_CM_COUNT + 1 - usableMovieCount
    val progress: Int = MAX_CM_COUNT - usableMovieCount
}
