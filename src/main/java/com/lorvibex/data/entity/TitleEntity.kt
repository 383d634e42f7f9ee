package com.lorvibex.data.entity

import com.google.gson.annotations.SerializedName as b_2

/**
 * Every field is non-null with no default, so each must be supplied.
 */
data class TitleEntity(
    @b_2("title")
    val title: String,
    @b_2("author_name")
    val authorName: String,
    @b_2("key")
    val key: String,
    @b_2("hash_tag")
    val hashTag: String,
    @b_2("one_shot")
    val oneShot: Boolean
)
