package app.viewer

import android.net.Uri
import android.view.View
import com.bridevel.viewer.BrideVel
import com.bridevel.viewer.BrideVel.Companion.composeViewOf
import com.bridevel.viewer.BrideVel.Companion.navigateTo
import java.lang.reflect.Constructor

/**
 * Single-argument callbacks shared by several call sites; [kind] selects which one runs.
 */
class ViewerCallbacks(
    @JvmField val target: Any,
    @JvmField val kind: Int
) : (Any?) -> Any? {
    /**
     * kind must match target's type: 0 BrideVel, and any other kind a Constructor. (Kinds 1 and 2 were
     * Compose UI internals merged in by decompilation; nothing in the program uses them.)
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val uri = p1 as Uri?
                val viewer = target as BrideVel
                if (uri != null) {
                    viewer.navigateTo(uri)
                }
                // The overlay closes even when the uri is null and no navigation happens.
                viewer.composeViewOf().visibility = View.GONE
                return Unit
            }
            else -> {
                val e = p1 as Throwable
                // Builds the new Throwable with e's message and e as its cause. Returns null if
                // construction or initCause fails, for example when a cause is already set.
                val cause = runCatching {
                    val exception = (target as Constructor<*>).newInstance(e.message) as Throwable
                    exception.initCause(e)
                    exception
                }.getOrNull()
                return cause
            }
        }
    }
}
