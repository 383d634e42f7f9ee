package com.lorvibex.presentation.freemium.detail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.lorvibex.R
import com.lorvibex.data.entity.v2.BonusMedalReceivableEntity
import com.lorvibex.data.entity.v2.FreemiumBookTitleDetailEntity
import com.lorvibex.data.entity.v2.FreemiumEpisodeEntity
import com.lorvibex.data.entity.v2.PromotionPointBackEventEntity
import com.lorvibex.data.library.toDate
import com.lorvibex.domain.exception.UnauthorizedUserException
import com.lorvibex.domain.exception.freemium.CannotUseSavingTimeItemException
import com.lorvibex.domain.exception.freemium.CannotUseSavingTimeItemException.Reason.BOOK_TITLE_ITEM_UNAVAILABLE
import com.lorvibex.domain.exception.freemium.CannotUseSavingTimeItemException.Reason.BOOK_TITLE_NOT_FOUND
import com.lorvibex.domain.exception.freemium.CannotUseSavingTimeItemException.Reason.ITEM_NOT_ENOUGH
import com.lorvibex.domain.exception.freemium.CannotUseSavingTimeItemException.Reason.TICKET_STATUS_CAN_READ
import com.lorvibex.domain.exception.freemium.CannotUseSavingTimeItemException.Reason.UNKNOWN
import com.lorvibex.domain.exception.freemium.CannotUseSavingTimeItemException.Reason.USE_ITEM_INTERNAL_SERVER_ERROR
import com.lorvibex.domain.libs.DateFormatPattern
import com.lorvibex.domain.service.BonusMedalService
import com.lorvibex.domain.service.FreemiumRecoverReadEpisodeErrorService
import com.lorvibex.presentation.bonusmedal.receive.BonusMedalReceiveState
import com.lorvibex.presentation.freemium.common.PromotionPointBackEvent
import com.lorvibex.presentation.freemium.detail.FreemiumComicDetailScreenDialogMessage.UseSavingTimeItemError
import com.lorvibex.presentation.mission.IMissionDialog
import com.lorvibex.presentation.mission.Join
import com.lorvibex.presentation.mission.MissionDialogState
import com.lorvibex.presentation.mission.Receive
import com.lorvibex.utils.analytics.Event
import com.lorvibex.utils.analytics.GtmEventTracker
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update
import timber.log.Timber

