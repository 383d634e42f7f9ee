/*
 * Loads the popular-books ranking page by page from StoreBooksService and keeps every loaded page
 * in one list of ranking items with running rank numbers. Each fetch maps the service response to
 * a PageData, appends the converted books to items, and emits a Success that holds that same list
 * and the next page.
 */
package com.lorvibex.presentation.store.popular

import com.lorvibex.data.entity.store.StoreRankingBookTitleEntity
import com.lorvibex.data.helper.SchedulerProvider
import com.lorvibex.domain.repository.AppPrefsRepository
import com.lorvibex.domain.service.PointSyncService
import com.lorvibex.domain.service.StoreBooksService
import com.lorvibex.presentation.common.ranking.RankingComicUiModel
import com.lorvibex.presentation.common.ranking.RankingPageComicBindableItem
import com.lorvibex.presentation.store.common.ApiExecutionState
import com.lorvibex.presentation.store.common.BaseStoreBooksViewModel
import com.lorvibex.presentation.store.common.Success
import com.lorvibex.presentation.store.popular.di.RankingType
import com.xwray.groupie.Group
import javax.inject.Inject
import io.reactivex.rxjava3.core.Flowable

class StorePopularBooksViewModel @Inject constructor(
    private val service: StoreBooksService,
    schedulerProvider: SchedulerProvider,
    @RankingType private val rankingType: String?,
    appPrefsRepository: AppPrefsRepository,
    pointSyncService: PointSyncService,
) : BaseStoreBooksViewModel(
    schedulerProvider = schedulerProvider,
    appPrefsRepository = appPrefsRepository,
    pointSyncService = pointSyncService,
) {
    private val items = mutableListOf<Group>()

    /**
     * items is declared above this block, so Kotlin has already initialized it when
     * observeFetchStoreBookList runs.
     */
    init {
        observeFetchStoreBookList()
    }

    override fun fetchStoreBookList(
        reset: Boolean,
        page: Int?,
        forceRefresh: Boolean,
    ): Flowable<ApiExecutionState> = fetchStoreBookList(page)
        .map { pageData ->
            if (forceRefresh) {
                // A forced refresh drops the earlier pages so ranks restart at 1; without it, the
                // new page is appended after what is already loaded.
                items.clear()
            }
            // Ranks continue from the current size. With 20 items loaded, the next page's first
            // book gets index 20 and so rank 21.
            val count = items.count()
            items.addAll(
                pageData.books.mapIndexed { index, book ->
                    convertToBindableItem(index + count, book)
                },
            )
            Success(
                title = pageData.title,
                nextPage = pageData.nextPage,
                bookItems = items,
            )
        }

    private fun fetchStoreBookList(
        page: Int?,
    ): Flowable<PageData<StoreRankingBookTitleEntity>> {
        // A null ranking type is sent to the service as total.
        return service.getPopularBooks(
            page = page,
            type = rankingType ?: "total",
        )
            .toFlowable()
            .map {
                PageData(
                    title = "",
                    nextPage = it.nextPage,
                    books = it.data,
                )
            }
    }

    /**
     * Rank is one-based, so index 0 becomes rank 1.
     */
    private fun convertToBindableItem(index: Int, entity: StoreRankingBookTitleEntity): Group {
        val uiModel = RankingComicUiModel(
            rank = index + 1,
            entity = entity,
        )
        return RankingPageComicBindableItem(uiModel)
    }
}
