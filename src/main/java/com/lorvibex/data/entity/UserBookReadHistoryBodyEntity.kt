/*
 * Gson body that carries a single integer, serialized under the name book_id.
 */
package com.lorvibex.data.entity

import com.google.gson.annotations.SerializedName

data class UserBookReadHistoryBodyEntity(
    @SerializedName("book_id") val bookId: Int
)
