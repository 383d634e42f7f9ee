package com.lorvibex.presentation.freemium.detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorvibex.R
import com.lorvibex.appsflyer.AppsFlyerEvent
import com.lorvibex.appsflyer.AppsFlyerEventTracker
import com.lorvibex.domain.exception.FrozenUserException
import com.lorvibex.domain.exception.NotEnoughCoinException
import com.lorvibex.domain.exception.NotEnoughPointException
import com.lorvibex.domain.exception.UnauthorizedUserException
import com.lorvibex.domain.exception.freemium.BulkPurchaseEpisodesBadRequestException
import com.lorvibex.domain.model.freemium.RevenueModelType
import com.lorvibex.domain.repository.AppPrefsRepository
import com.lorvibex.domain.repository.FreemiumPurchaseRepository
import com.lorvibex.domain.repository.PromotionPointBackEventRepository
import com.lorvibex.domain.service.FreemiumComicDetailService
import com.lorvibex.presentation.freemium.common.PaymentInfo
import com.lorvibex.presentation.freemium.detail.bulkpurchase.BulkPurchaseScreenDialogMessage
import com.lorvibex.presentation.freemium.detail.bulkpurchase.FreemiumComicBulkPurchaseScreenUiState
import com.lorvibex.presentation.mission.IMissionDialog
import com.lorvibex.presentation.mission.Join
import com.lorvibex.presentation.mission.Receive
import com.lorvibex.userproperty.UserPropertyManager
import com.lorvibex.utils.analytics.Event
import com.lorvibex.utils.analytics.GtmEventTracker
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Drives the bulk purchase screen. Every state change replaces the whole
 * FreemiumComicBulkPurchaseScreenUiState with a copy, so collectors see one new value per step.
 */
