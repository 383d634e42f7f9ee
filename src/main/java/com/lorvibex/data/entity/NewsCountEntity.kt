package com.lorvibex.data.entity

import fa.b_2

/**
 * Holds one non-null Int count, and it has no default value.
 */
data class NewsCountEntity(
    @b_2("news_count")
    val newsCount: Int,
)
