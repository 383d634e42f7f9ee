/*
 * Loads the read-comic counts and today's appeal comics, stores the counts and the first two
 * appeal comics in the view model state, then forwards a paging flow to the collector. The state
 * is written before emitAll, because emitAll suspends for as long as the pager flow runs. The
 * pager receives the whole appeal list and the readable count.
 */
package com.lorvibex.presentation.bookshelf.userbooks

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.lorvibex.data.library.toString
import com.lorvibex.domain.libs.DateFormatPattern
import java.util.Date
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal suspend fun ReadingHistoryFreeBooksViewModel.readComicsFlatMapLatest(
    collector: FlowCollector<PagingData<*>>,
    value: Pair<Boolean, Boolean>,
    filterOnlyReadableComics: Boolean,
    orderByUpdatedAt: Boolean
) {
    // Only the second flag, ad visibility, is read; the first element of the pair is ignored here.
    val isAdVisible = value.second

    val readComicsCount = freemiumReadComicsService.countReadComics()
    // The first component is taken as the readable count and the second as the total.
    val canReadComicsCount = readComicsCount.component1()
    val allComicsCount = readComicsCount.component2()
    val today = toString(Date(), DateFormatPattern.YYYYMMDD_DASH)
    val appealComics = freemiumReadComicsService.findAppealComics(
        filterOnlyReadableComics,
        today,
    )
    // take(2) returns a shorter list, or an empty one, when fewer than two appeal comics exist.
    val firstComics = appealComics.take(2)
    _state.value = _state.value.copy(
        canReadComicsCount = canReadComicsCount,
        allComicsCount = allComicsCount,
        appealComics = firstComics,
    )

    // The pager gets the full appeal list, the state only the first two
    collector.emitAll(
        ReadingHistoryFreeBooksPagingSource.createPagerFlow(
            freemiumReadComicsService,
            filterOnlyReadableComics,
            appealComics,
            orderByUpdatedAt,
            isAdVisible,
            canReadComicsCount
        ).cachedIn(viewModelScope)
    )
}
