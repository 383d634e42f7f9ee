/*
 * Gson request body that sends book_id as a JSON number, because bookId is Int.
 */
package com.lorvibex.data.entity

import com.google.gson.annotations.SerializedName

data class UserUseSpMedalBodyEntity(
    @SerializedName("book_id") val bookId: Int,
)
