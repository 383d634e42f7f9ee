/*
 * Loads reading-history pages from FreemiumReadComicsService by offset and limit, and puts up to
 * two appeal comics in front of the first page. The Pager from createPagerFlow builds a new source
 * on each invalidation. The first load of each source fixes the total count from totalComicCount
 * in itemCount, and every later load uses that stored count. Page keys are item offsets, which
 * getLimit and getOffset turn into query windows for refresh, prepend and append.
 */
package com.lorvibex.presentation.bookshelf.userbooks

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.lorvibex.domain.model.freemium.FreemiumAppealComicInfo
import com.lorvibex.domain.service.FreemiumReadComicsService
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.max
import kotlinx.coroutines.flow.Flow

/**
 * All filters and the total count are fixed at construction, so changing any of them requires a
 * new Pager.
 */
class ReadingHistoryFreeBooksPagingSource(
    private val freemiumReadComicsService: FreemiumReadComicsService,
    private val filterOnlyReadableComics: Boolean,
    private val appealComics: List<FreemiumAppealComicInfo>,
    private val orderByUpdatedAt: Boolean,
    private val currentIsEditing: Boolean,
    private val totalComicCount: Int,
) : PagingSource<Int, ReadComicUiModel>() {

    companion object {
        fun createPagerFlow(
            freemiumReadComicsService: FreemiumReadComicsService,
            filterOnlyReadableComics: Boolean,
            appealComics: List<FreemiumAppealComicInfo>,
            orderByUpdatedAt: Boolean,
            currentIsEditing: Boolean,
            totalComicCount: Int,
        ): Flow<PagingData<ReadComicUiModel>> {
            // maxSize 300 allows at most three 100-item pages to stay in memory before the
            // farthest ones are dropped.
            return Pager(
                PagingConfig(
                    pageSize = 100,
                    enablePlaceholders = true,
                    initialLoadSize = 100,
                    maxSize = 300
                ),
                pagingSourceFactory = {
                    ReadingHistoryFreeBooksPagingSource(
                        freemiumReadComicsService,
                        filterOnlyReadableComics,
                        appealComics,
                        orderByUpdatedAt,
                        currentIsEditing,
                        totalComicCount
                    )
                }
            )
                .flow
        }
    }

    /**
     * The value -1 means the total has not been read yet, and load uses it to route the first call
     * through initialLoad.
     */
    private val itemCount: AtomicInteger = AtomicInteger(-1)

    /**
     * A prepend never reads before offset 0. With key 50 and loadSize 100 the limit becomes 50.
     */
    private fun getLimit(params: LoadParams<Int>, position: Int): Int {
        return when (params) {
            is LoadParams.Prepend<*> -> {
                if (position < params.loadSize) position else params.loadSize
            }
            else -> {
                params.loadSize
            }
        }
    }

    /**
     * For a prepend the key is the start of the page already loaded, so the window ends there. Key
     * 150 with loadSize 100 gives offset 50. An append key past the end is pulled back to the last
     * full window: a total of 250, loadSize 100 and key 300 give offset 150.
     */
    private fun getOffset(params: LoadParams<Int>, position: Int, totalCount: Int): Int {
        return when (params) {
            is LoadParams.Prepend<*> -> {
                if (position < params.loadSize) 0 else position - params.loadSize
            }
            is LoadParams.Refresh<*> -> {
                position
            }
            is LoadParams.Append<*> -> {
                if (position >= totalCount) {
                    max(0, totalCount - params.loadSize)
                } else {
                    position
                }
            }
        }
    }

    private suspend fun initialLoad(params: LoadParams<Int>): LoadResult<Int, ReadComicUiModel> {
        // The total is read once per source, so rows added later are not counted until a new
        // source is created.
        val totalCount = totalComicCount
        itemCount.set(totalCount)

        return loadFromDb(params, totalCount)
    }

    private suspend fun loadFromDb(params: LoadParams<Int>, totalCount: Int): LoadResult<Int, ReadComicUiModel> {
        // A null key is a fresh start at offset 0.
        val position = params.key ?: 0
        val limit = getLimit(params, position)
        val offset = getOffset(params, position, totalCount)

        // Appeal comics are left out entirely while editing.
        val appealComicUiModels = if (!currentIsEditing) {
            appealComics.map { ReadComicUiModel.AppealComic(it) }
        } else {
            listOf()
        }
        val comics = freemiumReadComicsService.findReadComics(
            filterOnlyReadableComics,
            orderByUpdatedAt,
            offset,
            limit
        )
            .map { ReadComicUiModel.ReadComic(it) }
        // A next key exists only when a full page came back and more rows remain. With a total of
        // 250: offset 0 returning 100 rows gives 100, and offset 200 returning 50 rows gives null.
        val nextOffset = if (comics.isNotEmpty() && comics.size >= limit) {
            val next = offset + comics.size
            if (next < totalCount) {
                next
            } else {
                null
            }
        } else {
            null
        }
        // The previous key is this page's own offset, which getOffset uses as the end of the
        // prepend window.
        val prevOffset = if (offset > 0 && comics.isNotEmpty()) {
            offset
        } else {
            null
        }
        val append = mutableListOf<ReadComicUiModel>()
        // Appeal comics are only shown at the top of the first page
        if (prevOffset == null) {
            // At most two appeal comics are inserted, whatever the size of the list.
            append.addAll(appealComicUiModels.take(2))
        }
        append.addAll(comics)
        // Appeal items are included in the page data, so page sizes can differ from the comic
        // count by up to 2.
        return LoadResult.Page(append.toList(), prevOffset, nextOffset)
    }

    /**
     * Total-count lookup happens only on the first load of this source instance.
     */
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ReadComicUiModel> {
        val totalCount = itemCount.get()
        val result = if (totalCount < 0) {
            initialLoad(params)
        } else {
            loadFromDb(params, totalCount)
        }
        return result
    }

    /**
     * The anchor position becomes the Refresh key, and getOffset uses it directly as the query
     * offset.
     */
    override fun getRefreshKey(state: PagingState<Int, ReadComicUiModel>): Int? {
        return state.anchorPosition
    }
}
