package com.lorvibex.data.entity

import com.google.gson.annotations.SerializedName as b_2

/**
 * Every field is required and non-null. oneShot is a plain Boolean with no default.
 */
data class ClosedTitleEntity(
    @b_2("title") val title: String,
    @b_2("author_name") val authorName: String,
    @b_2("key") val key: String,
    @b_2("hash_tag") val hashTag: String,
    @b_2("one_shot") val oneShot: Boolean
)
