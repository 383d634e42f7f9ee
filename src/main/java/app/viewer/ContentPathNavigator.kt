/*
 * Handles a finished download by finding the connected page that holds the given content path and
 * moving the controller to it. Each connected page is checked first by location and then by key.
 * Composite books compare the key in three prefixed forms. The first hit wins.
 */
package app.viewer

import book.CompositeBook
import book.ContentKeys
import com.bridevel.viewer.BrideVel
import com.bridevel.viewer.BrideVel.Companion.bookPageOf

class ContentPathNavigator(
    @JvmField val viewer: BrideVel
) : DownloadFinishedListener {
    override fun invoke(contentPath: String) {
        val view = viewer.bookPageOf()
        val controller = view.controller ?: return
        val layout = controller.layout
        // A layout that exists but is not yet loaded gets moveToContent(null) instead of a search.
        if (layout != null && !layout.isLoaded()) {
            controller.moveToContent(null)
            return
        }
        var match: String? = null
        val connectedPageIndexes = controller.connectedPageIndexes
        if (connectedPageIndexes != null) {
            // For composite books the key is compared in its XHTML, IMAGE and PDF forms.
            val isComposite = controller.book is CompositeBook
            for (index in connectedPageIndexes) {
                val location = controller.layout?.pageAt(index)?.let { it.content.location }
                // A location hit passes the location itself, while a key hit passes the raw key,
                // not its prefixed form.
                if (contentPath == location) {
                    match = location
                    break
                }
                val key = controller.layout?.pageAt(index)?.let { it.content.key } ?: continue
                val isMatch = if (isComposite) {
                    contentPath == ContentKeys.format(key, "//XHTML:") ||
                            contentPath == ContentKeys.format(key, "//IMAGE:") ||
                            contentPath == ContentKeys.format(key, "//PDF:")
                } else {
                    contentPath == key
                }
                if (isMatch) {
                    match = key
                    break
                }
            }
        }
        // With no match, or no connected pages, the controller stays where it is.
        if (match != null) {
            controller.moveToContent(match)
        }
    }
}
