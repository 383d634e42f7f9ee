package com.lorvibex.data.entity

import fa.b_2

/**
 * bookId defaults to null, so this body may name no book.
 */
data class UserRequestDailyBonusRewardBodyEntity(
    @b_2("book_id") val bookId: String? = null,
)
