/*
 * Renders the bookmark destination of a navigation graph. It keeps an adapter around the selection
 * callback in the composition, then draws BookmarkList with the padding, the bookmarks and that
 * stored adapter.
 */
package app.viewer

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry

class BookmarkScreenContent(val state: androidx.compose.foundation.layout.PaddingValues, val bookmarks: List<Bookmark>, val onBookmarkSelected: (Int) -> Unit) : (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(`$this$composable`: AnimatedContentScope, p1: NavBackStackEntry, composer: Composer, changed: Int) {
        composer.startReplaceableGroup(-1687233105)
        val changed1 = composer.changed(onBookmarkSelected)
        var rememberedValue1 = composer.rememberedValue()
        // A new adapter is stored only when the callback instance changed or the slot is still
        // empty, so recompositions with the same callback reuse one object.
        if (changed1 || rememberedValue1 == Composer.Empty) {
            rememberedValue1 = IntCallbackAdapter(onBookmarkSelected)
            composer.updateRememberedValue(rememberedValue1)
        }
        composer.endReplaceableGroup()
        composeWith(composer) { BookmarkList(state, bookmarks, rememberedValue1 as (Int) -> Unit) }
    }
}
