/*
 * Builds one growing list of store books from paged results and converts it into a stream of
 * ApiExecutionState. Subclasses implement the two-argument fetch for a single page. The
 * three-argument override merges each page into the shared list, then has PurchaseStoreBookHelper
 * emit the states. The clearVolumes flag chooses between replacing the list and appending to it.
 */
package com.lorvibex.presentation.store.common

import com.lorvibex.data.helper.SchedulerProvider
import com.lorvibex.domain.repository.AppPrefsRepository
import com.lorvibex.domain.service.PointSyncService
import io.reactivex.rxjava3.core.Flowable

abstract class BaseStoreBookVolumesViewModel(
    schedulerProvider: SchedulerProvider,
    private val purchaseStoreBookHelper: PurchaseStoreBookHelper,
    appPrefsRepository: AppPrefsRepository,
    pointSyncService: PointSyncService,
) : BaseStoreBooksViewModel(schedulerProvider, appPrefsRepository, pointSyncService) {

    abstract fun fetchStoreBookList(
        refresh: Boolean,
        offset: Int?,
    ): Flowable<PageData<StoreBookForList>>

    /**
     * Kept across calls, so appended pages build on earlier ones until a call passes clearVolumes
     * true.
     */
    private val storeBookVolumes: MutableList<StoreBookForList> = mutableListOf()

    override fun fetchStoreBookList(
        refresh: Boolean,
        offset: Int?,
        clearVolumes: Boolean,
    ): Flowable<ApiExecutionState> {
        return fetchStoreBookList(refresh, offset)
            .concatMap { pageData ->
                if (clearVolumes) {
                    storeBookVolumes.clear()
                    storeBookVolumes.addAll(pageData.books)
                } else {
                    // Append only books that are not in the list yet
                    val alreadyIds = storeBookVolumes.map { it.contentId }
                    val moreBooks = pageData.books.filter { it.contentId !in alreadyIds }
                    storeBookVolumes.addAll(moreBooks)
                }
                // The helper gets the whole accumulated list, not just this page, along with the
                // page's title and nextPage.
                purchaseStoreBookHelper.observeHasPurchasedStoreBooks(
                    pageData.title,
                    pageData.nextPage,
                    storeBookVolumes,
                )
            }
    }
}
