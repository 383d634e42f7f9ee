/*
 * Models a payment as either a rental or a purchase, each with the same price, coin and point
 * fields; because it is sealed, a when over it needs no else branch.
 */
package com.lorvibex.presentation.freemium.common

sealed interface PaymentInfo {
    val price: Int
    val usedCoinCount: Int
    val usedPointCount: Int

    data class RentalInfo(
        override val price: Int,
        override val usedCoinCount: Int,
        override val usedPointCount: Int,
    ) : PaymentInfo

    data class PurchaseInfo(
        override val price: Int,
        override val usedCoinCount: Int,
        override val usedPointCount: Int,
    ) : PaymentInfo
}
