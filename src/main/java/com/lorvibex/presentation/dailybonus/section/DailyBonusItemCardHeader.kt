/*
 * Chooses the header shown above a daily bonus item card by the item's subtype. A premium ticket
 * item gets the premium ticket header, and a saving time item gets the saving time header; neither
 * header takes any arguments.
 */
package com.lorvibex.presentation.dailybonus.section

import androidx.compose.runtime.Composable
import com.lorvibex.presentation.dailybonus.DailyBonusScreenUiState
import com.lorvibex.presentation.dailybonus.component.DailyBonusItemCardPremiumTicketHeader
import com.lorvibex.presentation.dailybonus.component.DailyBonusItemCardSavingTimeItemHeader

@Composable
fun DailyBonusItemCardHeader(
    itemType: DailyBonusScreenUiState.DailyBonusItem,
) {
    when(itemType) {
        is DailyBonusScreenUiState.DailyBonusItem.PremiumTicket -> {
            DailyBonusItemCardPremiumTicketHeader()
        }
        is DailyBonusScreenUiState.DailyBonusItem.SavingTimeItem -> {
            DailyBonusItemCardSavingTimeItemHeader()
        }
    }
}
