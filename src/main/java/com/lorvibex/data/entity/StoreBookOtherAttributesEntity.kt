/*
 * Gson maps the JSON key dummy_key to one nullable string, which stays null when the key is
 * absent.
 */
package com.lorvibex.data.entity

import com.google.gson.annotations.SerializedName

data class StoreBookOtherAttributesEntity(
    @SerializedName("dummy_key")
    val dummyKey: String? = null,
)
