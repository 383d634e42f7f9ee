/*
 * Loads every volume of one title for the store list screen. The init block starts the base
 * class's fetch observation. That observation uses fetchStoreBookList, which asks the service for
 * the title's shelf and wraps the result as a single page. Purchase-helper calls are delegated to
 * the injected helper, which is closed when the view model is cleared.
 */
package com.lorvibex.presentation.store.booklist

import com.lorvibex.data.helper.SchedulerProvider
import com.lorvibex.domain.repository.AppPrefsRepository
import com.lorvibex.domain.service.PointSyncService
import com.lorvibex.domain.service.StoreBooksService
import com.lorvibex.domain.value.ItemUsePlacementType
import com.lorvibex.presentation.store.booklist.di.BookTitleId
import com.lorvibex.presentation.store.bookshelf.purchase.PurchaseComicStatus
import com.lorvibex.presentation.store.common.BaseStoreBookVolumesViewModel
import com.lorvibex.presentation.store.common.BaseStoreBooksViewModel
import com.lorvibex.presentation.store.common.PurchaseStoreBookHelpable
import com.lorvibex.presentation.store.common.PurchaseStoreBookHelper
import com.lorvibex.presentation.store.common.PurchaseStoreBookHelper.StoreBook
import com.lorvibex.presentation.store.common.StoreBookForList
import javax.inject.Inject

class StoreBookListViewModel @Inject constructor(
    private val service: StoreBooksService,
    private val purchaseStoreBookHelper: PurchaseStoreBookHelper,
    schedulerProvider: SchedulerProvider,
    @BookTitleId
    val bookTitleId: String,
    appPrefsRepository: AppPrefsRepository,
    pointSyncService: PointSyncService,
) : BaseStoreBookVolumesViewModel(
    schedulerProvider = schedulerProvider,
    purchaseStoreBookHelper = purchaseStoreBookHelper,
    appPrefsRepository = appPrefsRepository,
    pointSyncService = pointSyncService
), PurchaseStoreBookHelpable by purchaseStoreBookHelper {
    init {
        // This runs during construction, so loading starts as soon as the view model is created.
        observeFetchStoreBookList()
    }

    /**
     * The refresh and offset arguments are not used, and the whole list comes back as one page.
     * toInt throws NumberFormatException for an empty or non-numeric id.
     */
    override fun fetchStoreBookList(refresh: Boolean, offset: Int?) = service
        .getStoreBookShelfVolumeList(titleId = bookTitleId.toInt())
        .map { storeBook -> BaseStoreBooksViewModel.PageData(storeBook.name, null, storeBook.storeContentDetails.map(::StoreBookForList)) }
        .toFlowable()

    override fun onCleared() {
        super.onCleared()
        // The helper is closed here because this view model is the owner that releases it when the
        // screen is finished.
        purchaseStoreBookHelper.close()
    }
}
