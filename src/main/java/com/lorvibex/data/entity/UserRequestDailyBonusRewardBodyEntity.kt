package com.lorvibex.data.entity

import com.google.gson.annotations.SerializedName as b_2

/**
 * bookId defaults to null, so this body may name no book.
 */
data class UserRequestDailyBonusRewardBodyEntity(
    @b_2("book_id") val bookId: String? = null,
)
