package com.lorvibex.data.entity

import com.google.gson.annotations.SerializedName as b_2

/**
 * Holds one non-null Int count, and it has no default value.
 */
data class NewsCountEntity(
    @b_2("news_count")
    val newsCount: Int,
)
