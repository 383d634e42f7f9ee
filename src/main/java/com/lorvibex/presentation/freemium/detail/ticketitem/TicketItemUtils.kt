package com.lorvibex.presentation.freemium.detail.ticketitem

/**
 * 浮遊のFABが表示されるべきかの判定式
 */
fun shouldShowSavingTimeItemFab(
    isAgeOk: Boolean,
    freemiumModeLimitMinSec: Int,
    elapsedMinSec: Int?, // callers pass the required item count
): Boolean {
    // A null elapsed value hides the FAB, and a value equal to the limit still shows it.
    return isAgeOk && elapsedMinSec != null && freemiumModeLimitMinSec >= elapsedMinSec
}
