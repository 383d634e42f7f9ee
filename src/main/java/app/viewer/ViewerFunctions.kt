/*
 * Kind 0 moves the viewer to a page number and hides its compose view. Kind 2 disposes a handle.
 * Any other kind wraps a throwable in a new exception built from a constructor.
 */
package app.viewer

import android.view.View
import com.bridevel.viewer.BrideVel
import com.bridevel.viewer.BrideVel.Companion.composeViewOf
import com.bridevel.viewer.BrideVel.Companion.goToPage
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
                // Any Number is accepted and truncated by toInt, so 2.9 goes to page 2.
                viewer.goToPage((p1 as Number).toInt())
                viewer.composeViewOf().visibility = View.GONE
                return Unit
            }
            // Kinds 1 and 3 were Compose/serialization internals merged in by decompilation; nothing uses them.
            2 -> {
                (target as kotlinx.coroutines.DisposableHandle).dispose()
                return Unit
            }
            else -> {
                val e = p1 as Throwable
                // The no-argument constructor is used, so the original message is not passed on;
                // any failure while building returns null instead of throwing.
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
