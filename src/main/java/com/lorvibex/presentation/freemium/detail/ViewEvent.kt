/*
 * Declares every event the detail screen's view layer can emit as one sealed hierarchy, so a
 * handler can match on all of them in an exhaustive when without an else branch. Argument-free
 * events are singletons; events that need context carry it as data-class properties, such as the
 * episode number, the book, the revenue model or purchase amounts.
 */
package com.lorvibex.presentation.freemium.detail

import com.lorvibex.domain.model.freemium.RevenueModelType
import com.lorvibex.presentation.common.compose.DialogEvent
import com.lorvibex.presentation.freemium.common.PaymentInfo
import com.lorvibex.presentation.freemium.common.footer.FreemiumComicFooterUiModel
import com.lorvibex.presentation.freemium.detail.bulkpurchase.BulkPurchaseScreenDialogMessage
import com.lorvibex.presentation.home.genrefeature.common.BookTitle

/**
 * Being sealed, this interface can only be implemented in its own module and package, so adding a
 * subtype makes every exhaustive when over it fail to compile until the new case is handled.
 */
sealed interface ViewEvent {
    /**
     * A data object gets a generated toString that prints its name; a plain object, as on some
     * lines below, prints the class name plus a hash. Equality is the same for both, since each is
     * a single instance.
     */
    data object OnClickCancelChoice : ViewEvent
    data object OnClickAllSelect : ViewEvent
    object OnClickPop : ViewEvent
    object OnClickSearch : ViewEvent
    object OnClickShare : ViewEvent
    object OnClickFavorite : ViewEvent
    object OnClickDetail : ViewEvent
    object OnClickComicDetailBanner : ViewEvent
    data object OnClickMissionBanner : ViewEvent
    data object OnClickBonusMedalBanner : ViewEvent
    object OnClickNewUserMissionBanner : ViewEvent
    object OnClickNewUserMissionV1Banner : ViewEvent
    object OnClickAddCoins : ViewEvent
    data object OnClickBonusMedalButton : ViewEvent
    data class OnClickHelp(val revenueModelType: RevenueModelType) : ViewEvent
    data class OnClickFreeStoreBook(val storeBook: StoreBook) : ViewEvent
    data class OnClickPaidStoreBook(val storeBook: StoreBook) : ViewEvent
    data class OnClickStoreRankingItem(val book: BookTitle) : ViewEvent
    data class OnClickRecentBrowsedItem(val book: BookTitle) : ViewEvent
    data class OnClickTop10RankingItem(val book: BookTitle) : ViewEvent
    object OnClickAllStoreBooks : ViewEvent
    data object OnClickAllStoreRanking : ViewEvent
    object OnClickAllEpisodes : ViewEvent
    object OnClickTicketNotificationIcon : ViewEvent
    data object OnGetTicketItemClicked : ViewEvent
    object OnShowBulkPurchase : ViewEvent
    /**
     * revenueModelType is nullable here, unlike in OnClickHelp, so a handler must cope with its
     * absence.
     */
    data class OnBulkPurchaseEpisodes(
        val key: String,
        val purchaseInfo: PaymentInfo.PurchaseInfo,
        val coinCount: Int,
        val pointCount: Int,
        val revenueModelType: RevenueModelType?,
    ) : ViewEvent

    object OnErrorClick : ViewEvent
    /**
     * Typing purchaseType as Purchasable means this event cannot be built for an episode with any
     * other purchase type.
     */
    data class OnSelectedEpisodeItem(
        val volume: Int,
        val episodeNumber: Int,
        val purchaseType: Episode.PurchaseType.Purchasable,
    ) : ViewEvent
    data class OnClickEpisodeItem(
        val episodeNumber: Int,
        val availablePromotionPointBackEvents: Boolean,
    ) : ViewEvent

    data class OnClickReadNextEpisode(
        val episodeNumber: Int,
        val availablePromotionPointBackEvents: Boolean,
    ) : ViewEvent

    data class OnSeriesNameClicked(
        val series: FreemiumComicDetailSeries,
        val linkPlace: LinkPlace,
    ) : ViewEvent {
        /**
         * Tells a handler which of the two places the series name was clicked from.
         */
        enum class LinkPlace {
            HEADER,
            DETAIL,
        }
    }

    /**
     * analyticsParams may be null.
     */
    data class OnShowSavingTimeItemDialog(
        val key: String,
        val analyticsParams: AnalyticsParams?,
        val ticketStatus: FreemiumComicFooterUiModel.Ticket.TicketStatus,
    ) : ViewEvent

    data class OnBulkPurchaseScreenDialogMessage(
        val dialogMessage: BulkPurchaseScreenDialogMessage,
        val event: DialogEvent
    ) : ViewEvent
    data class OnClickPromotionFirstCoinPurchaseEventBanner(
        val name: String,
        val trackingId: String,
        val imageName: String,
    ) : ViewEvent
    data object OnRecentBrowsedBooksShown : ViewEvent
    data object OnTop10RankingShown : ViewEvent
    data object OnStoreRankingShown : ViewEvent
    data class OnClickPromotionPointBackEventBanner(
        val id: Int,
        val name: String,
        val trackingId: String
    ) : ViewEvent
}
