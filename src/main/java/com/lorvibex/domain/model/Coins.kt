/*
 * Pairs a coin count with a separately held bonus coin count.
 */
package com.lorvibex.domain.model

data class Coins(
    val coinCount: Int,
    val bonusCoinCount: Int,
)
