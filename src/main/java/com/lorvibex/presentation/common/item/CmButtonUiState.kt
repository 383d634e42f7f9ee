/*
 * Button UI state holding loading and error flags plus maximum and available counts, all
 * defaulting to false or zero.
 */
package com.lorvibex.presentation.common.item

import androidx.compose.runtime.Stable

@Stable
data class CmButtonUiState(
    val isLoading: Boolean = false,
    val isError: Boolean = false,
    val maxCmCount: Int = 0,
    val availableCmCount: Int = 0,
)
