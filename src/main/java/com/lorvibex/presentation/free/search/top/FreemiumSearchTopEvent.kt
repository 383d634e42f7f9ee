/*
 * Lists the user actions a search top screen can emit; each variant carries the tapped item or
 * typed text, and the sealed type lets a when over it be exhaustive.
 */
package com.lorvibex.presentation.free.search.top

import com.lorvibex.presentation.home.genrefeature.common.BookTitle

sealed interface FreemiumSearchTopEvent {
    data object NavigationClicked : FreemiumSearchTopEvent
    /**
     * The query text is passed on as given, with no trimming or empty check.
     */
    data class OnSearch(val query: String) : FreemiumSearchTopEvent
    data class TrendSearchTitlesItemClicked(val title: TrendingSearchTitle) : FreemiumSearchTopEvent
    data class PopularKeywordClicked(val keyword: String) : FreemiumSearchTopEvent
    data class Top10RankingItemClicked(val title: BookTitle) : FreemiumSearchTopEvent
    data class StoreRankingItemClicked(val title: BookTitle) : FreemiumSearchTopEvent
    data class PromotedWorkItemClicked(val work: PromotedWork) : FreemiumSearchTopEvent
    data class PopularCategoryClicked(val category: CategoryType) : FreemiumSearchTopEvent
}
