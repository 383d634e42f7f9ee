/*
 * Builds paged lists of bindable rows for store book titles: subclasses supply one page of data
 * and a row factory, and each page's rows are appended to the shared items list, which is emitted
 * inside Success with the page title and next page.
 */
package com.lorvibex.presentation.store.common

import com.lorvibex.data.entity.StoreBookTitleEntity
import com.lorvibex.data.helper.SchedulerProvider
import com.lorvibex.domain.repository.AppPrefsRepository
import com.lorvibex.domain.service.PointSyncService
import com.lorvibex.library.ViewDataBindingItem
import io.reactivex.rxjava3.core.Flowable

abstract class BaseStoreBookTitlesViewModel(
    schedulerProvider: SchedulerProvider,
    appPrefsRepository: AppPrefsRepository,
    pointSyncService: PointSyncService,
) : BaseStoreBooksViewModel(schedulerProvider, appPrefsRepository, pointSyncService) {
    val items = ArrayList<ViewDataBindingItem<*>>()

    final override fun fetchStoreBookList(
        refresh: Boolean, page: Int?, clearItems: Boolean
    ): Flowable<ApiExecutionState> {
        return fetchPage(page).map { pageData ->
            if (clearItems) {
                // Clearing first makes a refresh start the list over, so row indices restart at
                // zero.
                items.clear()
            }

            val itemCount = items.size
            // Indices continue from the current size: with 20 rows held, a 5-book page gets
            // indices 20 to 24.
            val itemsAdded = pageData.books.mapIndexed { index, item ->
                createItem(itemCount + index, item)
            }
            items.addAll(itemsAdded)
            Success(pageData.title, pageData.nextPage, items)
        }
    }

    abstract fun fetchPage(page: Int?): Flowable<BaseStoreBooksViewModel.PageData<StoreBookTitleEntity>>
    abstract fun createItem(index: Int, dto: StoreBookTitleEntity): ViewDataBindingItem<*>
}
