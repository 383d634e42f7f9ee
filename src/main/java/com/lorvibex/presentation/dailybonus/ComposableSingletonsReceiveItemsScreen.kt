/*
 * Gives two no-argument composables that call ReceiveItemsScreen with fixed sample items, both
 * dated the same and both passing false as the second argument.
 */
package com.lorvibex.presentation.dailybonus

import androidx.compose.runtime.Composable

internal object ComposableSingletonsReceiveItemsScreen {
    @Suppress("TestFunctionName")
    val lambda1: @Composable () -> Unit = {
        ReceiveItemsScreen(
            DailyBonusScreenUiState.DailyBonusItem.SavingTimeItem(
                count = 20,
                expireDate = "2026年10月30日",
            ),
            false,
        )
    }

    /**
     * PremiumTicket is built from an expiry date alone, while SavingTimeItem above also carries a
     * count.
     */
    @Suppress("TestFunctionName")
    val lambda2: @Composable () -> Unit = {
        ReceiveItemsScreen(
            DailyBonusScreenUiState.DailyBonusItem.PremiumTicket(
                expireDate = "2026年10月30日",
            ),
            false,
        )
    }

}
