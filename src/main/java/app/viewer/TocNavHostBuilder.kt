package app.viewer

import android.net.Uri
import androidx.navigation.NavGraphBuilder

class TocNavHostBuilder(val state: androidx.compose.foundation.layout.PaddingValues, val entries: List<TableOfContent>, val onEntrySelected: (Uri?) -> Unit, val bookmarks: List<Bookmark>, val onBookmarkSelected: (Int) -> Unit) : (NavGraphBuilder) -> Unit {
    /**
     * Registers two destinations; the "toc" and "bookmark" strings are the route names used to
     * reach them.
     */
    override operator fun invoke(`$this$NavHost`: NavGraphBuilder) {
        r3.q_2.a(`$this$NavHost`, "toc", androidx.compose.runtime.internal.ComposableLambdaImpl(-1657497993, TocScreenContent(state, entries, onEntrySelected), true))
        r3.q_2.a(`$this$NavHost`, "bookmark", androidx.compose.runtime.internal.ComposableLambdaImpl(-1259712466, BookmarkScreenContent(state, bookmarks, onBookmarkSelected), true))
    }
}
