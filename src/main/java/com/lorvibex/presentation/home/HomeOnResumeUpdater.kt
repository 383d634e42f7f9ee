/*
 * Copies a newly loaded six-value tuple into the view model's home contents. It replaces only the
 * mission flags, the read comics, the updated comics and the first-coin promotion fields.
 */
package com.lorvibex.presentation.home

import com.lorvibex.domain.model.PromotionFirstCoinPurchaseEvent
import com.lorvibex.domain.model.freemium.FreemiumReadComicWithUpdateInfo
import com.lorvibex.domain.model.home.HomeUpdatedComicEntity
import com.lorvibex.library.Tuple
import kotlinx.coroutines.flow.update

class HomeOnResumeUpdater(private val model: HomeViewModel) {
    fun update(
        sextuple: Tuple.Sextuple<
            Boolean,
            List<HomeUpdatedComicEntity>,
            PromotionFirstCoinPurchaseEvent,
            List<FreemiumReadComicWithUpdateInfo>,
            Boolean,
            Boolean,
            >,
    ) {
        val newComerEnabled = sextuple.component1()

        val recentUpdates = sextuple.component2()
        val firstCoinBonus = sextuple.component3()
        val freemiumComics = sextuple.component4()
        val newVolumesEnabled = sextuple.component5()
        val bookTitleRecommendEnabled = sextuple.component6()
        // update retries the copy if another writer changed the value in the meantime. Null
        // contents stay null, so nothing is written before the first load.
        model._homeContents.update {
            // The first element feeds availableNewUserMission, the fifth feeds
            // availableComebackMission and the sixth feeds availableNewUserV1Mission.
            it?.copy(
                availableNewUserV1Mission = bookTitleRecommendEnabled,
                readComicsList = freemiumComics,
                promotionFirstCoinPurchaseEvent = firstCoinBonus,
                updatedComics = recentUpdates,
                availableNewUserMission = newComerEnabled,
                availableComebackMission = newVolumesEnabled
            )
        }
    }
}
