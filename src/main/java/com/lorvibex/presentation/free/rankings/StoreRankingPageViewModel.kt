/*
 * Supplies the store ranking by fetching popular books from StoreBooksService and ranking them in
 * the order the service returns them.
 */
package com.lorvibex.presentation.free.rankings

import com.lorvibex.domain.service.StoreBooksService
import com.lorvibex.presentation.common.ranking.RankingComicUiModel
import javax.inject.Inject
import kotlinx.coroutines.rx3.await

class StoreRankingPageViewModel @Inject constructor(
    private val storeBooksService: StoreBooksService,
) : RankingPageViewModel() {
    override suspend fun findRankingBookTitles(): List<RankingComicUiModel> {
        // Both arguments are passed as null. await suspends until the Rx source delivers its
        // value, and each rank is index plus one, so the first title gets rank 1.
        return storeBooksService.getPopularBooks(null, null)
            .await()
            .data
            .mapIndexed { index, titleEntity ->
                RankingComicUiModel(index + 1, titleEntity)
            }
    }
}
