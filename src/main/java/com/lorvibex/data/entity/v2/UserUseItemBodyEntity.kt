/*
 * Gson serializes a request body holding only the range_key string.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

data class UserUseItemBodyEntity(
    @SerializedName("range_key")
    val rangeKey: String
)
