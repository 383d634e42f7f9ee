/*
 * Contract for the object that drives the store purchase flow. It supplies the event stream that
 * PurchaseStoreBookHandler observes and performs the purchase once a confirm dialog is accepted.
 */
package com.lorvibex.presentation.store.common

import androidx.lifecycle.LiveData
import com.lorvibex.domain.value.ItemUsePlacementType
import com.lorvibex.presentation.store.bookshelf.purchase.PurchaseComicStatus

interface PurchaseStoreBookHelpable {
    val purchaseStoreEvent: LiveData<PurchaseStoreEvent>
    fun onPurchaseButtonClicked(book: PurchaseStoreBookHelper.StoreBook, status: PurchaseComicStatus)
    fun doPurchase(
        book: PurchaseStoreBookHelper.StoreBook,
        type: ItemUsePlacementType,
        useCoinValue: Int,
        usePointValue: Int,
    )
}
