/*
 * Holds the Cm button's display state and works out whether it can be used.
 */
package com.lorvibex.presentation.freemium.common

data class CmButtonUiState(
    val isLoading: Boolean = false,
    val isError: Boolean = false,
    val maxCmCount: Int = 0,
    val availableCmCount: Int = 0,
) {
    /**
     * This is computed once at construction, so copy() recomputes it. For example,
     * availableCmCount 3 with maxCmCount 0 still gives false.
     */
    val canWatchCm: Boolean =
        !isLoading &&
            !isError &&
            availableCmCount > 0 &&
            maxCmCount > 0
}
