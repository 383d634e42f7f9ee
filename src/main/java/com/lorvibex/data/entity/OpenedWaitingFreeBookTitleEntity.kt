package com.lorvibex.data.entity

import com.google.gson.annotations.SerializedName as b_2

/**
 * Unlike OpenedBookTitleEntity, closesAt is nullable and defaults to null.
 */
data class OpenedWaitingFreeBookTitleEntity(
    @b_2("key")
    val key: String,
    @b_2("title")
    val title: String,
    @b_2("author_name")
    val authorName: String,
    @b_2("opens_at")
    val opensAt: String,
    @b_2("image_url")
    val imageUrl: String,
    @b_2("closes_at")
    val closesAt: String? = null
)
