/*
 * Enables page taps while the state is started and disables them once it stops.
 */
package app.viewer

import ad.render.StateListener
import com.bridevel.viewer.BrideVel

class ToolbarVisibilityListener(
    @JvmField val viewer: BrideVel
) : StateListener {
    override fun onStart() {
        viewer.isTapEnabled = true
    }

    override fun onStop() {
        viewer.isTapEnabled = false
    }
}
