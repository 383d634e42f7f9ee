package app.viewer

import ad.render.StateListener
import com.bridevel.viewer.BrideVel

class ToolbarVisibilityListener(
    @JvmField val viewer: BrideVel
) : StateListener {
    /**
     * isTapEnabled gates the tap zones in PageViewListener; link taps work either way.
     */
    override fun onEnabled() {
        viewer.isTapEnabled = true
    }

    override fun onDisabled() {
        viewer.isTapEnabled = false
    }
}
