package com.lorvibex.data.entity

import com.google.gson.annotations.SerializedName as b_2

/**
 * Takes one Int book id, unlike the String book_ids of the multi-book body.
 */
data class UserPurchaseOneShotBookBodyEntity(
    @b_2("book_id") val bookId: Int,
)
