/*
 * Declares two rotary scroll dispatch steps, pre-dispatch and dispatch, each answering with a
 * Boolean.
 */
package ui.rotary

import androidx.compose.ui.node.DelegatableNode

interface RotaryInputHandler : DelegatableNode {
    fun dispatchPreRotaryScrollEvent(event: RotaryScrollEvent): Boolean
    fun dispatchRotaryScrollEvent(event: RotaryScrollEvent): Boolean
}
