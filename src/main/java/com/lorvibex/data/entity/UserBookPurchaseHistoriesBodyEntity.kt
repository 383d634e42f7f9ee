/*
 * Gson body with one optional integer key, which is null when the caller gives none.
 */
package com.lorvibex.data.entity

import com.google.gson.annotations.SerializedName

data class UserBookPurchaseHistoriesBodyEntity(
    @SerializedName("key") val key: Int? = null
)
