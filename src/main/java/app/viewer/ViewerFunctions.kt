package app.viewer

import Q.E2_2
import android.view.View
import com.bridevel.viewer.BrideVel
import java.lang.reflect.Constructor

/**
 * Single-argument callbacks shared by several call sites; [kind] selects which one runs.
 */
class ViewerFunctions(
    @JvmField val target: Any,
    @JvmField val kind: Int
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val viewer = target as BrideVel
                // Any Number is accepted and truncated to Int.
                BrideVel.goToPage(viewer, (p1 as Number).toInt())
                BrideVel.tocOverlayOf(viewer).visibility = View.GONE
                return Unit
            }
            1 -> {
                val receiver = p1 as O0.B_2
                receiver.b(O0.u_2.j, O0.g_2(0))
                O0.y_2.c(receiver, Q.v_2(target as E2_2, 1))
                return Unit
            }
            2 -> {
                (target as Ud.b0_2).dispose()
                return Unit
            }
            3 -> {
                (target as java.lang.StringBuilder).append(ic.b_2.a((p1 as Number).toByte()))
                return Unit
            }
            else -> {
                // Uses the no-argument constructor and sets e as the cause. Any failure yields
                // null instead of a throwable.
                val e = p1 as Throwable
                val mappedException = runCatching {
                    val err = (target as Constructor<*>).newInstance() as Throwable
                    err.initCause(e)
                    err
                }.getOrNull()

                return mappedException
            }
        }
    }
}
