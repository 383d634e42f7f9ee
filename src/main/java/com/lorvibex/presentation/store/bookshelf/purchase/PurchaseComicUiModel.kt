/*
 * Display data for one comic volume on the purchase screen.
 */
package com.lorvibex.presentation.store.bookshelf.purchase

data class PurchaseComicUiModel(
    val contentId: String,
    val volumeTitle: String,
    val imageUrl: String?,
    val price: Int,
    val authorName: String,
    val isPurchased: Boolean,
) {
    /**
     * Computed once at construction, so price is carried only when not purchased; for example,
     * price 300 with isPurchased false gives Purchasable(300).
     */
    val purchaseComicStatus: PurchaseComicStatus = if (isPurchased) {
        PurchaseComicStatus.Purchased
    } else {
        PurchaseComicStatus.Purchasable(price = price)
    }
}
