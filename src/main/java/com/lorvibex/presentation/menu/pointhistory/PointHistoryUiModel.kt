/*
 * Snapshot of the whole screen state. Its defaults describe a state that is neither loading nor
 * failed, with a total of "0" and three empty lists.
 */
package com.lorvibex.presentation.menu.pointhistory

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

data class PointHistoryUiModel(
    val isLoading: Boolean = false,
    val isError: Boolean = false,
    val totalPointCountText: String = "0",
    val availableItems: ImmutableList<PointHistoryItemUiModel> = emptyList<PointHistoryItemUiModel>().toImmutableList(),
    val earnedItems: ImmutableList<PointHistoryItemUiModel> = emptyList<PointHistoryItemUiModel>().toImmutableList(),
    val usedItems: ImmutableList<PointHistoryItemUiModel> = emptyList<PointHistoryItemUiModel>().toImmutableList(),
)
