package app.viewer

import androidx.compose.runtime.Composer

class ItemLabelContent(val item: TabItem) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(composer: Composer, changed: Int) {
        // Redraws unless the flags report no change and skipping is allowed; only the label text
        // is supplied.
        if (changed and 0b1011 != 0b0010 || !composer.skipping) {
            U.w0_2.b(item.label, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 0, 131070)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
