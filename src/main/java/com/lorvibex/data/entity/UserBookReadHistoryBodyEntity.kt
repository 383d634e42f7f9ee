package com.lorvibex.data.entity

import com.google.gson.annotations.SerializedName as b_2

/**
 * bookId is a non-null Int with no default, so every body must name a book.
 */
data class UserBookReadHistoryBodyEntity(
    @b_2("book_id") val bookId: Int
)
