package com.lorvibex.data.entity.v2

import fa.b_2

/**
 * The list is non-nullable and holds bare tag names as strings.
 */
data class SearchTagListBookTitlesEntity(
    @b_2("tag_names") val tagNames: List<String>,
)
