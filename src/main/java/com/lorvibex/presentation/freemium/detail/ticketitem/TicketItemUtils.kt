package com.lorvibex.presentation.freemium.detail.ticketitem

import ud.y_2

/**
 * 浮遊のFABが表示されるべきかの判定式
 */
fun shouldShowSavingTimeItemFab(
    isAgeOk: Boolean,
    freemiumModeLimitMinSec: Int,
    elapsedMinSec: y_2?,
): Boolean {
    // A null elapsed value hides the FAB, and a value equal to the limit still shows it.
    return isAgeOk && elapsedMinSec != null && freemiumModeLimitMinSec >= elapsedMinSec.a
}
