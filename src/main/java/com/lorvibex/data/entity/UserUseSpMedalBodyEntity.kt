package com.lorvibex.data.entity

import com.google.gson.annotations.SerializedName as b_2

/**
 * Here bookId is an Int, unlike the String bookId in the daily bonus body.
 */
data class UserUseSpMedalBodyEntity(
    @b_2("book_id") val bookId: Int,
)
