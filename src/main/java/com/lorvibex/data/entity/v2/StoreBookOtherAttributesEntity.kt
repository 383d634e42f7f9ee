package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName as b_2

/**
 * Its one field defaults to null, so no argument is required.
 */
data class StoreBookOtherAttributesEntity(
    @b_2("dummy_key")
    val dummyKey: String? = null
)
