/*
 * Names the single floating button state that can be visible, or none; only the login bonus state
 * carries a remaining count.
 */
package com.lorvibex.presentation.home.genrefeature

sealed interface CurrentVisibleFabType {
    data object None : CurrentVisibleFabType
    data object DailyBonus : CurrentVisibleFabType
    data class LoginBonus(
        val remainingCount: Int,
    ) : CurrentVisibleFabType
    data object GetSpMedal : CurrentVisibleFabType
}
