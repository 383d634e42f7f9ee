/*
 * Holds one title's JSON fields as parsed by Gson: name, author, lookup key, hash tag and a
 * one-shot flag.
 */
package com.lorvibex.data.entity

import com.google.gson.annotations.SerializedName

data class TitleEntity(
    @SerializedName("title")
    val title: String,
    @SerializedName("author_name")
    val authorName: String,
    @SerializedName("key")
    val key: String,
    @SerializedName("hash_tag")
    val hashTag: String,
    @SerializedName("one_shot")
    val oneShot: Boolean
)
