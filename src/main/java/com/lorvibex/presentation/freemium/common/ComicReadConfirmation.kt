/*
 * Models the confirmation dialog state shown before an episode is read, with one data class per
 * revenue model: ticket, sell and medal. Each variant takes the same episode, price and balance
 * values. At construction it derives a rental and a purchase PaymentInfo by splitting the required
 * coin price against pointCount through countUsedCoin and countUsedPoint. Each variant also
 * derives an optional PointBackBubble under its own visibility rule. These derived values live in
 * the class bodies, so copy() recomputes them, but equals, hashCode and toString ignore them.
 */
package com.lorvibex.presentation.freemium.common

import com.lorvibex.domain.model.freemium.RevenueModelType
import com.lorvibex.presentation.common.compose.LorviBexDialogUiState
import com.lorvibex.presentation.freemium.detail.FreemiumComicEpisodeType
import com.lorvibex.utils.countUsedCoin
import com.lorvibex.utils.countUsedPoint

/**
 * Being sealed and a LorviBexDialogUiState, a when over this type can cover the three data classes
 * below without an else branch.
 */
sealed interface ComicReadConfirmation : LorviBexDialogUiState {

    val key: String
    val episodeNumber: Int
    val shortTitle: String
    val title: String
    val coinCount: Int
    val needCoinCount: Int
    val needPurchaseCoinCount: Int
    val bookTitle: String
    val pointCount: Int
    /**
     * A null value means no point-back bubble in every variant, whatever other state holds.
     */
    val pointBackPercentage: Int?
    val rentalAvailable: Boolean
    val purchasable: Boolean

    /**
     * In every variant rentalInfo is priced from needCoinCount and purchaseInfo from
     * needPurchaseCoinCount, each split against the same pointCount.
     */
    val rentalInfo: PaymentInfo.RentalInfo
    val purchaseInfo: PaymentInfo.PurchaseInfo

    val revenueModelType: RevenueModelType

    data class TicketComic(
        override val key: String,
        override val episodeNumber: Int,
        override val shortTitle: String,
        override val title: String,
        override val coinCount: Int,
        override val needCoinCount: Int,
        override val needPurchaseCoinCount: Int,
        override val bookTitle: String,
        override val pointCount: Int,
        override val pointBackPercentage: Int?,
        override val rentalAvailable: Boolean,
        override val purchasable: Boolean,
        val publisher: String,
        val episodeType: FreemiumComicEpisodeType?,
        val ticketStatus: TicketStatus,
        val cmButtonUiState: CmButtonUiState?,
        val maxCmCount: Int,
        val premiumTicket: PremiumTicket,
        val showDailyBonusButton: Boolean,
    ) : ComicReadConfirmation {
        /**
         * Fixed per variant rather than passed in, so two instances differing only here cannot
         * exist.
         */
        override val revenueModelType = RevenueModelType.TICKET

        /**
         * Recovering carries the recovery time, while Recovered carries nothing, so callers must
         * match on the type before reading ticketRecoverAt.
         */
        sealed interface TicketStatus {
            object Recovered : TicketStatus
            data class Recovering(val ticketRecoverAt: Long) : TicketStatus
        }

        /**
         * Body properties are initialised after the constructor parameters, so needCoinCount and
         * pointCount are already set here.
         */
        override val rentalInfo = PaymentInfo.RentalInfo(
            price = needCoinCount,
            usedCoinCount = countUsedCoin(needCoinCount, pointCount),
            usedPointCount = countUsedPoint(needCoinCount, pointCount),
        )
        override val purchaseInfo = PaymentInfo.PurchaseInfo(
            price = needPurchaseCoinCount,
            usedCoinCount = countUsedCoin(needPurchaseCoinCount, pointCount),
            usedPointCount = countUsedPoint(needPurchaseCoinCount, pointCount),
        )

        /**
         * The bubble needs a percentage plus either a recovering ticket or a COIN episode. For
         * example, a Recovered ticket on an episode whose episodeType is null or not COIN gives
         * null, even with a percentage of 10.
         */
        val pointBackBubble = if (pointBackPercentage != null &&
            (ticketStatus is TicketStatus.Recovering || episodeType == FreemiumComicEpisodeType.COIN)
        ) {
            PointBackBubble(pointBackPercentage = pointBackPercentage)
        } else null
    }

