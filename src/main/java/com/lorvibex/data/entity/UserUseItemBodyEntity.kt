/*
 * Gson request body with one required string under the key range_key.
 */
package com.lorvibex.data.entity

import com.google.gson.annotations.SerializedName

data class UserUseItemBodyEntity(
    @SerializedName("range_key") val rangeKey: String,
)
