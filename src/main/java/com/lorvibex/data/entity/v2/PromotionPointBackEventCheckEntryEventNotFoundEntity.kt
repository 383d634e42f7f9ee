package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName as b_2

/**
 * Has the same result flag as the entry check, but message defaults to null.
 */
data class PromotionPointBackEventCheckEntryEventNotFoundEntity(
    @b_2("result")
    val result: Boolean,
    @b_2("message")
    val message: String? = null,
)
