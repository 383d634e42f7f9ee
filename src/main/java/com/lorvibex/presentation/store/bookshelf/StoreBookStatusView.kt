/*
 * Custom layout that inflates view_store_book_status into itself and renders a BookStatus through
 * three children: a downloaded icon, an overlay and a status label.
 */
package com.lorvibex.presentation.store.bookshelf

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.lorvibex.R

class StoreBookStatusView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val overlayView: View
    private val statusTextView: TextView
    private val downloadedIcon: ImageView

    init {
        inflate(context, R.layout.view_store_book_status, this)
        overlayView = findViewById(R.id.overlay)
        statusTextView = findViewById(R.id.status)
        downloadedIcon = findViewById(R.id.downloaded_icon)
    }

    /**
     * A null status hides all three views.
     */
    fun setBookStatus(status: BookStatus?) {
        // The icon needs an Idle state with hasDownloadedBook true, so Idle(false) shows neither
        // icon nor overlay.
        val hasDownloaded = status is BookStatus.Idle && status.hasDownloadedBook
        downloadedIcon.visibility = if (hasDownloaded) View.VISIBLE else View.GONE
        // The overlay shows for every non-Idle state, including Operating and Downloading, which
        // get no text. Downloading(40), for example, shows only the overlay.
        overlayView.visibility = if (status != null && status !is BookStatus.Idle) View.VISIBLE else View.GONE
        when (status) {
            is BookStatus.PausedDownload -> {
                statusTextView.visibility = View.VISIBLE
                statusTextView.setText(R.string.download_status_pause)
            }
            BookStatus.FailedDownload,
            BookStatus.FailedOperation -> {
                statusTextView.visibility = View.VISIBLE
                statusTextView.setText(R.string.store_failed_download_title)
            }
            else -> {
                statusTextView.visibility = View.GONE
            }
        }
    }
}
