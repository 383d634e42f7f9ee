/*
 * Gson model of a paged new-books response carrying the next page number.
 */
package com.lorvibex.data.entity

import com.google.gson.annotations.SerializedName

data class StoreNewBooksEntity(
    @SerializedName("next_page") val nextPage: Int,
    @SerializedName("books") val books: List<StoreBookEntity>
)
