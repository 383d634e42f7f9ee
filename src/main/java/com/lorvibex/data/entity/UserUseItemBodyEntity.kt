package com.lorvibex.data.entity

import com.google.gson.annotations.SerializedName as b_2

/**
 * rangeKey has no default and must always be given.
 */
data class UserUseItemBodyEntity(
    @b_2("range_key") val rangeKey: String,
)
