/*
 * SeekBar listener that keeps the footer's page text current while the thumb moves, and changes
 * pages only when the drag ends.
 */
package app.viewer

import android.widget.SeekBar
import com.bridevel.viewer.BrideVel
import com.bridevel.viewer.BrideVel.Companion.bookPageOf
import com.bridevel.viewer.BrideVel.Companion.footerOf
import com.bridevel.viewer.BrideVel.Companion.goToPage

class PageSeekListener(
    private val viewer: BrideVel
) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        val footer = viewer.footerOf()
        // For example, progress 12 in a 200-page book shows "12/200". Programmatic changes update
        // the text as well.
        val pageNumber = seekBar.progress
        val total = viewer.bookPageOf().totalPageCount
        footer.setPageText("$pageNumber/$total")
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) = Unit

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        // Navigates once, on release, not on each intermediate progress value.
        viewer.goToPage(seekBar.progress)
    }
}
