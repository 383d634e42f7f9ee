/*
 * Builds two fixed ticket histories, one for each TicketItemHistoryUiState variant, and passes
 * them to TicketItemHistoryScreen along with a zero and empty callbacks. This lets the screen
 * render without any data source. Nothing here reacts to input, because every callback does
 * nothing and the lists are rebuilt unchanged on each composition.
 */
package com.lorvibex.presentation.menu.ticketitem

import androidx.compose.runtime.Composable
import kotlinx.collections.immutable.toImmutableList

/**
 * The object holds no state, so Content only assembles literal values each time it runs.
 */
object TicketItemScreenLambda {
    @Composable
    fun Content() {
        // This list mixes positive-quantity entries that have an expiry, the first of which is
        // flagged with isAlert, with a negative-quantity entry whose expireData is null. That way
        // both row shapes appear.
        val savingTimeUiState = TicketItemHistoryUiState.SavingTimeItemHistoryUiState(
            false,
            false,
            nextPage = 10,
            ticketItemUiModelList = listOf(
                TicketItemUiModel(
                    mainText = "デイリーボーナス",
                    itemQuantity = 1,
                    createdAt = "2025/05/01",
                    expireData = TicketItemExpireData(
                        expireDate = "2025/05/31",
                        isAlert = true,
                    ),
                ),
                TicketItemUiModel(
                    mainText = "デイリーボーナス",
                    itemQuantity = 1,
                    createdAt = "2025/05/02",
                    expireData = TicketItemExpireData(
                        expireDate = "2025/05/31",
                    ),
                ),
                TicketItemUiModel(
                    mainText = "くるくるまわせ！",
                    itemQuantity = -1,
                    createdAt = "2025/05/01",
                    expireData = null,
                ),
                TicketItemUiModel(
                    mainText = "デイリーボーナス",
                    itemQuantity = 1,
                    createdAt = "2025/05/01",
                    expireData = TicketItemExpireData(
                        expireDate = "2025/05/31",
                    ),
                ),
            ).toImmutableList(),
        )
        // This list has the same shape as the one above, but the alert flag is on the last entry
        // and two entries have null expireData.
        val premiumUiState = TicketItemHistoryUiState.PremiumTicketHistoryUiState(
            false,
            false,
            nextPage = 10,
            ticketItemUiModelList = listOf(
                TicketItemUiModel(
                    mainText = "デイリーボーナス",
                    itemQuantity = 1,
                    createdAt = "2025/05/01",
                    expireData = TicketItemExpireData(
                        expireDate = "2025/05/31",
                    ),
                ),
                TicketItemUiModel(
                    mainText = "サンプル運営から",
                    itemQuantity = 1,
                    createdAt = "2025/05/02",
                    expireData = null,
                ),
                TicketItemUiModel(
                    mainText = "刃牙",
                    itemQuantity = -1,
                    createdAt = "2025/05/01",
                    expireData = null,
                ),
                TicketItemUiModel(
                    mainText = "デイリーボーナス",
                    itemQuantity = 1,
                    createdAt = "2025/05/01",
                    expireData = TicketItemExpireData(
                        expireDate = "2025/05/31",
                        isAlert = true,
                    ),
                ),
            ).toImmutableList(),
        )
        // The arguments are positional: both ui states, then 0, then five empty lambdas. The third
        // lambda takes two parameters, which it ignores.
        TicketItemHistoryScreen(
            savingTimeUiState,
            premiumUiState,
            0,
            {},
            {},
            { _, _ -> },
            {},
            {},
        )
    }
}
