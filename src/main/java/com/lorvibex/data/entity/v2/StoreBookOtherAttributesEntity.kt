/*
 * Holds the attributes object nested under other_attributes in StoreBookEntity.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

data class StoreBookOtherAttributesEntity(
    @SerializedName("dummy_key")
    val dummyKey: String? = null
)
