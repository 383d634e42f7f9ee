package app.viewer

import android.content.Intent
import android.view.View
import com.talbeza.bookreader.PageGestureListener
import com.bridevel.viewer.BrideVel
import com.bridevel.viewer.BrideVel.Companion.bookPageOf
import com.bridevel.viewer.BrideVel.Companion.turnPageLeft
import com.bridevel.viewer.BrideVel.Companion.turnPageRight
import com.bridevel.viewer.BrideVel.Companion.widgetOf

/**
 * Routes taps on the book pages: link taps either jump within the book or start a VIEW
 * intent. Otherwise, while taps are enabled, taps on the left or right third turn the page
 * and taps in the middle toggle the widget. Double taps switch between 1x and 3x scale.
 */
class PageViewListener(@JvmField val viewer: BrideVel) : PageGestureListener {
    override fun onPageTapped(position: PageGestureListener.Event) {
        val uri = position.uri
        if (uri != null) {
            val ordinal = position.type.ordinal
            // Ordinals 4 and 5 of the event type are link taps. Other taps that carry a uri fall
            // through to the tap zones.
            if (ordinal == 4) {
                viewer.bookPageOf().jumpTo(uri)
                return
            }
            if (ordinal == 5) {
                // A failure to start the activity, such as no app handling the uri, is swallowed.
                runCatching { viewer.context.startActivity(Intent(Intent.ACTION_VIEW, uri)) }
                return
            }
        }
        if (viewer.isTapEnabled) {
            // Integer third: width 1000 gives 333, so x below 333 turns left, x above 667 turns
            // right, and anything between toggles the widget.
            val third = viewer.width / 3
            val x = position.x
            if (x < third) {
                viewer.turnPageLeft()
                return
            }
            if (x > viewer.width - third) {
                viewer.turnPageRight()
                return
            }
            if (viewer.widgetOf().visibility == View.VISIBLE) {
                viewer.widgetOf().visibility = View.GONE
                return
            }
            viewer.widgetOf().visibility = View.VISIBLE
        }
    }

    override fun onDoubleTap(event: PageGestureListener.Event) {
        // Any scale below 3 jumps to 3; 3 or above resets to 1.
        viewer.bookPageOf().setScale(
            if (viewer.bookPageOf().getScale() < 3.0f) 3.0f else 1.0f
        )
    }

    override fun onLongPress(event: PageGestureListener.Event) {}
}
