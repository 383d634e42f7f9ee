/*
 * Turns one combined snapshot of detail-screen inputs into a FreemiumComicDetailUiState. It
 * unpacks the ten-slot tuple and its nested four-slot tuple. It then reads the ticket recovery
 * time for the loaded title from the view model's ticket service. From that time it works out how
 * many saving-time items would be needed. All of this is passed to convertUiState. mainJobState
 * must be Success, since it is cast to that type here.
 */
package com.lorvibex.presentation.freemium.detail

import com.lorvibex.domain.model.Mission
import com.lorvibex.domain.model.PromotionFirstCoinPurchaseEvent
import com.lorvibex.domain.model.RecentBrowsedBook
import com.lorvibex.domain.model.freemium.FreemiumReadEpisode
import com.lorvibex.domain.model.store.purchasedbook.PurchasedStoreBookId
import com.lorvibex.library.Tuple
import com.lorvibex.presentation.freemium.common.footer.FreemiumComicFooterUiModel
import com.lorvibex.presentation.freemium.detail.ticketitem.shouldShowSavingTimeItemFab
import kotlinx.coroutines.flow.first

internal class FreemiumComicDetailViewModelStateUiState(
    private val viewModel: FreemiumComicDetailViewModel,
    private val mainJobState: FreemiumComicDetailViewModel.MainJobState,
    private val titleKey: String
) {
    suspend fun invoke(args: Tuple.Decuple<List<PurchasedStoreBookId>, Tuple.Quadruple<List<FreemiumReadEpisode>, FreemiumComicFooterUiModel?, Long, Boolean>, Boolean, Boolean, Pair<Boolean, Boolean>, PromotionFirstCoinPurchaseEvent?, Int, Int, Mission?, List<RecentBrowsedBook>>): FreemiumComicDetailUiState {
        val purchased = args.component1()
        val quad = args.component2()
        val ticketAcquiring = args.component3()
        val bonusAlreadyReceived = args.component4()
        val hasRecentAcquiredMedal = args.component5()
        val purchaseEvent = args.component6()
        val availableCount = args.component7()
        val savingTimeItemCount = args.component8()
        val mission = args.component9()
        val browsingHistory = args.component10()
        // The second slot is itself a Quadruple of episodes, footer, coin count and rental flag.
        val episodeWraps = quad.component1()
        val footer = quad.component2()
        val coinCount = quad.component3()
        val isRentalMode = quad.component4()
        // first() suspends until the recover-at flow yields one value and then stops collecting.
        // The cast throws ClassCastException if mainJobState is not Success.
        val recoverAt = viewModel.freemiumTicketService.findTicketRecoverAt((mainJobState as FreemiumComicDetailViewModel.MainJobState.Success).entity.key).first()
        val remainSeconds = viewModel.freemiumTicketService.getRemainSeconds(recoverAt)
        // If there is no remaining time, this stays null instead of calling the saving-time
        // service.
        val requiredSaveTimeItemCount = remainSeconds?.let { viewModel.savingTimeItemService.calculateRequiredSavingTimeItem(it.toInt()) } // UInt seconds
        // The two literal false arguments are fixed. The medal Pair is split into its first and
        // second values. A null ticketModel counts as time saving unavailable. A
        // savingTimeItemCount of 0 becomes false.
        return FreemiumComicDetailUiState.Companion.convertUiState(coinCount, false, false, ticketAcquiring, footer, bonusAlreadyReceived, episodeWraps, purchased, (mainJobState as FreemiumComicDetailViewModel.MainJobState.Success).entity, hasRecentAcquiredMedal.first, hasRecentAcquiredMedal.second, isRentalMode, purchaseEvent, shouldShowSavingTimeItemFab((mainJobState as FreemiumComicDetailViewModel.MainJobState.Success).entity.ticketModel?.timeSavingAvailable == true, availableCount, requiredSaveTimeItemCount), savingTimeItemCount > 0, viewModel.judgeBonusMedalBannerState((mainJobState as FreemiumComicDetailViewModel.MainJobState.Success).entity.medalModel?.bonusMedalAvailable, titleKey), mission, browsingHistory)
    }
}
