/*
 * Pairs a contentId with its bookTitleId as a plain value with no interface.
 */
package com.lorvibex.data.db.room.purchasedstorebook.entity

data class ExpiredBookVolume(
    val contentId: String,
    val bookTitleId: Int,
)
