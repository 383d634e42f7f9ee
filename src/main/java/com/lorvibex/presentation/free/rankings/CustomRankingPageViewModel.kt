/*
 * View model for one custom ranking page. It is created per ranking type through the assisted
 * Factory, and it fills the shared page logic with that ranking's comics.
 */
package com.lorvibex.presentation.free.rankings

import com.lorvibex.domain.service.CustomRankingService
import com.lorvibex.presentation.common.ranking.RankingComicUiModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class CustomRankingPageViewModel @AssistedInject constructor(
    private val customRankingService: CustomRankingService,
    @Assisted private val rankingType: String,
) : RankingPageViewModel() {

    @AssistedFactory
    interface Factory {
        fun create(rankingType: String): CustomRankingPageViewModel
    }

    /**
     * Ranks follow the service's list order starting at one, so the third comic gets rank 3, and
     * every item carries the same ranking id.
     */
    override suspend fun findRankingBookTitles(): List<RankingComicUiModel> {
        return customRankingService
            .findCustomRanking(rankingType)
            .mapIndexed { index: Int, comic ->
                RankingComicUiModel(
                    rank = index + 1,
                    entity = comic,
                    rankingId = rankingType,
                )
            }
    }
}
