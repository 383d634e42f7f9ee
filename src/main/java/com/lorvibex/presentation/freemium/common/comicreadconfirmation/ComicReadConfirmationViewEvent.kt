/*
 * Models each user action in the comic read confirmation dialog as one sealed set of events, so a
 * handler can match them all in an exhaustive `when`. Each event carries only what its action
 * needs, such as the episode number and title, or coin and point counts plus payment info for
 * buying and renting. The shared dismissDialogWhenClicked flag is false by default, and the
 * purchase, read and watch-CM events set it to true.
 */
package com.lorvibex.presentation.freemium.common.comicreadconfirmation

import com.lorvibex.domain.model.freemium.RevenueModelType
import com.lorvibex.presentation.freemium.common.PaymentInfo

sealed interface ComicReadConfirmationViewEvent {
    data class OnClickComment(val episodeNumber: Int, val bookTitle: String) : ComicReadConfirmationViewEvent
    /**
     * Buying carries PaymentInfo.PurchaseInfo, while OnClickReadByCoin below carries
     * PaymentInfo.RentalInfo.
     */
    data class OnClickPurchase(
        val episodeNumber: Int,
        val episodeTitle: String,
        val coinCount: Int,
        val pointCount: Int,
        val purchaseInfo: PaymentInfo.PurchaseInfo,
    ) : ComicReadConfirmationViewEvent {
        override val dismissDialogWhenClicked: Boolean = true
    }

    data class OnClickReadByCoin(
        val episodeNumber: Int,
        val episodeTitle: String,
        val coinCount: Int,
        val pointCount: Int,
        val rentalInfo: PaymentInfo.RentalInfo,
    ) : ComicReadConfirmationViewEvent {
        override val dismissDialogWhenClicked: Boolean = true
    }

    data class OnClickReadBySpMedal(val episodeNumber: Int, val episodeTitle: String) : ComicReadConfirmationViewEvent {
        override val dismissDialogWhenClicked: Boolean = true
    }

    data class OnClickReadByBonusMedal(val episodeNumber: Int, val episodeTitle: String) : ComicReadConfirmationViewEvent {
        override val dismissDialogWhenClicked: Boolean = true
    }

    data class OnClickReadByFreeMedal(val episodeNumber: Int, val episodeTitle: String) : ComicReadConfirmationViewEvent {
        override val dismissDialogWhenClicked: Boolean = true
    }

    data class OnClickReadByTicket(val episodeNumber: Int, val episodeTitle: String) : ComicReadConfirmationViewEvent {
        override val dismissDialogWhenClicked: Boolean = true
    }

    data class OnClickReadByPremiumTicket(val episodeNumber: Int, val episodeTitle: String) : ComicReadConfirmationViewEvent {
        override val dismissDialogWhenClicked: Boolean = true
    }

    /**
     * These objects, OnClickComment and OnClickLoginReward keep the default false, so the dialog
     * stays open after they are clicked.
     */
    object OnClickAddCoins : ComicReadConfirmationViewEvent
    object OnClickAddSpMedals : ComicReadConfirmationViewEvent
    object OnClickDailyBonus : ComicReadConfirmationViewEvent
    data class OnClickLoginReward(val remainLoginRewardCount: Int) : ComicReadConfirmationViewEvent
    data class OnClickWatchCm(
        val bookTitle: String,
        val episodeNumber: Int,
        val episodeTitle: String,
        val publisher: String,
        val revenueModelType: RevenueModelType,
    ) : ComicReadConfirmationViewEvent {
        override val dismissDialogWhenClicked: Boolean = true
    }

    /**
     * The getter returns false for any event that does not override it, and the overriding events
     * replace it with a stored true.
     */
    val dismissDialogWhenClicked: Boolean
        get() = false
}
