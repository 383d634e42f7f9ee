/*
 * A volume is either already purchased or purchasable, with its price.
 */
package com.lorvibex.presentation.store.bookshelf.purchase

sealed class PurchaseComicStatus {

    object Purchased : PurchaseComicStatus()

    data class Purchasable(val price: Int) : PurchaseComicStatus()
}
