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
        // Each value must be a Pair of Booleans; anything else fails with ClassCastException when
        // the flags are read.
        val tmp = value as Pair<Boolean, Boolean>
        val isEmpty = tmp.first
        val isAdVisible = tmp.second

        val readComicsCount = viewModel.freemiumReadComicsService.countReadComics()
        val canReadComicsCount = readComicsCount.component1()
        val allComicsCount = readComicsCount.component2()
        val today = toString(Date(), DateFormatPattern.YYYYMMDD_DASH)
        val appealComics =
            viewModel.freemiumReadComicsService.findAppealComics(filterOnlyReadableComics, today)
        // The state only gets up to two appeal comics, fewer if the service returns fewer.
        val firstComics = appealComics.take(2)

        // The show event for the appeal comics is only sent once per view model
        if (!viewModel.hasSentAppealComicShowEvent) {
            // The flag is set before sending, so a failed send is not retried on a later emission.
            viewModel.hasSentAppealComicShowEvent = true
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

        // The banner flag is true when both flags match, so true/true and false/false both give
        // true.
        val state = ReadingHistoryFreeBooksViewModel.State(
            canReadComicsCount = canReadComicsCount,
            allComicsCount = allComicsCount,
            filterOnlyReadableComics = filterOnlyReadableComics,
            order = order,
            shouldShowAdBanner = isEmpty == isAdVisible,
            appealComics = firstComics,
        )
        downstream.emit(state)
    }
}
