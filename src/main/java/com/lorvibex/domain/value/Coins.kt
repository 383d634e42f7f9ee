/*
 * Pairs the regular coin count with the separately tracked bonus coin count.
 */
package com.lorvibex.domain.value

data class Coins(
    val coinCount: Int,
    val bonusCoinCount: Int,
)
