/*
 * Draws one lazy-list row per table-of-contents entry, found by the index the list passes in, and
 * wires its click to the shared open callback.
 */
package app.viewer

import android.net.Uri
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

class ItemListContent(val items: List<TableOfContent>, val onItemClick: (Uri?) -> Unit) : (LazyItemScope, Int, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(`$this$items`: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        // Bits 1 to 3 describe the scope. When the caller left them zero, the composer comparison
        // fills in 0b0100 for changed or 0b0010 for same.
        val scopeDirty = if (changed and 0b1110 == 0) changed or (if (composer.changed(`$this$items`)) 0b0100 else 0b0010) else changed
        // Index flags sit in bits 4 to 6 and follow the same scheme.
        val dirty = if (changed and 0b1110000 == 0) scopeDirty or (if (composer.changed(index)) 0b100000 else 0b010000) else scopeDirty
        // For example, changed = 0 with both arguments unchanged gives dirty 0b0010010. Masked,
        // that is not 0b0010010010, so the row still composes, and skipping needs bit 7 from the
        // caller.
        if (dirty and 0b1011011011 != 0b0010010010 || !composer.skipping) {
            // index must lie within items, or this throws IndexOutOfBoundsException.
            val tableOfContent = items[index]
            composer.startReplaceableGroup(-1459276888)
            // A new click action is created on every recomposition of this row.
            // TableOfContentItem is LabelRow (ThumbnailGrid.kt) in source form.
            val onClick = EntryClickAction(onItemClick, tableOfContent)
            composeWith(composer) { LabelRow(tableOfContent.caption, onClick) }
            composer.endReplaceableGroup()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
