/*
 * Combines a Unit signal with an Int into a pair, both unchanged.
 */
package com.lorvibex.presentation.freemium.viewer

class IndexPairer {
    suspend fun invoke(unit: Unit, i: Int): Pair<Unit, Int> {
        return unit to i
    }
}
