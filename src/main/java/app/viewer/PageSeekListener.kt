package app.viewer

import android.widget.SeekBar
import com.bridevel.viewer.BrideVel

class PageSeekListener(
    private val viewer: BrideVel
) : SeekBar.OnSeekBarChangeListener {
    /**
     * Only the footer text changes while dragging, e.g. "12/200"; the page itself moves once
     * tracking stops.
     */
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        val footer = BrideVel.footerOf(viewer)
        val pageNumber = seekBar.progress
        val total = BrideVel.bookPageOf(viewer).totalPageCount
        footer.setPageText("$pageNumber/$total")
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) = Unit

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        BrideVel.bookPageOf(viewer).goToPage(seekBar.progress)
    }
}
