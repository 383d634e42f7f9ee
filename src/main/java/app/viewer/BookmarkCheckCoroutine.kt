/*
 * Suspend function object that sets the viewer header's bookmark check for the event's new page,
 * using the viewer's bookmark persistence.
 */
package app.viewer

import com.talbeza.bookreader.PageListener
import com.bridevel.viewer.BrideVel
import com.bridevel.viewer.BrideVel.Companion.headerOf
import kotlinx.coroutines.CoroutineScope

class BookmarkCheckCoroutine(
    private val viewer: BrideVel,
    private val event: PageListener.PageChangeEvent
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val headerRef = viewer.headerOf()
        val persistence = viewer.bookmarkPersistence

        // Without persistence, the check is cleared rather than left as it was.
        if (persistence == null) {
            headerRef.setBookmarkCheck(false)
        } else {
            // Suspends until the store answers.
            val saved = persistence.hasSavedBookmarkAtPageNumber(event.newPageNumber)
            headerRef.setBookmarkCheck(saved)
        }
    }
}
