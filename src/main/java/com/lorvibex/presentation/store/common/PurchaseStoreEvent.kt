/*
 * Declares a closed set of events for opening a viewer or one of several dialogs, so a receiver
 * can handle them with an exhaustive when; only cases that need data carry fields.
 */
package com.lorvibex.presentation.store.common

import com.lorvibex.domain.value.ItemUsePlacementType

sealed class PurchaseStoreEvent {
    /**
     * Only this case accepts a null dialog message, and it treats content as non-webtoon unless
     * told otherwise.
     */
    data class OpenPreRendererViewer(
        val contentId: String,
        val isWebtoon: Boolean = false,
        val dialogMessage: DialogMessage?,
    ) : PurchaseStoreEvent()

    data class OpenNotEnoughCoinDialog(
        val storeBook: PurchaseStoreBookHelper.StoreBook,
        val dialogMessage: DialogMessage,
    ) : PurchaseStoreEvent()

    data class OpenPurchaseConfirmDialog(
        val storeBook: PurchaseStoreBookHelper.StoreBook,
        val dialogMessage: DialogMessage,
        val placementType: ItemUsePlacementType,
        val useCoinValue: Int,
        val usePointValue: Int,
    ) : PurchaseStoreEvent()

    object OpenFrozenUserDialog : PurchaseStoreEvent()

    object OpenInvalidPriceDialog : PurchaseStoreEvent()

    object OpenErrorDialog : PurchaseStoreEvent()
}
