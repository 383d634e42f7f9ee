/*
 * A Compose modifier node that implements the rotary handler contract. Both dispatch steps return
 * false for every event, whether or not hostView is set, and the marker argument is ignored.
 */
package ui.rotary

import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.a_2

class RotaryInputNode(@Suppress("UNUSED_PARAMETER") marker: Int) :
    Modifier.Node(),
    RotaryInputHandler {

    // The no-argument constructor is not meant to be used and always fails.
    constructor() : this(0) {
        throw NullPointerException()
    }

    var hostView: a_2.t? = null

    override fun dispatchPreRotaryScrollEvent(event: RotaryScrollEvent): Boolean {
        return false
    }

    override fun dispatchRotaryScrollEvent(event: RotaryScrollEvent): Boolean {
        if (hostView != null) {
            return false
        }
        return false
    }
}
