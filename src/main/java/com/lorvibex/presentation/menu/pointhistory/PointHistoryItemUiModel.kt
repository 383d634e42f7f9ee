/*
 * One history row, holding its points and date as display-ready text.
 */
package com.lorvibex.presentation.menu.pointhistory

data class PointHistoryItemUiModel(
    val pointCountText: String,
    val dateText: String,
)
