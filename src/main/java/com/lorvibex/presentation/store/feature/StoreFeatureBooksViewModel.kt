/*
 * Loads one store feature's books, chosen by the injected path name, and hands them to the base
 * volumes view model as a single page of list items. Observation starts during construction, and
 * fetchStoreBookList supplies each load. Purchase helper calls are delegated to the injected
 * helper, which is closed when the view model is cleared.
 */
package com.lorvibex.presentation.store.feature

import javax.inject.Inject
import com.lorvibex.data.helper.SchedulerProvider
import com.lorvibex.domain.repository.AppPrefsRepository
import com.lorvibex.domain.service.PointSyncService
import com.lorvibex.domain.service.StoreBooksService
import com.lorvibex.presentation.store.common.BaseStoreBookVolumesViewModel
import com.lorvibex.presentation.store.common.BaseStoreBooksViewModel.PageData
import com.lorvibex.presentation.store.common.PurchaseStoreBookHelpable
import com.lorvibex.presentation.store.common.PurchaseStoreBookHelper
import com.lorvibex.presentation.store.common.StoreBookForList
import com.lorvibex.presentation.store.feature.di.PathName
import io.reactivex.rxjava3.core.Flowable

class StoreFeatureBooksViewModel @Inject constructor(
    private val service: StoreBooksService,
    private val purchaseStoreBookHelper: PurchaseStoreBookHelper,
    schedulerProvider: SchedulerProvider,
    @PathName private val pathName: String,
    appPrefsRepository: AppPrefsRepository,
    pointSyncService: PointSyncService,
) : BaseStoreBookVolumesViewModel(
    schedulerProvider = schedulerProvider,
    purchaseStoreBookHelper = purchaseStoreBookHelper,
    appPrefsRepository = appPrefsRepository,
    pointSyncService = pointSyncService
), PurchaseStoreBookHelpable by purchaseStoreBookHelper {

    init {
        observeFetchStoreBookList()
    }

    override fun fetchStoreBookList(
        isRefresh: Boolean,
        page: Int?,
    ): Flowable<PageData<StoreBookForList>> {
        // The whole feature comes back as one page: page and isRefresh are not used, so every call
        // requests the same path, and nextPage stays null.
        return service.getStoreFeatures(pathName = pathName)
            .map { storeBook ->
                PageData(
                    title = storeBook.title,
                    nextPage = null,
                    books = storeBook.storeContents.map(::StoreBookForList)
                )
            }
            .toFlowable()
    }

    override fun onCleared() {
        super.onCleared()
        // The same helper instance backs the PurchaseStoreBookHelpable delegation, so it is
        // released here along with the view model.
        purchaseStoreBookHelper.close()
    }
}
