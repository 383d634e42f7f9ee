/*
 * Bundles cursor, current index and length into one Triple, in that order.
 */
package com.lorvibex.presentation.freemium.viewer

internal fun stallCheck(cursor: Long, currentIndex: Int, length: Int): Triple<Long, Int, Int> =
    Triple(cursor, currentIndex, length)
