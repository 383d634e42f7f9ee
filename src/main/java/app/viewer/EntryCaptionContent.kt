package app.viewer

import androidx.compose.runtime.Composer

// Recomposes a single table-of-contents row.
class EntryCaptionContent(val caption: String, val onClick: EntryClickAction, val changed: Int) : (Composer, Int) -> Unit {
    override operator fun invoke(composer: Composer, changed1: Int) {
        // TableOfContentItem is LabelRow (ThumbnailGrid.kt) in source form; the flags are not needed there.
        composeWith(composer) { LabelRow(caption, onClick) }
    }
}
