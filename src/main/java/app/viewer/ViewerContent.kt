package app.viewer

import androidx.compose.runtime.State
import com.bridevel.viewer.BrideVel
import com.bridevel.viewer.BrideVel.Companion.tableOfContentsOf

/**
 * Content of the viewer's table of contents panel, wired to the viewer's navigation and
 * close callbacks.
 */
class ViewerContent(
    @JvmField val viewer: BrideVel,
    @JvmField val itemsState: State<*>
) : (androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
        // Skips work when the changed bits allow it and the composer can skip; otherwise the panel
        // is shown again.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            TableOfContentsPanel.show(
                // The panel lists the book's table of contents and the bookmarks the state holds (was
                // headerOf/List<TableOfContent>: a misread accessor; the state is BrideVel's bookmark flow).
                viewer.tableOfContentsOf(),
                itemsState.value as List<Bookmark>,
                ViewerCallbacks(viewer, 0),
                ViewerFunctions(viewer, 0),
                ViewerActions(viewer, 0),
                composer,
                0x48
            )
        }
    }
}
