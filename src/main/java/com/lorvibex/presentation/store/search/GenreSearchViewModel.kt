/*
 * Loads store titles for one genre page by page and turns them into list items for the base
 * store-books screen. The base class asks for pages through fetchStoreBookList, and each result
 * becomes a Success holding one list of items kept across calls. That list is cleared when a fetch
 * is flagged as initial. With no genre, a single empty page is emitted and the search service is
 * never called.
 */
package com.lorvibex.presentation.store.search

import javax.inject.Inject
import io.reactivex.rxjava3.internal.operators.flowable.FlowableMap
import com.lorvibex.data.entity.store.StoreSearchBookTitleEntity
import com.lorvibex.data.helper.SchedulerProvider
import com.lorvibex.domain.repository.AppPrefsRepository
import com.lorvibex.domain.service.PointSyncService
import com.lorvibex.domain.service.StoreSearchService
import com.lorvibex.presentation.common.item.ComicForListItem
import com.lorvibex.presentation.common.item.ComicForListUiModel
import com.lorvibex.presentation.store.common.ApiExecutionState
import com.lorvibex.presentation.store.common.BaseStoreBooksViewModel
import com.lorvibex.presentation.store.common.BaseStoreBooksViewModel.PageData
import com.lorvibex.presentation.store.common.Success
import com.lorvibex.presentation.store.popular.di.GenreType
import com.xwray.groupie.Group
import io.reactivex.rxjava3.core.Flowable

class GenreSearchViewModel @Inject constructor(
    private val service: StoreSearchService,
    schedulerProvider: SchedulerProvider,
    @GenreType private val genreType: StoreSearchGenre?,
    appPrefsRepository: AppPrefsRepository,
    pointSyncService: PointSyncService
) : BaseStoreBooksViewModel(schedulerProvider, appPrefsRepository, pointSyncService) {

    /**
     * Collects the items of every page loaded so far, and each Success receives this list after
     * the new page is added.
     */
    private val items = mutableListOf<Group>()

    init {
        observeFetchStoreBookList()
    }

    override fun fetchStoreBookList(
        resetPage: Boolean,
        nextPage: Int?,
        initialFetch: Boolean
    ): Flowable<ApiExecutionState> {
        // initialFetch, not resetPage, decides the clearing: an initial fetch of 20 titles gives
        // 20 items, and the next page of 20 brings the list to 40.
        return FlowableMap(fetchStoreBookList(nextPage)) {
            successStateFrom(initialFetch, it)
        }
    }

    private fun fetchStoreBookList(page: Int?): Flowable<PageData<StoreSearchBookTitleEntity>> {
        val genreType = genreType
            ?: return Flowable.just(
                PageData(
                    "",
                    -1,
                    listOf()
                )
            )
        return service.searchByGenre(
                page,
                genreType.genreId,
                if (genreType == StoreSearchGenre.MEDIA) true else null,
                if (genreType == StoreSearchGenre.AMAZIA) true else null
            )
                .toFlowable()
                .map { it.pageDataModel }
    }

    private fun successStateFrom(
        resetPage: Boolean,
        pageData: PageData<StoreSearchBookTitleEntity>
    ): ApiExecutionState {
        if (resetPage) items.clear()
        items += pageData.books.map { it.convertToBindableItem() }
        return Success(
            pageData.title,
            pageData.nextPage,
            items
        )
    }

    private companion object {
        val com.lorvibex.domain.model.PageData<List<StoreSearchBookTitleEntity>>.pageDataModel: PageData<StoreSearchBookTitleEntity>
            get() = PageData(
                "",
                nextPage,
                data
            )

        /**
         * Each search result becomes a ComicForListItem wrapping its ComicForListUiModel.
         */
        fun StoreSearchBookTitleEntity.convertToBindableItem(): Group =
            ComicForListItem(ComicForListUiModel(this))
    }
}
