/*
 * Describes the JSON request body that names one book to buy by its id.
 */
package com.lorvibex.data.entity

import com.google.gson.annotations.SerializedName

data class UserPurchaseOneShotBookBodyEntity(
    @SerializedName("book_id") val bookId: Int,
)
