/*
 * Renders the contents destination. It keeps an adapter around the selection callback in the
 * composition and draws ThumbnailGrid with the padding, the entries and that adapter.
 */
package app.viewer

import android.net.Uri
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry

class TocScreenContent(val state: androidx.compose.foundation.layout.PaddingValues, val entries: List<TableOfContent>, val onUriSelected: (Uri?) -> Unit) : (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit {
    /**
     * The suppression covers the cast of the stored value back to (Uri?) -> Unit. The cast holds
     * because only a UriCallbackAdapter is stored in this group.
     */
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(`$this$composable`: AnimatedContentScope, p1: NavBackStackEntry, composer: Composer, changed: Int) {
        composer.startReplaceableGroup(-1687233282)
        val changed1 = composer.changed(onUriSelected)
        var rememberedValue1 = composer.rememberedValue()
        // A new adapter is stored only when onUriSelected differs from the last composition or the
        // slot is still Composer.Empty. Otherwise the stored one is reused.
        if (changed1 || rememberedValue1 == Composer.Empty) {
            rememberedValue1 = UriCallbackAdapter(onUriSelected)
            composer.updateRememberedValue(rememberedValue1)
        }
        composer.endReplaceableGroup()
        // TableOfContentList is ThumbnailGrid (same parameters) in source form.
        composeWith(composer) { ThumbnailGrid(state, entries, rememberedValue1 as (Uri?) -> Unit) }
    }
}
