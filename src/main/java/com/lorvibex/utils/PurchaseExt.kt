/*
 * Returns the first product ID of a purchase; an empty product list throws.
 */
package com.lorvibex.utils

import com.android.billingclient.api.Purchase

fun Purchase.getProductId(): String {
    return products[0]
}
