/*
 * Result of an entry check for an event that was not found, carrying an optional message that may
 * be null.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

data class PromotionPointBackEventCheckEntryEventNotFoundEntity(
    @SerializedName("result")
    val result: Boolean,
    @SerializedName("message")
    val message: String? = null,
)
