/*
 * Holds everything the home screen renders as one immutable value: top items, which missions are
 * available, whether to show the mission banner, an optional first-coin-purchase promotion,
 * updated and read comics, and the newcomer state.
 */
package com.lorvibex.presentation.home

import com.lorvibex.domain.model.PromotionFirstCoinPurchaseEvent
import com.lorvibex.domain.model.freemium.FreemiumReadComicWithUpdateInfo
import com.lorvibex.domain.model.home.HomeUpdatedComicEntity
import com.lorvibex.domain.model.home.TopItems

data class HomeContent(
    val topItems: TopItems,
    val availableNewUserV1Mission: Boolean,
    val availableNewUserMission: Boolean,
    val availableComebackMission: Boolean,
    val promotionFirstCoinPurchaseEvent: PromotionFirstCoinPurchaseEvent?,
    val updatedComics: List<HomeUpdatedComicEntity>,
    val readComicsList: List<FreemiumReadComicWithUpdateInfo>,
    val newComerState: NewComerState,
    val showMissionBanner: Boolean,
)
