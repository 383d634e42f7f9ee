package app.viewer

import android.net.Uri
import androidx.navigation.NavGraphBuilder

class TocNavHostBuilder(val state: D.o0_2, val entries: List<TableOfContent>, val onEntrySelected: (Uri?) -> Unit, val bookmarks: List<Bookmark>, val onBookmarkSelected: (Int) -> Unit) : (NavGraphBuilder) -> Unit {
    /**
     * Registers two destinations; the "toc" and "bookmark" strings are the route names used to
     * reach them.
     */
    override operator fun invoke(`$this$NavHost`: NavGraphBuilder) {
        r3.q_2.a(`$this$NavHost`, "toc", e0.a_2(-1657497993, TocScreenContent(state, entries, onEntrySelected), true))
        r3.q_2.a(`$this$NavHost`, "bookmark", e0.a_2(-1259712466, BookmarkScreenContent(state, bookmarks, onBookmarkSelected), true))
    }
}
