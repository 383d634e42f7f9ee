/*
 * Lists the two coin purchase states, each carrying its string value.
 */
package com.lorvibex.userproperty.enum_

enum class CoinPurchaseStatus(
    val value: String,
) {
    PURCHASED("purchased"),
    NOT_PURCHASED("notPurchased"),
}
