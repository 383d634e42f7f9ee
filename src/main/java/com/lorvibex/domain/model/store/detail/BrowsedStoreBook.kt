/*
 * Read-only contract for a browsed store book; each implementer supplies every property, and all
 * of them are non-null.
 */
package com.lorvibex.domain.model.store.detail

import java.util.Date

interface BrowsedStoreBook {
    val bookTitleId: Int
    val contentId: String
    val imageUrl: String
    val volume: Int
    val fullName: String
    val permitStart: Date
    val permitEnd: Date
    val browsedAt: Date
}
