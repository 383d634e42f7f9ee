/*
 * Supplies pages of new store books to the shared store-volume list logic. Each fetch asks the
 * service for a page and converts the result into the base view model's page type, wrapping every
 * entry in StoreBookForList. Purchase-related calls are delegated to the same helper that is also
 * given to the base class. That helper is closed when the view model is cleared.
 */
package com.lorvibex.presentation.store.newbooks

import com.lorvibex.data.entity.store.StoreNewContentsContentEntity
import com.lorvibex.data.helper.SchedulerProvider
import com.lorvibex.domain.model.PageData
import com.lorvibex.domain.repository.AppPrefsRepository
import com.lorvibex.domain.service.PointSyncService
import com.lorvibex.domain.service.StoreBooksService
import com.lorvibex.presentation.store.common.BaseStoreBookVolumesViewModel
import com.lorvibex.presentation.store.common.BaseStoreBooksViewModel
import com.lorvibex.presentation.store.common.PurchaseStoreBookHelpable
import com.lorvibex.presentation.store.common.PurchaseStoreBookHelper
import com.lorvibex.presentation.store.common.StoreBookForList
import javax.inject.Inject

class StoreNewBooksViewModel @Inject constructor(
    private val service: StoreBooksService,
    private val purchaseStoreBookHelper: PurchaseStoreBookHelper,
    schedulerProvider: SchedulerProvider,
    appPrefsRepository: AppPrefsRepository,
    pointSyncService: PointSyncService,
) : BaseStoreBookVolumesViewModel(
    schedulerProvider,
    purchaseStoreBookHelper,
    appPrefsRepository,
    pointSyncService,
), PurchaseStoreBookHelpable by purchaseStoreBookHelper {

    init {
        observeFetchStoreBookList()
    }

    override fun onCleared() {
        super.onCleared()
        // The helper is closed only after the base class's own cleanup has run.
        purchaseStoreBookHelper.close()
    }

    /**
     * For example, a service page with nextPage 3 and five entities becomes a PageData with an
     * empty string, 3 and five StoreBookForList items.
     */
    override fun fetchStoreBookList(
        refresh: Boolean,
        page: Int?,
    ) = service.getNewBooks(page)
        .toFlowable()
        .map { storeBook: com.lorvibex.domain.model.PageData<List<StoreNewContentsContentEntity>> ->
            // The new-books list has no unread total, so it is left empty
            BaseStoreBooksViewModel.PageData(
                "",
                storeBook.nextPage,
                storeBook.data.map { StoreBookForList(it) },
            )
        }
}
