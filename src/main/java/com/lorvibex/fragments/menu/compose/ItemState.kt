/*
 * Immutable menu counter state; freeMedalCount is preformatted text, the other counts are
 * integers.
 */
package com.lorvibex.fragments.menu.compose

import androidx.compose.runtime.Immutable

@Immutable
data class ItemState(
    val freeMedalCount: String = "4/4",
    val spMedalCount: Int = 0,
    val coinCount: Int = 0,
    val pointCount: Int = 0,
)
