package viewer

import android.view.View
import com.bridevel.viewer.BrideVel
import com.bridevel.viewer.BrideVel.Companion.toggleBookmark

/** Header bookmark check: saves or deletes the bookmark of the current page. */
class BookmarkButtonClickListener(private val viewer: BrideVel, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        viewer.toggleBookmark()
    }
}
