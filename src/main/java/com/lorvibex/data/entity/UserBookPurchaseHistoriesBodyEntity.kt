package com.lorvibex.data.entity

import com.google.gson.annotations.SerializedName as b_2

/**
 * key defaults to null, so this body can be built with no argument.
 */
data class UserBookPurchaseHistoriesBodyEntity(
    @b_2("key") val key: Int? = null
)
