/*
 * Builds the free search top page state by fetching trending titles, search tags, top info and
 * store ranking at the same time, then mapping their entities into one UI state. The state starts
 * in loading and is replaced by a single loaded value once all four fetches return. A failed fetch
 * degrades to an empty section, so the other sections still render. The mapping extensions convert
 * each entity list into immutable UI lists, dropping entries whose type has no matching ComicType.
 */
package com.lorvibex.presentation.free.search

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorvibex.data.entity.store.StoreRankingBookTitleEntity
import com.lorvibex.data.entity.AdBookEntity
import com.lorvibex.data.entity.v2.BookTypeEntity
import com.lorvibex.data.entity.v2.FreemiumTop10RankingEntity
import com.lorvibex.data.entity.v2.RevenueTypeEntity
import com.lorvibex.data.entity.v2.TrendSearchTitleEntity
import com.lorvibex.domain.repository.FreeSearchRepository
import com.lorvibex.presentation.common.item.ComicUiModel.ComicType
import com.lorvibex.presentation.free.search.top.FreemiumSearchTopUiState
import com.lorvibex.presentation.free.search.top.PromotedWork
import com.lorvibex.presentation.free.search.top.TrendingSearchTitle
import com.lorvibex.presentation.home.genrefeature.common.BookTitle
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class FreeSearchViewModel @Inject constructor(
    private val freeSearchRepository: FreeSearchRepository,
) : ViewModel() {
    /**
     * The initial state has isLoading true, so the UI shows loading until the coroutine in
     * loadTopPage assigns the finished state.
     */
    private val _uiState: MutableStateFlow<FreemiumSearchTopUiState> = MutableStateFlow(FreemiumSearchTopUiState(isLoading = true))
    val uiState: StateFlow<FreemiumSearchTopUiState> = _uiState.asStateFlow()

    init {
        loadTopPage()
    }

    private fun loadTopPage() {
        viewModelScope.launch {
            // All four async calls start before any await, so the fetches run concurrently;
            // awaiting them in order afterwards does not serialize them.
            val trendSearchTitlesDef = async { freeSearchRepository.findTrendSearchTitlesAsResult() }
            val searchTagListDef = async { freeSearchRepository.findSearchTagListAsResult() }
            val topInfoDef = async { freeSearchRepository.findTopInfo() }
            val storeRankingBookTitleListDef = async { freeSearchRepository.findStoreRanking() }

            // getOrDefault turns a failed result into an empty list, so that section is simply
            // empty rather than blocking the page.
            val trendSearchTitles = trendSearchTitlesDef.await().getOrDefault(emptyList())
            val searchTagList = searchTagListDef.await().getOrDefault(emptyList())
            // A failed top info fetch gives null, and both adBooks and freemiumTop10Ranking then
            // fall back to empty lists.
            val topInfo = topInfoDef.await().getOrNull()
            val storeRankingBookTitleList = storeRankingBookTitleListDef.await().getOrDefault(emptyList())

            val adBooks = topInfo?.adBooks ?: emptyList()
            val freemiumTopBooks = topInfo?.freemiumTop10Ranking ?: emptyList()
            // Assigning the whole state once means collectors see one switch from loading to fully
            // loaded, never a partly filled page.
            _uiState.value =
                FreemiumSearchTopUiState(
                    isLoading = false,
                    trendingSearchTitles = trendSearchTitles.toTrendingSearchTitles(),
                    popularKeywords = searchTagList.toImmutableList(),
                    promotedWorks = adBooks.toPromotedWorks(),
                    top10RankingTitles = freemiumTopBooks.toTop10RankingTitles(),
                    storeRankingTitles = storeRankingBookTitleList.toStoreRankingTitles(),
                )
        }
    }

    private fun List<AdBookEntity>.toPromotedWorks(): ImmutableList<PromotedWork> {
        // Entries whose bookType string is not "medal", "ticket" or "sell" are dropped; the key is
        // the text after the last slash, so a URL ending in "/titles/123" gives key "123".
        return mapNotNull {
            val comicType = when (it.bookType) {
                "medal" -> ComicType.MEDAL
                "ticket" -> ComicType.TICKET
                "sell" -> ComicType.SELL
                else -> null
            } ?: return@mapNotNull null
            // The title id is the last path segment of the URL.
            val titleId = it.url.split('/').lastOrNull() ?: return@mapNotNull null
            PromotedWork(
                key = titleId,
                title = it.name,
                url = it.url,
                imageUrl = it.imageUrl,
                bookType = comicType,
            )
        }.toImmutableList()
    }

    private fun List<TrendSearchTitleEntity>.toTrendingSearchTitles(): ImmutableList<TrendingSearchTitle> {
        // The when has no else branch, so it must cover every BookTypeEntity value and every
        // trending entry is kept.
        return map { entity ->
            val comicType = when (entity.bookType) {
                BookTypeEntity.MEDAL -> ComicType.MEDAL
                BookTypeEntity.TICKET -> ComicType.TICKET
                BookTypeEntity.SELL -> ComicType.SELL
                BookTypeEntity.STORE_TITLE -> ComicType.STORE_TITLE
                BookTypeEntity.STORE_CONTENT -> ComicType.STORE_CONTENT
            }
            TrendingSearchTitle(
                key = entity.key,
                comicType = comicType,
                title = entity.title,
                imageUrl = entity.imageUrl,
                url = entity.url,
                isWebtoon = entity.webtoon,
                publisherName = entity.publisherName,
            )
        }.toImmutableList()
    }

    private fun List<FreemiumTop10RankingEntity>.toTop10RankingTitles(): ImmutableList<BookTitle> {
        // Rows with a revenue type other than MEDAL, TICKET or SELL are dropped, but position
        // comes from the original index, so dropping the second row gives positions 1 and 3.
        return mapIndexedNotNull { index, item ->
            val comicType = when (item.revenueType) {
                RevenueTypeEntity.MEDAL -> ComicType.MEDAL
                RevenueTypeEntity.TICKET -> ComicType.TICKET
                RevenueTypeEntity.SELL -> ComicType.SELL
                else -> null
            } ?: return@mapIndexedNotNull null
            BookTitle(
                key = item.key,
                title = item.title,
                publisherName = item.publisherName ?: "",
                imageUrl = item.imageUrl,
                bookType = comicType,
                isWebtoon = item.webtoon,
                position = index + 1,
            )
        }.toImmutableList()
    }

    private fun List<StoreRankingBookTitleEntity>.toStoreRankingTitles(): ImmutableList<BookTitle> {
        // The list is cut to the first MAX_STORE_RANKING_COUNT entries before mapping, so
        // positions run 1 to 10 at most; every entry is typed STORE_TITLE and a null image URL
        // becomes an empty string.
        return take(MAX_STORE_RANKING_COUNT).mapIndexed { index, item ->
            BookTitle(
                key = item.titleId.toString(),
                title = item.titleName,
                authorName = item.authorName,
                imageUrl = item.imageUrl ?: "",
                bookType = ComicType.STORE_TITLE,
                position = index + 1,
            )
        }.toImmutableList()
    }

    companion object {
        private const val MAX_STORE_RANKING_COUNT = 10
    }
}
