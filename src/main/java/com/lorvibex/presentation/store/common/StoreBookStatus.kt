/*
 * Models a store book as readable, unreadable or purchasable at a price; statusName returns a
 * fixed label for each case.
 */
package com.lorvibex.presentation.store.common

sealed class StoreBookStatus {
    open fun statusName(): String = ""

    data object Readable : StoreBookStatus() {
        override fun statusName(): String = "Readable"
    }

    object Unreadable : StoreBookStatus() {
        override fun statusName(): String = "Unreadable"
    }

    data class Purchasable(val price: Int) : StoreBookStatus() {
        override fun statusName(): String = "Purchasable"
    }
}