    data class SellComic(
        override val key: String,
        override val episodeNumber: Int,
        override val shortTitle: String,
        override val title: String,
        override val coinCount: Int,
        override val needCoinCount: Int,
        override val needPurchaseCoinCount: Int,
        override val bookTitle: String,
        override val pointCount: Int,
        override val pointBackPercentage: Int?,
        override val rentalAvailable: Boolean,
        override val purchasable: Boolean,
    ) : ComicReadConfirmation {
        override val revenueModelType = RevenueModelType.SELL

        override val rentalInfo = PaymentInfo.RentalInfo(
            price = needCoinCount,
            usedCoinCount = countUsedCoin(needCoinCount, pointCount),
            usedPointCount = countUsedPoint(needCoinCount, pointCount),
        )
        override val purchaseInfo = PaymentInfo.PurchaseInfo(
            price = needPurchaseCoinCount,
            usedCoinCount = countUsedCoin(needPurchaseCoinCount, pointCount),
            usedPointCount = countUsedPoint(needPurchaseCoinCount, pointCount),
        )
        /**
         * Unlike the other variants, a sell comic shows the bubble whenever a percentage is
         * present.
         */
        val pointBackBubble = if (pointBackPercentage != null) {
            PointBackBubble(pointBackPercentage = pointBackPercentage)
        } else null
    }

    data class MedalComic(
        override val key: String,
        override val episodeNumber: Int,
        override val shortTitle: String,
        override val title: String,
        override val coinCount: Int,
        override val needCoinCount: Int,
        override val needPurchaseCoinCount: Int,
        override val bookTitle: String,
        override val pointCount: Int,
        override val pointBackPercentage: Int?,
        override val rentalAvailable: Boolean,
        override val purchasable: Boolean,
        val publisher: String,
        val isCoinTypeEpisode: Boolean,
        val freeMedalCount: Int,
        val spMedalCount: Int,
        val bonusMedalCount: Int,
        val cmButtonUiState: CmButtonUiState?,
        val availableLoginBonusCount: Int,
    ) : ComicReadConfirmation {
        /**
         * Every canReadBy flag below is false on a coin episode, whatever the medal counts are.
         */
        override val revenueModelType = RevenueModelType.MEDAL

        // 無料メダルが足りている && コイン話ではないか
        val canReadByFreeMedal = !isCoinTypeEpisode && freeMedalCount > 0

        // SPメダルが足りている && コイン話ではないか
        val canReadBySpMedal = !isCoinTypeEpisode && spMedalCount > 0

        // ボーナスメダルが足りている && コイン話ではないか
        val canReadByBonusMedal = !isCoinTypeEpisode && bonusMedalCount > 0

        override val rentalInfo = PaymentInfo.RentalInfo(
            price = needCoinCount,
            usedCoinCount = countUsedCoin(needCoinCount, pointCount),
            usedPointCount = countUsedPoint(needCoinCount, pointCount),
        )
        override val purchaseInfo = PaymentInfo.PurchaseInfo(
            price = needPurchaseCoinCount,
            usedCoinCount = countUsedCoin(needPurchaseCoinCount, pointCount),
            usedPointCount = countUsedPoint(needPurchaseCoinCount, pointCount),
        )
        // コイン話ではなく、無料メダルかボーナスメダルで読む事ができる場合はキャンペーンポイントの付与なし
        val pointBackBubble = if (pointBackPercentage != null &&
            (!canReadByFreeMedal && !canReadByBonusMedal || isCoinTypeEpisode)
        ) {
            // Because && binds tighter than ||, the test reads (neither free nor bonus medals
            // usable) or coin episode. For a non-coin episode with freeMedalCount 0 and
            // bonusMedalCount 2, the bubble is null. With only SP medals it is shown, and a coin
            // episode with freeMedalCount 5 still shows it.
            PointBackBubble(pointBackPercentage = pointBackPercentage)
        } else null
    }
}
