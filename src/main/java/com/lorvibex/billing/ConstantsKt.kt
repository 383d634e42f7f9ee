/*
 * Fixed, read-only catalogue of credit packs in ascending price order, each tying a product id to
 * its credit and price.
 */
@file:JvmName("ConstantsKt")

package com.lorvibex.billing

val billingItems: List<BillingItem> = buildList {
    // The only first-time-only pack, granting 180 credit for 120.
    add(BillingItem(credit = 180, price = 120, productId = "com.lorvibex.first_time_only_coin_202010", isFirstTimeOnly = true))
    add(BillingItem(credit = 300, price = 300, productId = "com.lorvibex.coin300", isFirstTimeOnly = false))
    add(BillingItem(credit = 500, price = 500, productId = "com.lorvibex.coin500", isFirstTimeOnly = false))
    add(BillingItem(credit = 1000, price = 1000, productId = "com.lorvibex.coin1000", isFirstTimeOnly = false))
    // From here up, credit exceeds price: 2050 for 2000 adds 50, and 10200 for 9800 adds 400.
    add(BillingItem(credit = 2050, price = 2000, productId = "com.lorvibex.coin2050", isFirstTimeOnly = false))
    add(BillingItem(credit = 3100, price = 3000, productId = "com.lorvibex.coin3100", isFirstTimeOnly = false))
    add(BillingItem(credit = 5200, price = 5000, productId = "com.lorvibex.coin5200", isFirstTimeOnly = false))
    add(BillingItem(credit = 10200, price = 9800, productId = "com.lorvibex.coin10200", isFirstTimeOnly = false))
}
