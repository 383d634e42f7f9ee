/*
 * Registers the two routes of the contents navigation graph, "toc" and "bookmark". Each route
 * renders through a freshly built screen object that gets the shared padding and its own list and
 * callback.
 */
package app.viewer

import android.net.Uri
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

class TocNavHostBuilder(val state: androidx.compose.foundation.layout.PaddingValues, val entries: List<TableOfContent>, val onEntrySelected: (Uri?) -> Unit, val bookmarks: List<Bookmark>, val onBookmarkSelected: (Int) -> Unit) : (NavGraphBuilder) -> Unit {
    override operator fun invoke(`$this$NavHost`: NavGraphBuilder) {
        // The route string is what navigation matches to show this destination, and changed is
        // passed as 0.
        `$this$NavHost`.composable("toc") { TocScreenContent(state, entries, onEntrySelected).invoke(this, it, currentComposer, 0) }
        `$this$NavHost`.composable("bookmark") { BookmarkScreenContent(state, bookmarks, onBookmarkSelected).invoke(this, it, currentComposer, 0) }
    }
}
