/*
 * A flow collector that turns each upstream pair into a fresh State. On every pair it queries the
 * read-comic counts and today's appeal comics again, then emits a State built from those results
 * and its fixed filter and order. It also sends show events for the first appeal comics, which it
 * does only while the view model's hasSentAppealComicShowEvent flag is false.
 */
package com.lorvibex.presentation.bookshelf.userbooks

import com.lorvibex.data.library.toString
import com.lorvibex.domain.libs.DateFormatPattern
import com.lorvibex.utils.analytics.Event
import java.util.Date
import kotlinx.coroutines.flow.FlowCollector

class ReadComicsMapCollector<T>(
    private val downstream: FlowCollector<ReadingHistoryFreeBooksViewModel.State>,
    private val viewModel: ReadingHistoryFreeBooksViewModel,
    private val filterOnlyReadableComics: Boolean,
    private val order: ReadingHistoryFreeBooksViewModel.State.Order,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The cast assumes T is a Pair of Booleans, and any other value throws ClassCastException.
        val tmp = value as Pair<Boolean, Boolean>
        val isEmpty = tmp.first
        val isAdVisible = tmp.second

        val readComicsCount = viewModel.freemiumReadComicsService.countReadComics()
        val canReadComicsCount = readComicsCount.readableComicsCount
        val allComicsCount = readComicsCount.totalComicsCount
        val today = Date().toString(DateFormatPattern.YYYYMMDD_DASH)
        val appealComics =
            viewModel.freemiumReadComicsService.findAppealComics(filterOnlyReadableComics, today)
        val firstComics = appealComics.take(2)

        // The show event for the appeal comics is only sent once per view model
        if (!viewModel.hasSentAppealComicShowEvent) {
            // The flag is set before the events are sent, so a later pair in the same view model
            // sends no events.
            viewModel.hasSentAppealComicShowEvent = true
            // Positions are one-based, so two comics are reported as 1 and 2.
            firstComics.forEachIndexed { index, comic ->
                viewModel.gtmEventTracker.send(
                    Event.BookshelfUpdateTitlePr.Show(
                        comic.key,
                        index + 1,
                        comic.title,
                    )
                )
            }
        }

        // This version's State has no ad banner flag (the ViewModel shows no banner), so the pair
        // only triggers the re-query.
        val state = ReadingHistoryFreeBooksViewModel.State(
            totalComicsCount = allComicsCount,
            readableComicsCount = canReadComicsCount,
            showOnlyReadableComics = filterOnlyReadableComics,
            order = order,
            appealComics = firstComics,
        )
        // One State is emitted per upstream pair, and it is emitted after both service queries
        // have returned.
        downstream.emit(state)
    }
}
