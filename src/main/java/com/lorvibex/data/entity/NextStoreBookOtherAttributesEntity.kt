/*
 * Binds the nested other_attributes object, whose one key, dummy_key, may be absent.
 */
package com.lorvibex.data.entity

import com.google.gson.annotations.SerializedName

data class NextStoreBookOtherAttributesEntity(
    @SerializedName("dummy_key") val dummyKey: String? = null
)
