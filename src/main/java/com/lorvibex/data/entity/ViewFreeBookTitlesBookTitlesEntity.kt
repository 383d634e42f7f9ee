package com.lorvibex.data.entity

import com.google.gson.annotations.SerializedName as b_2

data class ViewFreeBookTitlesBookTitlesEntity(
    @field:b_2("key")
    val key: String,
    @field:b_2("title")
    val title: String,
    @field:b_2("author_name")
    val authorName: String,
    @field:b_2("image_url")
    val imageUrl: String,
)
