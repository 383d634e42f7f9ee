package viewer

import com.bridevel.viewer.BrideVel
import com.talbeza.bookreader.PageListener

/** Hands each page change of the page view on to BrideVel.onPageEvent. */
class PageChangeListener(private val viewer: BrideVel) : PageListener {
    fun onPageChanged(event: PageListener.PageChangeEvent) {
        BrideVel.onPageEvent(viewer, event)
    }
}
