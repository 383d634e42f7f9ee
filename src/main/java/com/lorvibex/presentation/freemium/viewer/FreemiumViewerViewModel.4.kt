package com.lorvibex.presentation.freemium.viewer

import androidx.annotation.StringRes
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorvibex.R
import com.lorvibex.appsflyer.AppsFlyerEvent
import com.lorvibex.appsflyer.AppsFlyerEventTracker
import com.lorvibex.data.entity.v2.EpisodeTypeEntity
import com.lorvibex.data.entity.v2.FreemiumEpisodeDetailEntity
import com.lorvibex.data.entity.v2.NeighborEpisodeEntity
import com.lorvibex.data.entity.v2.RecommendMedalBookTitleEntity
import com.lorvibex.data.library.toDate
import com.lorvibex.domain.exception.FrozenUserException
import com.lorvibex.domain.exception.InternalServerException
import com.lorvibex.domain.exception.NotEnoughCoinException
import com.lorvibex.domain.exception.NotEnoughPointException
import com.lorvibex.domain.exception.NotEnoughPremiumTicketException
import com.lorvibex.domain.exception.UnauthorizedUserException
import com.lorvibex.domain.exception.freemium.CannotReadEpisodeException
import com.lorvibex.domain.exception.freemium.FindEpisodeDetailException
import com.lorvibex.domain.exception.freemium.NotFoundException
import com.lorvibex.domain.libs.DateFormatPattern
import com.lorvibex.domain.model.freemium.RevenueModelType
import com.lorvibex.domain.service.FreemiumViewerService
import com.lorvibex.domain.service.UserService
import com.lorvibex.domain.value.ItemUsePlacementType
import com.lorvibex.presentation.freemium.common.ReadConfirmationLogicExecutor
import com.lorvibex.presentation.freemium.detail.FreemiumComicEpisodeType
import com.lorvibex.presentation.mission.IMissionDialog
import com.lorvibex.presentation.mission.Receive
import com.lorvibex.utils.analytics.Event
import com.lorvibex.utils.analytics.GtmEventTracker
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Reads the current episode from entityFlow and reports navigation, confirmation models and error
 * dialogs through _eventState.
 */
