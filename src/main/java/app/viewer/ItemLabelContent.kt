/*
 * Draws a tab's label text, or skips when the flags allow it.
 */
package app.viewer

import androidx.compose.runtime.Composer
import androidx.compose.material3.Text

class ItemLabelContent(val item: TabItem) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(composer: Composer, changed: Int) {
        // For example, changed = 0b0010 with the composer skipping jumps to the group end, while
        // 0b0011 always draws.
        if (changed and 0b1011 != 0b0010 || !composer.skipping) {
            composeWith(composer) { Text(item.label) }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
