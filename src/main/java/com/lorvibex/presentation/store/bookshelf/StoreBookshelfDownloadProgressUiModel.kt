/*
 * Turns each DownloadMultipleStoreBooksEvent into four observable fields that a data-bound
 * progress view reads. Every call writes all four fields, so the view reflects only the latest
 * event. Terminal events hide and reset the bar, Start shows an empty bar, and Progress fills in
 * the percent, the finished count and the current book's title.
 */
package com.lorvibex.presentation.store.bookshelf

import android.content.Context
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.lorvibex.R
import com.lorvibex.presentation.store.bookshelf.common.DownloadMultipleStoreBooksEvent
import kotlin.math.min

class StoreBookshelfDownloadProgressUiModel {
    val isVisible = ObservableBoolean(false)
    val progress = ObservableInt(0)
    val progressText = ObservableField<String>()
    val downloadingText = ObservableField<String>()

    fun update(
        context: Context,
        event: DownloadMultipleStoreBooksEvent,
    ) {
        when (event) {
            DownloadMultipleStoreBooksEvent.Idle,
            DownloadMultipleStoreBooksEvent.Success,
            is DownloadMultipleStoreBooksEvent.Failure,
            DownloadMultipleStoreBooksEvent.Cancel,
            -> {
                // Idle, Success, Failure and Cancel all hide and zero the bar, so a later Start
                // begins from a clean state.
                isVisible.set(false)
                progress.set(0)
                progressText.set("")
                downloadingText.set(context.getString(R.string.downloading_none))
            }
            DownloadMultipleStoreBooksEvent.Start -> {
                isVisible.set(true)
                progress.set(0)
                progressText.set("")
                downloadingText.set(context.getString(R.string.downloading_none))
            }
            is DownloadMultipleStoreBooksEvent.Progress -> {
                // Worked example: with 3 of 10 books done and the current one at 50, the formula
                // gives (300 + 50) / 10 = 35. Integer division rounds down, and min keeps the bar
                // at 100 or below.
                isVisible.set(true)
                // Each finished book counts as 100, plus the current book's own progress
                progress.set(
                    min(
                        100,
                        (100 * event.downloadedBooks + event.downloadingBookProgress) / event.totalBooks,
                    )
                )
                // Shows the finished count over the total, such as "3 / 10", not the percent.
                progressText.set("${event.downloadedBooks} / ${event.totalBooks}")
                downloadingText.set(
                    context.getString(
                        R.string.downloading_title,
                        event.downloadingBookName,
                    )
                )
            }
        }
    }
}
