/*
 * Models a finished coin purchase from either the store or the menu; each subtype fixes its custom
 * event and turns the integer price into a Double amount, so 480 becomes 480.0, always in JPY.
 */
package com.lorvibex.utils.repro

sealed class ReproPurchaseEvent(
    val eventType: ReproEvents,
    open val productId: String,
    val amount: Double,
) {
    val currency = "JPY"

    data class FromStore(
        val sku: String,
        val itemPrice: Int,
    ) : ReproPurchaseEvent(
        ReproEvents.COMPLETE_STORE_PURCHASE_COIN,
        sku,
        itemPrice.toDouble()
    ) {
        override val productId: String
            get() = sku
    }

    data class FromMenu(
        val sku: String,
        val itemPrice: Int,
    ) : ReproPurchaseEvent(
        ReproEvents.COMPLETE_MENU_PURCHASE_COIN,
        sku,
        itemPrice.toDouble()
    ) {
        override val productId: String
            get() = sku
    }
}
