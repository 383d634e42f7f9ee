/*
 * Gson model of one present box item, with its owner, type, used flag, timestamps and raw key
 * values, plus five optional fields.
 */
package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName

/**
 * The last five properties default to null, so Kotlin callers may omit them; createdAt, updatedAt,
 * expireAt and timeAgo stay as unparsed strings.
 */
data class PresentBoxItemEntity(
    @SerializedName("user_id")
    val userId: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("item_type")
    val itemType: String,
    @SerializedName("used")
    val used: Boolean,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("updated_at")
    val updatedAt: String,
    @SerializedName("raw_hash_key_value")
    val rawHashKeyValue: String,
    @SerializedName("raw_range_key_value")
    val rawRangeKeyValue: String,
    @SerializedName("time_ago")
    val timeAgo: String,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("earned_by")
    val earnedBy: String? = null,
    @SerializedName("note")
    val note: String? = null,
    @SerializedName("expire_at")
    val expireAt: String? = null,
    @SerializedName("key")
    val key: String? = null,
)
