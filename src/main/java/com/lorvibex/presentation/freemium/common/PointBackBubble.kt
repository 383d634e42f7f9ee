/*
 * Holds a point-back percentage as a plain Int, with no range check.
 */
package com.lorvibex.presentation.freemium.common

data class PointBackBubble(
    val pointBackPercentage: Int
)
