package app.viewer

import android.view.View
import com.bridevel.viewer.BrideVel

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
                BrideVel.tocOverlayOf(target as BrideVel).visibility = View.GONE
                return Unit
            }
            1 -> {
                val state = target as Q.A_2
                // Returns state.l when it is set. Otherwise the value is derived from the current
                // j reading, falling back to g when that reading is NaN.
                var value = state.l.value
                if (value == null) {
                    val current = state.j.c()
                    val settled = state.g
                    value = if (!current.isNaN()) {
                        state.c(current, 0.0f, settled.value)
                    } else {
                        settled.value
                    }
                }
                return value
            }
            2 -> {
                val binding = target as T.a_2
                // Flips the flag; the value must already be a non-null Boolean.
                binding.j.value = !(binding.j.value as Boolean)
                return Unit
            }
            else -> {
                (target as androidx.lifecycle.i_2).b = null
                return Unit
            }
        }
    }
}