@HiltViewModel
class FreemiumComicDetailViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val gtmEventTracker: GtmEventTracker,
    private val recoverReadEpisodeErrorService: FreemiumRecoverReadEpisodeErrorService,
    private val bonusMedalService: BonusMedalService,
) : ViewModel(), Join, Receive, IMissionDialog {

    private val _eventState: MutableStateFlow<FreemiumComicDetailEventState>

    val missionDialogState: StateFlow<MissionDialogState>

    val state: StateFlow<FreemiumComicDetailUiState>

    /**
     * Throws if the screen state has no "arg_freemium_data" entry.
     */
    private fun getData(): FreemiumComicDetailActivity.FreemiumComicType =
        savedStateHandle.get<FreemiumComicDetailActivity.FreemiumComicType>("arg_freemium_data")!!

    private fun changeToTicketAtFlow(
        episodes: List<FreemiumEpisodeEntity>
    ): Flow<Unit> = flow {
        emit(Unit)
    }

    private fun handleUseSavingTimeItemError(
        title: String,
        e: Throwable
    ) {
        // Only ITEM_NOT_ENOUGH, USE_ITEM_INTERNAL_SERVER_ERROR and non-domain errors offer the
        // recover button. Only non-domain errors are flagged unexpected.
        val newMessage =
            if (e is CannotUseSavingTimeItemException) {
                when (e.reason) {
                    BOOK_TITLE_NOT_FOUND ->
                        UseSavingTimeItemError(
                            message = R.string.saving_time_item_set_book_title_not_found,
                            title = title,
                            clipTitle = false,
                            showRecoverButton = false,
                            isUnexpectedError = false
                        )

                    BOOK_TITLE_ITEM_UNAVAILABLE ->
                        UseSavingTimeItemError(
                            message = R.string.saving_time_item_set_book_title_item_unavailable,
                            title = title,
                            clipTitle = true,
                            showRecoverButton = false,
                            isUnexpectedError = false
                        )

                    TICKET_STATUS_CAN_READ ->
                        UseSavingTimeItemError(
                            message = R.string.saving_time_item_set_ticket_status_can_read,
                            title = title,
                            clipTitle = true,
                            showRecoverButton = false,
                            isUnexpectedError = false
                        )

                    ITEM_NOT_ENOUGH ->
                        UseSavingTimeItemError(
                            message = R.string.saving_time_item_set_item_not_enough,
                            title = title,
                            clipTitle = true,
                            showRecoverButton = true,
                            isUnexpectedError = false
                        )

                    USE_ITEM_INTERNAL_SERVER_ERROR ->
                        UseSavingTimeItemError(
                            message = R.string.saving_time_item_set_use_item_unknown_error,
                            title = title,
                            clipTitle = true,
                            showRecoverButton = true,
                            isUnexpectedError = false
                        )

                    UNKNOWN ->
                        UseSavingTimeItemError(
                            message = R.string.saving_time_item_set_use_item_unknown_error,
                            title = title,
                            clipTitle = true,
                            showRecoverButton = false,
                            isUnexpectedError = false
                        )
                }
            } else {
                UseSavingTimeItemError(
                    message = R.string.saving_time_item_set_use_item_unknown_error,
                    title = title,
                    clipTitle = false,
                    showRecoverButton = true,
                    isUnexpectedError = true
                )
            }
        _eventState.update {
            // New messages go to the front, so the latest error is shown first and earlier ones
            // stay queued behind it.
            val messages = listOf(newMessage) + it.dialogMessages
            it.copy(dialogMessages = messages)
        }
    }

    private suspend fun judgeBonusMedalBannerState(
        userAccountIsActive: Boolean?,
        bonusBannerBookCode: String?
    ): BonusMedalReceiveState? {
        // Both null and false for the account state produce no banner state.
        if (userAccountIsActive != true) return null
        val validBonusMedalKey = bonusMedalService.validBonusMedalKey()
        // A locally held key decides without asking the service. A medal taken for this book means
        // RECEIVED. A medal taken for any other book disables the banner.
        if (!validBonusMedalKey.isNullOrEmpty()) {
            // ローカル取得可能な場合
            if (validBonusMedalKey == bonusBannerBookCode) {
                return BonusMedalReceiveState.RECEIVED
            }
            return BonusMedalReceiveState.DISABLE
        }
        // 取得済か判断
        val receiveStatusWithReadFreeMedalKeys = runCatching {
            bonusMedalService.judgeReceivableBonusMedal()
        }.getOrNull() ?: return null
        return when (receiveStatusWithReadFreeMedalKeys.receiveStatus) {
            BonusMedalReceivableEntity.ReceiveStatus.RECEIVED -> {
                if (receiveStatusWithReadFreeMedalKeys.receivedKey == bonusBannerBookCode) {
                    BonusMedalReceiveState.RECEIVED
                } else {
                    BonusMedalReceiveState.DISABLE
                }
            }

            BonusMedalReceivableEntity.ReceiveStatus.NOT_RECEIVABLE -> {
                BonusMedalReceiveState.DISABLE
            }

            BonusMedalReceivableEntity.ReceiveStatus.RECEIVABLE -> {
                // A medal is still receivable, but this book was already read free today, so it
                // cannot grant one.
                if (receiveStatusWithReadFreeMedalKeys.todayReadFreeMedalKeys.contains(
                        bonusBannerBookCode
                    )
                ) {
                    BonusMedalReceiveState.DISABLE
                } else {
                    BonusMedalReceiveState.ENABLE
                }
            }
        }
    }

    private fun isRevenueModelExpired(
        bookTitle: FreemiumBookTitleDetailEntity,
        currentTimeMillis: Long,
    ): Boolean {
        // The first non-null close date wins, in the order medal, ticket, sell. A later model's
        // date is ignored even if it is earlier.
        val closeDate = bookTitle.medalModel?.closeDate
            ?: bookTitle.ticketModel?.closeDate
            ?: bookTitle.sellModel?.closeDate
        val closeDateTimeMills =
            closeDate?.toDate(DateFormatPattern.YYYYMMDDMIS_TZZZZZ)?.time
        // A missing close date, or one that converts to null, means the title never counts as
        // expired.
        if (closeDateTimeMills == null) return false
        // Strictly greater, so the exact close instant is still treated as open.
        return currentTimeMillis > closeDateTimeMills
    }

    private fun createPromotionPointBackEvent(
        promotionPointBackEvent: PromotionPointBackEventEntity?
    ): PromotionPointBackEvent? {
        if (promotionPointBackEvent == null) return null
        val currentTimeMillis = System.currentTimeMillis()
        val startDate = promotionPointBackEvent.opensAt.toDate(
            DateFormatPattern.YYYYMMDDMIS_TZZZZZ
        ).time
        val endDate = promotionPointBackEvent.closesAt.toDate(
            DateFormatPattern.YYYYMMDDMIS_TZZZZZ
        ).time

        // Both bounds are inclusive. An event is shown from opensAt through closesAt, and at any
        // other time no event is returned.
        return if (currentTimeMillis >= startDate && currentTimeMillis <= endDate) {
            PromotionPointBackEvent(
                id = promotionPointBackEvent.id,
                name = promotionPointBackEvent.name,
                percentage = promotionPointBackEvent.pointBackPercentage,
                bannerUrl = promotionPointBackEvent.bannerImageUrl,
                trackingId = promotionPointBackEvent.trackingId
            )
        } else null
    }

    private suspend fun recoverReadEpisodeError(
        bookTitle: FreemiumBookTitleDetailEntity,
        didShowRecoverReadEpisodeErrorDialog: Boolean,
    ) {
        Timber.w("recoverReadEpisodeError")
        val state = _eventState.value
        val hadUnauthorizedMessage =
            state.dialogMessages.any { it is FreemiumComicDetailScreenDialogMessage.UnauthorizedUserError }
        // A pending UnauthorizedUserError takes precedence, so no recovery is attempted while it
        // is queued.
        if (hadUnauthorizedMessage) {
            return
        }
        val hadRecoverErrorMessage =
            state.dialogMessages.any { it is FreemiumComicDetailScreenDialogMessage.RecoverError }
        // Skips a second recovery while a RecoverError dialog is still queued, unless the caller
        // reports that the dialog was already shown.
        if (hadRecoverErrorMessage && !didShowRecoverReadEpisodeErrorDialog) {
            return
        }

        val message = FreemiumComicDetailScreenDialogMessage.Progress

        try {
            recoverReadEpisodeErrorService.recoverReadEpisodeError(bookTitle) {
                // The progress callback replaces the whole dialog queue rather than prepending to
                // it.
                _eventState.update { it.copy(dialogMessages = listOf(message)) }
            }
        } catch (e: UnauthorizedUserException) {
            // Both failure paths replace the queue with a single dialog, which also drops the
            // Progress message.
            _eventState.update {
                it.copy(dialogMessages = listOf(FreemiumComicDetailScreenDialogMessage.UnauthorizedUserError))
            }
            return
        } catch (t: Throwable) {
            _eventState.update {
                it.copy(dialogMessages = listOf(FreemiumComicDetailScreenDialogMessage.RecoverError))
            }
            return
        }

        try {
            // Runs only after recovery succeeded. Its failures map to the same two dialogs as the
            // recovery call.
            onDialogShown(message.id)
        } catch (e: UnauthorizedUserException) {
            _eventState.update {
                it.copy(dialogMessages = listOf(FreemiumComicDetailScreenDialogMessage.UnauthorizedUserError))
            }
        } catch (t: Throwable) {
            _eventState.update {
                it.copy(dialogMessages = listOf(FreemiumComicDetailScreenDialogMessage.RecoverError))
            }
        }
    }

    /**
     * Marks unread purchasable episodes as selected, across all volumes in order, until the
     * running count reaches 100. The count and price start from the passed values, so with
     * selected = 98 only two more episodes are marked, and their prices are added to totalPrice.
     */
    private fun selectEpisodesMax100(
        selected: Int = 0,
        totalPrice: Int = 0,
        bookVolumeList: List<BookVolume>
    ): Triple<List<BookVolume>, Int, Int> {
        var selected = selected
        var totalPrice = totalPrice
        val selectedBookVolumeList = mutableListOf<BookVolume>()
        bookVolumeList.forEach { bookVolume ->
            val updatedEpisodes = bookVolume.episodes.toMutableList()
            var index = 0
            updatedEpisodes.forEach { ep ->
                val currentIndex = index++
                val purchaseType = ep.purchaseType
                if (purchaseType !is Episode.PurchaseType.Purchasable) return@forEach
                // Once the cap is hit, later episodes are left as they are, but every volume is
                // still copied into the result. The volume list keeps its original length.
                if (selected >= 100) return@forEach
                // Episodes that are already selected are skipped without adding to the count or
                // price. The caller must pass them in through the starting values.
                if (purchaseType.isSelect || ep.hasRead) return@forEach
                updatedEpisodes[currentIndex] =
                    ep.copy(purchaseType = Episode.PurchaseType.Purchasable(isSelect = true))
                totalPrice += ep.purchasePrice
                selected += 1
            }
            selectedBookVolumeList += bookVolume.copy(episodes = updatedEpisodes)
        }
        return Triple(selectedBookVolumeList, selected, totalPrice)
    }

    private fun sendReceivedAllMissionRewards() {
        val missionDialogUiModel =
            missionDialogState.value.dialogUiModel ?: return
        // qty and totalRequiredReadCount are sums over all tasks, and totalStage is the task
        // count. For example, tasks with quantities 10 and 20 send qty = 30 and totalStage = 2.
        gtmEventTracker.send(
            Event.ReceivedAllMissionRewards(
                missionId = missionDialogUiModel.id,
                missionName = missionDialogUiModel.name,
                rewardType = missionDialogUiModel.rewardType,
                qty = missionDialogUiModel.tasks.sumOf { it.quantity },
                totalStage = missionDialogUiModel.tasks.size,
                totalRequiredReadCount = missionDialogUiModel.tasks.sumOf { it.requiredReadCount }
            )
        )
    }
}
