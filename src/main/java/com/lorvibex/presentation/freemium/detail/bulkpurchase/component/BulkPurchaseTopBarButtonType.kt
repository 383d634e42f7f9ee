/*
 * Lists the two actions the bulk purchase top bar can show.
 */
package com.lorvibex.presentation.freemium.detail.bulkpurchase.component

internal enum class BulkPurchaseTopBarButtonType {
    ALL_SELECT,
    CANCEL
}
