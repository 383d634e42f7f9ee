/*
 * Immutable present box screen state; every field has a default, so a no-argument constructor
 * gives an idle, empty screen.
 */
package com.lorvibex.fragments.menu

import com.lorvibex.item.PresentBoxItem

data class PresentBoxUiState(
    val isLoading: Boolean = false,
    val isRefreshing: Boolean = false,
    val isError: Boolean = false,
    val items: List<PresentBoxItem> = emptyList(),
    val usedItem: PresentBoxItem? = null,
    val hasReceived: Boolean = false,
)