class FreemiumViewerViewModel(
    private val viewerService: FreemiumViewerService,
    private val userService: UserService,
    private val readConfirmationLogicExecutor: ReadConfirmationLogicExecutor,
    private val gtmEventTracker: GtmEventTracker,
    private val appsFlyerEventTracker: AppsFlyerEventTracker,
    private val savedStateHandle: SavedStateHandle,
      private val _eventState: MutableStateFlow<FreemiumViewerEventState>,
      private val entityFlow: Flow<FreemiumEpisodeDetailEntity?>,
) : ViewModel(), Receive, IMissionDialog {

    /**
     * Several reasons share one message. Only CHARGED, CLOSED, REREAD_EXPIRED, the two
     * medal-holding reasons and PURCHASE_UNAVAILABLE have their own text. Because the when is
     * exhaustive, a new Reason must be mapped here before this compiles.
     */
    @StringRes
    private fun getErrorMessageResId(exception: CannotReadEpisodeException): Int {
        return when (exception.reason) {
            CannotReadEpisodeException.Reason.CHARGED -> {
                R.string.freemium_viewer_screen_read_episode_error_charged
            }
            CannotReadEpisodeException.Reason.CLOSED -> {
                R.string.freemium_viewer_screen_read_episode_error_closed
            }
            CannotReadEpisodeException.Reason.EPISODE_TYPE_CHANGED,
            CannotReadEpisodeException.Reason.UNSUPPORTED_EPISODE_TYPE,
            CannotReadEpisodeException.Reason.PRICE_CHANGED,
            CannotReadEpisodeException.Reason.EPISODE_PRICE_MISSING,
            CannotReadEpisodeException.Reason.REVENUE_TYPE_CHANGED,
            -> {
                R.string.freemium_viewer_screen_read_episode_error_episode_type_changed
            }
            CannotReadEpisodeException.Reason.REREAD_EXPIRED -> {
                R.string.freemium_viewer_screen_read_episode_error_reread_expired
            }
            CannotReadEpisodeException.Reason.HAVE_BONUS_MEDALS -> {
                R.string.freemium_viewer_screen_read_episode_error_have_bonus_medals
            }
            CannotReadEpisodeException.Reason.HAVE_FREE_MEDALS -> {
                R.string.freemium_viewer_screen_read_episode_error_have_free_medals
            }
            CannotReadEpisodeException.Reason.PURCHASE_UNAVAILABLE -> {
                R.string.freemium_viewer_screen_read_episode_error_unavailable
            }
            CannotReadEpisodeException.Reason.RENTAL_UNAVAILABLE,
            CannotReadEpisodeException.Reason.PREMIUM_TICKET_UNAVAILABLE,
            CannotReadEpisodeException.Reason.CHANGE_TO_TICKET_AT_MISSING,
            CannotReadEpisodeException.Reason.CHARGING,
            CannotReadEpisodeException.Reason.NO_BONUS_MEDALS,
            CannotReadEpisodeException.Reason.NO_FREE_MEDALS,
            CannotReadEpisodeException.Reason.NO_MOVIES,
            CannotReadEpisodeException.Reason.NO_SP_MEDALS,
            CannotReadEpisodeException.Reason.RESET_USER,
            CannotReadEpisodeException.Reason.UNKNOWN,
            -> {
                R.string.freemium_viewer_screen_read_episode_error_unknown
            }
        }
    }

    /**
     * The params must be stored under this key before the ViewModel is used, or this throws a
     * NullPointerException.
     */
    private fun getParams(): FreemiumViewerParams {
        return savedStateHandle["freemium_viewer_params"]!!
    }

    /**
     * Recommendations are fetched only for the last episode of a non-webtoon title on the medal
     * model. Any failure is logged and yields an empty list, so the screen still renders without
     * them.
     */
    private suspend fun getRecommendationComics(
        entity: FreemiumEpisodeDetailEntity,
    ): List<RecommendMedalBookTitleEntity> {
        val isLastEpisode = entity.nextEpisode == null
        val disabledRecommendation =
            entity.webtoon || !isLastEpisode || entity.medalModel == null
        if (disabledRecommendation) {
            return emptyList()
        }
        return try {
            viewerService.findRecommendMedalBookTitles(entity.key)
        } catch (e: Throwable) {
            Timber.e(e)
            emptyList()
        }
    }

    /**
     * When several models are present, medal takes precedence over ticket, and ticket over sell.
     * The result is null only when none is set.
     */
    private fun getRevenueModelType(entity: FreemiumEpisodeDetailEntity): RevenueModelType? {
        return when {
            entity.medalModel != null -> RevenueModelType.MEDAL
            entity.ticketModel != null -> RevenueModelType.TICKET
            entity.sellModel != null -> RevenueModelType.SELL
            else -> null
        }
    }

    private fun handleNewUserMissionError(
        e: Throwable,
    ) {
        // An unauthorized user is flagged instead of shown a dialog. Any other error appends the
        // mission achievement error to the dialog queue.
        if (e is UnauthorizedUserException) {
            _eventState.update { state ->
                state.copy(
                    hasInappropriateUser = true,
                )
            }
        } else {
            _eventState.update { state ->
                state.copy(
                    dialogMessages = state.dialogMessages + FreemiumViewerScreenDialogMessage.NewUserMissionAchievementError,
                )
            }
        }
    }

    private fun handleReadEpisodeError(e: Throwable) {
        // Unauthorized and frozen users get a flag instead of a dialog message. Every other error
        // is appended to dialogMessages, so repeated failures queue repeated dialogs.
        if (e is UnauthorizedUserException) {
            _eventState.update { state ->
                state.copy(
                    hasInappropriateUser = true,
                )
            }
        } else if (e is FrozenUserException) {
            _eventState.update { state ->
                state.copy(
                    hasFrozenUser = true,
                )
            }
        } else {
            val message = when (e) {
                is NotEnoughCoinException -> {
                    FreemiumViewerScreenDialogMessage.ReadEpisodeError(
                        messageId = R.string.freemium_viewer_screen_read_episode_error_not_enough_coin,
                    )
                }
                is NotEnoughPointException -> {
                    FreemiumViewerScreenDialogMessage.ReadEpisodeError(
                        messageId = R.string.freemium_viewer_screen_read_episode_error_not_enough_point,
                    )
                }
                is NotEnoughPremiumTicketException -> {
                    FreemiumViewerScreenDialogMessage.ReadEpisodeError(
                        messageId = R.string.freemium_viewer_screen_read_episode_error_not_enough_premium_ticket,
                    )
                }
                is CannotReadEpisodeException -> {
                    // For NO_FREE_MEDALS the locally held free medal is deleted before the dialog
                    // is queued, so the user's state matches the server's refusal.
                    if (e.reason == CannotReadEpisodeException.Reason.NO_FREE_MEDALS) {
                        userService.deleteFreeMedal()
                    }
                    // Only CannotReadEpisodeException errors offer the reset request button.
                    FreemiumViewerScreenDialogMessage.ReadEpisodeError(
                        messageId = getErrorMessageResId(e),
                        hasResetRequestButton = true,
                    )
                }
                is FindEpisodeDetailException -> {
                    FreemiumViewerScreenDialogMessage.FindEpisodeDetailError
                }
                is NotFoundException -> {
                    FreemiumViewerScreenDialogMessage.ReadEpisodeError(
                        messageId = R.string.freemium_viewer_screen_read_episode_error_not_found,
                    )
                }
                is InternalServerException -> {
                    FreemiumViewerScreenDialogMessage.ReadEpisodeError(
                        messageId = R.string.freemium_viewer_screen_read_episode_error_internal_server,
                    )
                }
                else -> {
                    FreemiumViewerScreenDialogMessage.ReadEpisodeError(
                        messageId = R.string.freemium_viewer_screen_read_episode_error_unknown,
                    )
                }
            }
            _eventState.update { state ->
                state.copy(
                    dialogMessages = state.dialogMessages + message,
                )
            }
        }
    }

    // A pre-read episode stays pre-read until its switch-to-ticket time has passed.
    private fun isPreRead(entity: NeighborEpisodeEntity, currentTimeMillis: Long): Boolean {
        if (entity.episodeType == EpisodeTypeEntity.PREREAD && entity.changeToTicketAt != null) {
            val changeToTicketAt = entity.changeToTicketAt!!
            // The switch time must be strictly later than now. At exactly the switch time the
            // episode already counts as not pre-read.
            if (changeToTicketAt.toDate(DateFormatPattern.YYYYMMDDMIS_TZZZZZ).time > currentTimeMillis) {
                return true
            }
        }
        return false
    }

    private var dialogJob: Job? = null

    /**
     * Only one read request runs at a time. A newer request cancels the older one, whose
     * collectLatest would otherwise keep writing its confirmation model into the state.
     */
    private fun requestToReadEpisode(isNextEpisode: Boolean, availablePromotionPointBackEvents: Boolean) {
        if (dialogJob?.isActive == true) {
            dialogJob?.cancel()
        }
        dialogJob = viewModelScope.launch {
            // Only the current entity is taken. If no entity is available yet, the request is
            // dropped without any state change.
            val entity = entityFlow.first() ?: return@launch
            val neighborEpisode =
                (if (isNextEpisode) entity.nextEpisode else entity.previousEpisode)!!
            // If the neighbor has no episode type, the type stays null and is passed on as null.
            val episodeType = neighborEpisode.episodeType?.let {
                FreemiumComicEpisodeType.toFreemiumComicEpisodeType(
                    it,
                    neighborEpisode.changeToTicketAt?.toDate(DateFormatPattern.YYYYMMDDMIS_TZZZZZ),
                )
            }
            val viewerParams =
                readConfirmationLogicExecutor.canOpenViewerDirectly(
                    key = getParams().key,
                    episodeNumber = neighborEpisode.episodeNumber,
                    episodeTitle = neighborEpisode.episodeTitle,
                    type = episodeType,
                    canShowAd = getParams().canShowAd,
                )
            // A non-null result means the episode can be opened without confirmation. Only in the
            // other case is a confirmation model built and shown.
            if (viewerParams != null) {
                _eventState.update {
                    it.copy(
                        freemiumViewerParams = viewerParams,
                    )
                }
            } else {
                val uiModelFlow =
                    readConfirmationLogicExecutor.createReadConfirmationUiModel(
                        key = getParams().key,
                        bookTitle = entity.bookTitle,
                        episodeNumber = neighborEpisode.episodeNumber,
                        publisherName = entity.publisherName ?: "",
                        revenueModelType = getRevenueModelType(entity),
                        episodeType = episodeType,
                        episodeTitle = neighborEpisode.episodeTitle,
                        shortTitle = neighborEpisode.shortTitle,
                        price = neighborEpisode.price,
                        purchasePrice = neighborEpisode.purchasePrice,
                        ticketUseMovieCount = entity.ticketModel?.movieCount ?: 0,
                        promotionPointBackEvent = createPromotionPointBackEvent(entity.promotionPointBackEvent),
                        availablePromotionPointBackEvents = availablePromotionPointBackEvents,
                        rentalAvailable = neighborEpisode.rentalAvailable,
                        purchaseAvailable = neighborEpisode.purchaseAvailable,
                        premiumTicketAvailable = entity.ticketModel?.premiumTicketAvailable == true,
                        quickRentalAvailable = entity.ticketModel?.timeSavingAvailable == true,
                    )
                // This keeps collecting until dialogJob is cancelled by the next request or the
                // ViewModel scope ends.
                uiModelFlow.collectLatest { uiModel ->
                    _eventState.update {
                        it.copy(readConfirmationUiModel = uiModel)
                    }
                }
            }
        }
    }

    /**
     * Tracking failures are caught by runCatching and never reach the caller, so a failing tracker
     * cannot interrupt reading.
     */
    private fun sendCoinUseEvent(
        entity: FreemiumEpisodeDetailEntity,
        coinUseCount: Int,
        pointUseCount: Int,
        forceSend: Boolean,
    ) {
        runCatching {
            gtmEventTracker.send(
                Event.CoinUse.Freemium(
                    bookTitle = entity.bookTitle,
                    bookId = entity.key,
                    episodeNumber = entity.episodeNumber,
                    priceType = getRevenueModelType(entity),
                    publisherName = entity.publisherName ?: "",
                    amount = coinUseCount,
                    episodeTitle = entity.episodeTitle,
                    placementType = ItemUsePlacementType.FREEMIUM,
                    forceSend = forceSend,
                ),
            )

            gtmEventTracker.send(
                Event.PointUse.Freemium(
                    bookTitle = entity.bookTitle,
                    bookId = entity.key,
                    episodeNumber = entity.episodeNumber,
                    priceType = getRevenueModelType(entity),
                    publisherName = entity.publisherName ?: "",
                    amount = pointUseCount,
                    episodeTitle = entity.episodeTitle,
                    placementType = ItemUsePlacementType.FREEMIUM,
                ),
            )
            val contentType = when (getRevenueModelType(entity)) {
                RevenueModelType.MEDAL -> {
                    AppsFlyerEvent.ContentType.MEDAL
                }
                RevenueModelType.TICKET -> {
                    AppsFlyerEvent.ContentType.TICKET
                }
                RevenueModelType.SELL -> {
                    AppsFlyerEvent.ContentType.SELL
                }
                null -> {
                    // runCatching is inline, so this return leaves sendCoinUseEvent itself. Both
                    // GTM events above are already sent, and only the AppsFlyer event is skipped
                    // when the entity has no revenue model.
                    return
                }
            }
            appsFlyerEventTracker.track(
                AppsFlyerEvent.CoinAndPointUse(
                    price = coinUseCount + pointUseCount,
                    bookId = entity.key,
                    contentType = contentType,
                    coinConsume = coinUseCount,
                    pointConsume = pointUseCount,
                ),
            )
        }
    }

    private companion object
}
