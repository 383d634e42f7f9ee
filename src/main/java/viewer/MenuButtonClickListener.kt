package viewer

import android.view.View
import app.viewer.Bookmark
import com.bridevel.viewer.BrideVel
import com.bridevel.viewer.BrideVel.Companion.setComposeContent
import kotlinx.coroutines.flow.StateFlow

/** Footer menu button: shows the table of contents and bookmarks over the page. */
class MenuButtonClickListener(
    private val viewer: BrideVel,
    private val bookmarks: StateFlow<List<Bookmark>>
) : View.OnClickListener {
    override fun onClick(view: View) {
        viewer.setComposeContent(bookmarks)
    }
}
