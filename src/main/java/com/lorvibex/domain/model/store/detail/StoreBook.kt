/*
 * Read-only contract for a store volume's ids, volume number, display names and non-null
 * publication window.
 */
package com.lorvibex.domain.model.store.detail

import java.util.Date

interface StoreBook {
    val bookId: String
    val bookTitleId: String
    val volume: Int
    val imageUrl: String
    val fullName: String
    val titleName: String

    // 公開期間
    val permitStart: Date
    val permitEnd: Date
}