class FreemiumComicDetailViewModel @Inject constructor(
    freemiumComicDetailService: FreemiumComicDetailService,
    private val promotionPointBackEventRepository: PromotionPointBackEventRepository,
    private val gtmEventTracker: GtmEventTracker,
    private val freemiumPurchaseRepository: FreemiumPurchaseRepository,
    private val appPrefsRepository: AppPrefsRepository,
    private val appsFlyerEventTracker: AppsFlyerEventTracker,
    private val userPropertyManager: UserPropertyManager,
) : ViewModel(), Join, Receive, IMissionDialog {
    private val freemiumComicDetailService: FreemiumComicDetailService = freemiumComicDetailService

    private val _bulkPurchaseScreenUiState = MutableStateFlow(
        FreemiumComicBulkPurchaseScreenUiState(),
    )

    fun bulkPurchaseEpisodes(
        key: String,
        purchaseInfo: PaymentInfo.PurchaseInfo,
        coinCount: Int,
        pointCount: Int,
        revenueModelType: RevenueModelType?,
    ) {
        // Checks against the user's balance, not the split. 30 coins plus 20 points is 50, which
        // is below a price of 60, so the dialog opens without a request and isLoading stays as it
        // was.
        if ((coinCount + pointCount) < purchaseInfo.price) {
            _bulkPurchaseScreenUiState.value = _bulkPurchaseScreenUiState.value.copy(
                dialog = BulkPurchaseScreenDialogMessage.CoinNotEnough,
            )
            return
        }
        // Set before launching. Each branch below sets it back to false.
        _bulkPurchaseScreenUiState.value = _bulkPurchaseScreenUiState.value.copy(isLoading = true)
        viewModelScope.launch {
            // Only the pending marker, the episode selection and the purchase request run inside
            // runCatching. The onSuccess and onFailure code runs outside it.
            runCatching {
                // Marks the purchase as pending until it has been fully processed
                freemiumPurchaseRepository.insertUndoneBulkPurchase(rentalBookId = key)

                // The selection is read when the coroutine runs, not when this method is called.
                // Only selected Purchasable episodes are sent; free or purchased ones are dropped.
                val selectedEpisodes = _bulkPurchaseScreenUiState.value.bookVolumes
                    .map { it.episodes }.flatten().filter {
                        val type = it.purchaseType
                        type is Episode.PurchaseType.Purchasable && type.isSelect
                    }
                    .map { it.episodeNumber }

                freemiumPurchaseRepository.bulkPurchaseEpisodes(
                    rentalBookId = key,
                    selectedEpisodes = selectedEpisodes,
                    usedCoinCount = purchaseInfo.usedCoinCount,
                    usedPointCount = purchaseInfo.usedPointCount,
                    promotionPointBackEventId = _bulkPurchaseScreenUiState.value.promotionPointBackEvent?.id,
                )
            }.onSuccess { entity ->
                appPrefsRepository.setCoinCount(entity.coinCount)
                appPrefsRepository.setBonusCoinCount(entity.bonusCoinCount)
                appPrefsRepository.setPointCount(entity.pointCount)
                freemiumComicDetailService.savePurchasedEpisodes(
                    rentalBookId = key,
                    episodes = entity.episodeNumbers,
                    readAt = entity.readAt,
                )

                // Counts and the episode range come from the episodes the response returned, not
                // from the local selection. episodePrice uses integer division, so a price of 100
                // over 3 episodes gives 33.
                gtmEventTracker.send(
                    Event.BulkPurchase(
                        rentalBookId = key,
                        price = purchaseInfo.price,
                        coinCount = purchaseInfo.usedCoinCount,
                        pointCount = purchaseInfo.usedPointCount,
                        count = entity.episodeNumbers.size,
                        fromEpisode = entity.episodeNumbers.min(),
                        toEpisode = entity.episodeNumbers.max(),
                        episodePrice = purchaseInfo.price / entity.episodeNumbers.size,
                        promotionName = _bulkPurchaseScreenUiState.value.promotionPointBackEvent?.name,
                        promotionTrackingId = _bulkPurchaseScreenUiState.value.promotionPointBackEvent?.trackingId,
                    ),
                )
                // Coins and bonus coins are reported as one total, so 120 plus 30 is sent as 150.
                // The prefs above keep them separate.
                userPropertyManager.sendCoinCount(coinCount = entity.coinCount + entity.bonusCoinCount)
                userPropertyManager.sendPointCount(pointCount = entity.pointCount)
                // No AppsFlyer event is sent when the revenue model is unknown. Its price is the
                // coins and points actually spent, not purchaseInfo.price.
                revenueModelType?.also { type ->
                    appsFlyerEventTracker.track(
                        AppsFlyerEvent.CoinAndPointUse(
                            price = purchaseInfo.usedCoinCount + purchaseInfo.usedPointCount,
                            rentalBookId = key,
                            contentType = when (type) {
                                // This when is an expression over the enum, so a new
                                // RevenueModelType will not compile until it is mapped here.
                                RevenueModelType.MEDAL -> AppsFlyerEvent.ContentType.MEDAL
                                RevenueModelType.TICKET -> AppsFlyerEvent.ContentType.TICKET
                                RevenueModelType.SELL -> AppsFlyerEvent.ContentType.SELL
                            },
                            usedCoin = purchaseInfo.usedCoinCount,
                            usedPoint = purchaseInfo.usedPointCount,
                        ),
                    )
                }

                // Only episodes whose numbers came back in the response are marked Purchased. All
                // others keep their current purchase type.
                val volumes = _bulkPurchaseScreenUiState.value.bookVolumes.toMutableList()
                volumes.forEachIndexed { index, volume ->
                    val episodes = volume.episodes.toMutableList()
                    episodes.forEachIndexed { i, episode ->
                        if (entity.episodeNumbers.contains(episode.episodeNumber)) {
                            episodes[i] = episode.copy(purchaseType = Episode.PurchaseType.Purchased)
                        }
                    }
                    volumes[index] = volume.copy(episodes = episodes)
                }

                // The point-back entry is only checked when point-back info is already shown.
                if (_bulkPurchaseScreenUiState.value.pointBackInfo == null) {
                    _bulkPurchaseScreenUiState.value = _bulkPurchaseScreenUiState.value.copy(
                        isLoading = false,
                        bookVolumes = volumes.toImmutableList(),
                        coinCount = entity.coinCount,
                        pointCount = entity.pointCount,
                        selectedEpisodeCount = 0,
                        selectedEpisodePrice = 0,
                        dialog = BulkPurchaseScreenDialogMessage.CompleteBulkPurchase(
                            R.string.freemium_comic_bulk_purchase_complete_message,
                        ),
                    )
                } else {
                    val checkResponse = promotionPointBackEventRepository.checkPointBackEventEntry(
                        eventId = _bulkPurchaseScreenUiState.value.promotionPointBackEvent?.id,
                        rentalBookId = key,
                    )
                    // If the check returns nothing, the existing pointBackInfo is left as it was.
                    // A false result clears it instead.
                    if (checkResponse != null) {
                        _bulkPurchaseScreenUiState.value = _bulkPurchaseScreenUiState.value.copy(
                            isLoading = false,
                            bookVolumes = volumes.toImmutableList(),
                            coinCount = entity.coinCount,
                            pointCount = entity.pointCount,
                            selectedEpisodeCount = 0,
                            selectedEpisodePrice = 0,
                            dialog = BulkPurchaseScreenDialogMessage.CompleteBulkPurchase(
                                R.string.freemium_comic_bulk_purchase_complete_message,
                            ),
                            pointBackInfo = if (checkResponse.result) checkResponse.pointBackInfo else null,
                        )
                    } else {
                        _bulkPurchaseScreenUiState.value = _bulkPurchaseScreenUiState.value.copy(
                            isLoading = false,
                            bookVolumes = volumes.toImmutableList(),
                            coinCount = entity.coinCount,
                            pointCount = entity.pointCount,
                            selectedEpisodeCount = 0,
                            selectedEpisodePrice = 0,
                            dialog = BulkPurchaseScreenDialogMessage.CompleteBulkPurchase(
                                R.string.freemium_comic_bulk_purchase_complete_message,
                            ),
                        )
                    }
                }
                // The pending marker is cleared only after the new state has been published.
                freemiumPurchaseRepository.deleteUndoneBulkPurchase(key)
            }.onFailure { e ->
                Timber.e(e)
                // Unauthorized, frozen and balance errors close out the attempt. Bad-request
                // reasons ask for the book to be reloaded, and any other error asks for everything
                // to be reloaded.
                val reloadMessage = when (e) {
                    is UnauthorizedUserException -> BulkPurchaseScreenDialogMessage.UnauthorizedUserException
                    is FrozenUserException -> BulkPurchaseScreenDialogMessage.FrozenUserException
                    is NotEnoughCoinException ->
                        BulkPurchaseScreenDialogMessage.ReloadUserInfo(R.string.freemium_purchase_error_coin)
                    is NotEnoughPointException ->
                        BulkPurchaseScreenDialogMessage.ReloadUserInfo(R.string.freemium_purchase_error_point)
                    is BulkPurchaseEpisodesBadRequestException -> BulkPurchaseScreenDialogMessage.ReloadBookInfo(
                        when (e.reason) {
                            BulkPurchaseEpisodesBadRequestException.Reason.INCLUDE_FREE_EPISODE ->
                                R.string.freemium_comic_bulk_purchase_reload_include_free_message
                            BulkPurchaseEpisodesBadRequestException.Reason.INCLUDE_PURCHASED_EPISODE ->
                                R.string.freemium_comic_bulk_purchase_reload_include_purchased_message
                            BulkPurchaseEpisodesBadRequestException.Reason.MISMATCH_TOTAL_EPISODE_PRICE ->
                                R.string.freemium_comic_bulk_purchase_reload_mismatch_price_message
                            // NO_REVENUE_MODEL and NO_POINT_BACK_EVENT reuse the price-mismatch
                            // message.
                            BulkPurchaseEpisodesBadRequestException.Reason.NO_REVENUE_MODEL ->
                                R.string.freemium_comic_bulk_purchase_reload_mismatch_price_message
                            BulkPurchaseEpisodesBadRequestException.Reason.NO_POINT_BACK_EVENT ->
                                R.string.freemium_comic_bulk_purchase_reload_mismatch_price_message
                        },
                    )
                    else -> BulkPurchaseScreenDialogMessage.ReloadAllInfo(
                        R.string.freemium_comic_detail_reload_all_info_message,
                    )
                }
                // The pending purchase is kept when the screen has to reload its data
                if (
                    reloadMessage !is BulkPurchaseScreenDialogMessage.ReloadBookInfo &&
                    reloadMessage !is BulkPurchaseScreenDialogMessage.ReloadAllInfo
                ) {
                    // This branch covers unauthorized and frozen users and coin or point
                    // shortages.
                    freemiumPurchaseRepository.deleteUndoneBulkPurchase(rentalBookId = key)
                }
                // Selection and balances are left untouched, so the reload dialog decides what
                // gets refreshed.
                _bulkPurchaseScreenUiState.value = _bulkPurchaseScreenUiState.value.copy(
                    isLoading = false,
                    dialog = reloadMessage,
                )
            }
        }
    }
}
