/*
 * Holds a flag for whether a search has run, tag strings and trending title entries, all empty by
 * default.
 */
package com.lorvibex.presentation.home

import com.lorvibex.data.entity.v2.TrendSearchTitleEntity

data class SearchState(
    val hasExecuted: Boolean = false,
    val tags: List<String> = listOf(),
    val trendItems: List<TrendSearchTitleEntity> = listOf(),
)
