/*
 * Tells the viewer's event listener that the book has ended each time this becomes visible; hiding
 * does nothing.
 */
package app.viewer

import ad.render.VisibilityListener
import com.bridevel.viewer.BrideVel

class EndOfBookListener(
    @JvmField val viewer: BrideVel
) : VisibilityListener {
    override fun onVisibilityChanged(isVisible: Boolean) {
        if (isVisible) {
            viewer.brideVelEventListener?.onEndOfBook()
        }
    }
}
