/*
 * Models the banners a freemium comic detail screen can show as a sealed hierarchy and builds
 * their ordered list from flags and optional event data. makeBannerList first adds the new-user
 * mission banners, then either the first-purchase banner or the promotion banner. Only while fewer
 * than two banners are present does it add mission, bonus medal and book title banners, in that
 * order. The result is returned as an immutable list.
 */
package com.lorvibex.presentation.freemium.detail

import com.lorvibex.data.entity.v2.FreemiumBookTitleBannerEntity
import com.lorvibex.domain.model.Mission
import com.lorvibex.domain.model.PromotionFirstCoinPurchaseEvent
import com.lorvibex.domain.model.freemium.RevenueModelType
import com.lorvibex.presentation.bonusmedal.receive.BonusMedalReceiveState
import com.lorvibex.presentation.freemium.common.PromotionPointBackEvent
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

sealed class FreemiumComicDetailBannerType {

    /**
     * Parameterless variants that makeBannerList adds only when the revenue model type is MEDAL.
     */
    data object NewUserMissionV1Banner : FreemiumComicDetailBannerType()
    data object NewUserMissionBanner : FreemiumComicDetailBannerType()

    /** プロモーションイベントバナー */
    data class PromotionEventBanner(
        val promotionPointBackEvent: PromotionPointBackEvent,
    ) : FreemiumComicDetailBannerType()

    /** 書籍タイトルバナー */
    data class FreemiumBookTitleBanner(
        val freemiumBookTitleBannerEntity: FreemiumBookTitleBannerEntity,
    ) : FreemiumComicDetailBannerType()

    /** 初回購入イベントバナー */
    data class FirstCoinPurchaseEventBanner(
        val firstCoinPurchaseEvent: PromotionFirstCoinPurchaseEvent,
    ) : FreemiumComicDetailBannerType()

    /** ミッション */
    data class MissionBanner(
        val imageUrl: String,
    ) : FreemiumComicDetailBannerType()

    /** ボーナスメダルバナー */
    data class BonusMedalBanner(val bonusMedalReceiveState: BonusMedalReceiveState) :
        FreemiumComicDetailBannerType()

    companion object {
        fun makeBannerList(
            showNewUserMissionV1: Boolean,
            showNewUserMission: Boolean,
            type: RevenueModelType?,
            firstCoinPurchaseEvent: PromotionFirstCoinPurchaseEvent?,
            showPromotionEvent: Boolean,
            promotionPointBackEvent: PromotionPointBackEvent?,
            bonusMedalReceiveState: BonusMedalReceiveState?,
            entity: FreemiumBookTitleBannerEntity? = null,
            mission: Mission? = null,
        ): ImmutableList<FreemiumComicDetailBannerType> { // BannerListHolder is nowhere
            val list = mutableListOf<FreemiumComicDetailBannerType>()

            // Independent of the next check, so both new-user banners are added when both flags
            // are true. A null type never equals MEDAL, so it yields neither banner.
            if (showNewUserMissionV1 && type == RevenueModelType.MEDAL) {
                list.add(NewUserMissionV1Banner)
            }

            // Kept in a variable because it also blocks the book title banner below.
            val isNewUserMissionShown = showNewUserMission && type == RevenueModelType.MEDAL
            if (isNewUserMissionShown) {
                list.add(NewUserMissionBanner)
            }

            // 初回購入イベント中はプロモーションイベントバナーを出さない。
            if (firstCoinPurchaseEvent != null) {
                list.add(FirstCoinPurchaseEventBanner(firstCoinPurchaseEvent))
            }
            // A true showPromotionEvent still adds nothing while promotionPointBackEvent is null.
            if (firstCoinPurchaseEvent == null && showPromotionEvent && promotionPointBackEvent != null) {
                list.add(PromotionEventBanner(promotionPointBackEvent))
            }

            // Each filler rechecks the size, so the earliest present candidate wins. For example,
            // with only the first-purchase banner (size 1), a mission makes the size 2 and blocks
            // the bonus medal and title banners. With both new-user banners (size 2), no filler is
            // added.
            if (list.size < 2 && mission != null) {
                list.add(MissionBanner(mission.comicDetailBannerUrl))
            }
            if (list.size < 2 && bonusMedalReceiveState != null) {
                list.add(BonusMedalBanner(bonusMedalReceiveState))
            }
            // Even with room left, the title banner is skipped whenever NewUserMissionBanner was
            // added.
            if (list.size < 2 && entity != null && !isNewUserMissionShown) {
                list.add(FreemiumBookTitleBanner(entity))
            }

            return list.toImmutableList()
        }
    }
}
