package app.viewer

import android.view.View
import com.bridevel.viewer.BrideVel
import com.bridevel.viewer.BrideVel.Companion.composeViewOf

/**
 * No-argument callbacks shared by several call sites; [kind] selects which one runs.
 */
class ViewerActions(
    @JvmField val target: Any,
    @JvmField val kind: Int
) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                (target as BrideVel).composeViewOf().visibility = View.GONE
                return Unit
            }
            // Kinds 1-3 were Compose/lifecycle internals merged in by decompilation; nothing uses them.
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
