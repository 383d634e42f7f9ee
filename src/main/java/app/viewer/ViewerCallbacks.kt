package app.viewer

import L.D0_2
import android.net.Uri
import android.view.View
import com.bridevel.viewer.BrideVel
import java.lang.reflect.Constructor

/**
 * Single-argument callbacks shared by several call sites; [kind] selects which one runs.
 */
class ViewerCallbacks(
    @JvmField val target: Any,
    @JvmField val kind: Int
) : (Any?) -> Any? {
    /**
     * kind must match target's type: 0 BrideVel, 1 the compose root, 2 D0_2, and any
     * other kind a Constructor.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val uri = p1 as Uri?
                val viewer = target as BrideVel
                if (uri != null) {
                    BrideVel.navigateTo(viewer, uri)
                }
                // The overlay closes even when the uri is null and no navigation happens.
                BrideVel.tocOverlayOf(viewer).visibility = View.GONE
                return Unit
            }
            1 -> {
                val scope = p1 as kotlinx.coroutines.CoroutineScope
                val root = target as androidx.compose.ui.platform.a_2
                return I0.e0_2(root, root.textInputService, scope)
            }
            2 -> {
                val entries = p1 as MutableList<Any?>
                val holder = target as D0_2
                return if (holder.d() != null) {
                    // Returns true only when an entry was added.
                    entries.add(holder.d()!!.a)
                    true
                } else {
                    false
                }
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
