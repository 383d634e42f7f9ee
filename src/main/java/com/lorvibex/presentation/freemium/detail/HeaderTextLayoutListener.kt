/*
 * A text layout callback that copies each layout result's size and overflow flag into two states
 * owned by the caller, so composables that read those states recompose after layout.
 */
package com.lorvibex.presentation.freemium.detail

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.IntSize

private class HeaderTextLayoutListener(
    private val sizeState: MutableState<IntSize>,
    private val overflowState: MutableState<Boolean>
) : (TextLayoutResult) -> Unit {
    override fun invoke(result: TextLayoutResult) {
        sizeState.value = result.size
        overflowState.value = result.hasVisualOverflow
    }
}
