/*
 * Bottom-sheet UI state for an episode, given as one of three variants that share the episode key,
 * numbering, titles and coin counts. TicketComic adds a publisher and a ticket status, MedalComic
 * adds free and SP medal balances, and SellComic carries only the shared fields. The ticket and
 * medal variants also hold a nullable CmButtonUiState.
 */
package com.lorvibex.presentation.common.item

import androidx.compose.runtime.Stable
import com.lorvibex.domain.model.freemium.RevenueModelType
import com.lorvibex.presentation.common.compose.LorviBexBottomSheetUiState

@Stable
sealed interface ComicReadConfirmation : LorviBexBottomSheetUiState {
    @Stable
    data class TicketComic(
        val key: String,
        val episodeNumber: Int,
        val shortTitle: String,
        val title: String,
        val coinCount: Int,
        val needCoinCount: Int,
        val bookTitle: String,
        val publisher: String,
        val isNormalTypeEpisode: Boolean,
        val ticketStatus: TicketStatus,
        val cmButtonUiState: CmButtonUiState?,
    ) : ComicReadConfirmation {
        /**
         * Declared in the body, so this fixed TICKET value is left out of equals, hashCode,
         * toString and copy.
         */
        val revenueModelType = RevenueModelType.TICKET

        @Stable
        sealed interface TicketStatus {
            @Stable
            object Recovered : TicketStatus

            @Stable
            data class Recovering(val ticketRecoverAt: Long) : TicketStatus
        }
    }

    @Stable
    data class MedalComic(
        val key: String,
        val episodeNumber: Int,
        val shortTitle: String,
        val title: String,
        val coinCount: Int,
        val needCoinCount: Int,
        val bookTitle: String,
        val publisher: String,
        val isCoinTypeEpisode: Boolean,
        val freeMedalCount: Int,
        val spMedalCount: Int,
        val cmButtonUiState: CmButtonUiState?,
    ) : ComicReadConfirmation {
        val revenueModelType = RevenueModelType.MEDAL
        /**
         * A medal counts as usable only on a non-coin episode with a positive balance; with
         * freeMedalCount 2 and isCoinTypeEpisode true, this is false.
         */
        val isFreeMedalAvailable = !isCoinTypeEpisode && freeMedalCount > 0
        val isSpMedalAvailable = !isCoinTypeEpisode && spMedalCount > 0
    }

    @Stable
    data class SellComic(
        val key: String,
        val episodeNumber: Int,
        val shortTitle: String,
        val title: String,
        val coinCount: Int,
        val needCoinCount: Int,
        val bookTitle: String,
    ) : ComicReadConfirmation {
        init {
            val revenueModelType = RevenueModelType.MEDAL
        }
    }
}
