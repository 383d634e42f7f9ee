package app.viewer

import androidx.compose.runtime.Composer

// Recomposes a single table-of-contents row.
class EntryCaptionContent(val caption: String, val onClick: EntryClickAction, val changed: Int) : (Composer, Int) -> Unit {
    override operator fun invoke(composer: Composer, changed1: Int) {
        // Sets the lowest bit of the captured flags; the flags passed to invoke are not used.
        TableOfContentItem(caption, onClick, composer, C8.i_2.b(changed or 1))
    }
}
