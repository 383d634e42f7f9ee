package com.lorvibex.data.entity.v2

import com.google.gson.annotations.SerializedName as b_2

/**
 * The first nine fields are required. The last five are nullable, default to null and can be left
 * out. Timestamps are kept as plain strings, not parsed.
 */
data class PresentBoxItemEntity(
    @b_2("user_id")
    val userId: String,
    @b_2("title")
    val title: String,
    @b_2("item_type")
    val itemType: String,
    @b_2("used")
    val used: Boolean,
    @b_2("created_at")
    val createdAt: String,
    @b_2("updated_at")
    val updatedAt: String,
    @b_2("raw_hash_key_value")
    val rawHashKeyValue: String,
    @b_2("raw_range_key_value")
    val rawRangeKeyValue: String,
    @b_2("time_ago")
    val timeAgo: String,
    @b_2("description")
    val description: String? = null,
    @b_2("earned_by")
    val earnedBy: String? = null,
    @b_2("note")
    val note: String? = null,
    @b_2("expire_at")
    val expireAt: String? = null,
    @b_2("key")
    val key: String? = null,
)
