/*
 * Turns the main job state into a stream of FreemiumComicDetailUiState for the comic detail
 * screen. Loading and Error each yield one state with just their flag set. Success gathers the
 * comic's purchased editions, read episodes, ticket timing, medals, promotions, tickets,
 * favorites, notification setting, mission hints and browsing history from services and view model
 * flows. It merges them in two combine stages: the first is narrowed to a four-part tuple, and the
 * second is fed to a UI state mapper. The collector receives the chosen flow's values until that
 * flow ends or is cancelled.
 */
package com.lorvibex.presentation.freemium.detail

import com.lorvibex.library.combine
import com.lorvibex.presentation.freemium.detail.FreemiumComicDetailViewModel.MainJobState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import com.lorvibex.domain.model.freemium.FreemiumReadEpisode
import com.lorvibex.library.Tuple
import com.lorvibex.presentation.freemium.common.footer.FreemiumComicFooterUiModel
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest
import com.lorvibex.presentation.freemium.detail.changeToTicketAtFlow as changeToTicketAtTimes

suspend fun FreemiumComicDetailViewModel.flatMapLatest6(`$this$flatMapLatest`: FlowCollector<FreemiumComicDetailUiState>,
    ms: MainJobState) {
  val flow = when (ms) {
    MainJobState.Loading -> {
      // Only isLoading is set; every other field keeps its constructor default.
      val state = FreemiumComicDetailUiState(
      isLoading = true
      )
      flowOf(state)
    }
    
    is MainJobState.Error -> {
      val state =
          FreemiumComicDetailUiState(isError = true
          )
      flowOf(state)
    }
    
    is MainJobState.Success -> {
      val it = ms.entity.key
      
      // Content ids of the free and paid editions of every store book
      val purchasedStoreBookIds = ArrayList<String>()

      // A new set per book keeps a shared free and paid contentId from being added twice. For
      // example, free "a" plus paid "a" adds one "a", and a book with neither adds nothing. The
      // same id can still repeat across books.
      for (storeBook in ms.entity.storeBooks) {
         purchasedStoreBookIds += mutableSetOf<String>().apply { 
          storeBook.free?.contentId?.let { add(it) }
          storeBook.paid?.contentId?.let { add(it) }
        }
      }
      
       // combine emits only once both sources have emitted. A Disabled status forces false
       // whatever the per-comic setting is.
       val isTicketNotificationEnabledAsFlow = combine(
           ticketRecoveryNotificationStatus,
           freemiumComicDetailService.isTicketNotificationEnabled(comicId = it)) { ticketRecoveryNotificationStatus, isTicketNotificationEnabled ->
           // the status is no longer a Boolean; OS notifications off counts as "true"
           if (ticketRecoveryNotificationStatus is TicketRecoveryNotificationStatus.Disabled) false else isTicketNotificationEnabled }
       val findPurchasedStoreBookIds = purchaseBooksService.findPurchasedStoreBookIds(
      contentIds = purchasedStoreBookIds)
      val findReadEpisodes =
          freemiumComicDetailService.findReadEpisodes(comicId = ms.entity.key)
      // onStart runs the state collector block on the downstream collector before any ticket
      // timing value passes through.
      val changeToTicketAtFlow =
          // the decompiled helper classes are FreemiumComicDetailStateMapFlow and
          // FreemiumComicDetailViewModelStateCollector in this package
          FreemiumComicDetailStateMapFlow(
              changeToTicketAtTimes(episodes = ms.entity.episodes)
                  .onStart { FreemiumComicDetailViewModelStateCollector().invoke(this) })
      val findBonusMedalCount =
          bonusMedalService.findBonusMedalCount(key = ms.entity.key)
      val fetchLocalPremiumTicketCount = premiumTicketService.fetchLocalPremiumTicketCountAsFlow()
      // combine waits for all five flows to emit once, then re-emits on any change.
      // transformLatest cancels an unfinished transform when a new tuple arrives. The cast checks
      // only that a value is a Tuple.Quadruple, so any other value throws ClassCastException.
      val dataFlow =
          combine(findReadEpisodes, changeToTicketAtFlow, findBonusMedalCount,
              availablePromotionPointBackEvents,
              fetchLocalPremiumTicketCount)
              .transformLatest { FreemiumComicDetailStateFlatMapLatest(this@flatMapLatest6, ms).invoke(this, it) }
              .map { @Suppress("UNCHECKED_CAST") (it as Tuple.Quadruple<List<FreemiumReadEpisode>, FreemiumComicFooterUiModel?, Long, Boolean>) }
      val isFavoriteAsFlow =
          freemiumFavoriteComicService.isFavorite(comicId = it)
      val showComicDetailNewUserMissionHintAsFlow = combine(_availableNewUserMission,
          isNewUserMissionAvailable) { it, isAvailable ->
          // the UI state mapper takes the pair (new-user mission V1 banner, banner)
          FreemiumComicDetailViewModelStatePairBooleans().invoke(it, isAvailable) }
      // Ten sources must each emit before the first UI state appears. mapLatest gives the mapper
      // the view model, the success state and the comic key, and cancels a mapping made stale by
      // newer inputs.
      val items =
          combine(findPurchasedStoreBookIds, dataFlow,
          isFavoriteAsFlow, isTicketNotificationEnabledAsFlow,
          showComicDetailNewUserMissionHintAsFlow, firstCoinPurchaseEventStateFlow,
          savingTimeItemService.fetchLocalSavingTimeItemCountAsFlow(),
          usableDailyBonusMovieCount, missionState,
          recentBrowsedBookRepository.findRecentBrowsedBooks())
              .mapLatest { FreemiumComicDetailViewModelStateUiState(this@flatMapLatest6, ms, ms.entity.key).invoke(args = it) }
      
      items
    }
    
  }
  // For Loading and Error this returns after one value; for Success it suspends while the combined
  // flows stay active.
  `$this$flatMapLatest`.emitAll(flow)
  return
}
