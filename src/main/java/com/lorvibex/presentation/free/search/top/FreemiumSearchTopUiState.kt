/*
 * Holds one immutable snapshot of everything the search top screen shows; each section list
 * defaults to empty, so a fresh state renders nothing until it is filled.
 */
package com.lorvibex.presentation.free.search.top

import com.lorvibex.presentation.home.genrefeature.common.BookTitle
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

data class FreemiumSearchTopUiState(
    val isLoading: Boolean = false,
    val trendingSearchTitles: ImmutableList<TrendingSearchTitle> = persistentListOf(),
    val popularKeywords: ImmutableList<String> = persistentListOf(),
    val promotedWorks: ImmutableList<PromotedWork> = persistentListOf(),
    val top10RankingTitles: ImmutableList<BookTitle> = persistentListOf(),
    val storeRankingTitles: ImmutableList<BookTitle> = persistentListOf(),
)
