/*
 * Gson request body with one optional string under the key book_id.
 */
package com.lorvibex.data.entity

import com.google.gson.annotations.SerializedName

data class UserRequestDailyBonusRewardBodyEntity(
    @SerializedName("book_id") val bookId: String? = null,
)
