/*
 * Lists the dialogs the freemium comic detail screen can show, as a sealed hierarchy so a `when`
 * over a message can cover every case. Payload-free dialogs are singleton objects, while dialogs
 * needing data are data classes carrying it.
 */
package com.lorvibex.presentation.freemium.detail

import com.lorvibex.domain.model.freemium.RevenueModelType
import java.util.UUID

sealed class FreemiumComicDetailScreenDialogMessage {
    /**
     * Set once per instance from the high 64 bits of a random UUID. Each singleton object is built
     * once, so it keeps the same id every time it is shown. Each new data-class instance gets a
     * fresh id. Because the id is declared outside the data-class constructors, it is left out of
     * their equals, so two equal `Help` messages can carry different ids.
     */
    val id: Long = UUID.randomUUID().mostSignificantBits

    data class Help(val revenueModelType: RevenueModelType) : FreemiumComicDetailScreenDialogMessage()
    object Progress : FreemiumComicDetailScreenDialogMessage()
    object RecoverError : FreemiumComicDetailScreenDialogMessage()
    object CoinNotEnough : FreemiumComicDetailScreenDialogMessage()

    data class NavigateToLoginBonus(val remainLoginRewardCount: Int) : FreemiumComicDetailScreenDialogMessage()

    data class TicketNotificationDisabledError(val status: TicketRecoveryNotificationStatus.Disabled) : FreemiumComicDetailScreenDialogMessage()
    object TicketNotificationSettingError : FreemiumComicDetailScreenDialogMessage()

    data class BonusMedalReceiveConfirm(val title: String, val key: String) : FreemiumComicDetailScreenDialogMessage()
    data class BonusMedalReceiveSuccess(val title: String) : FreemiumComicDetailScreenDialogMessage()
    data object BonusMedalReceiveFailed : FreemiumComicDetailScreenDialogMessage()

    data class UseSavingTimeItem(
        val key: String,
        val publisher: String,
        val mangaTitle: String,
        val itemCount: Int,
        val useItemCount: Int,
        val remainHours: Long,
        val remainMinutes: Long,
    ) : FreemiumComicDetailScreenDialogMessage()

    data object CompleteUseSavingTimeItem : FreemiumComicDetailScreenDialogMessage()
    object FreeMedalRecoveryTime : FreemiumComicDetailScreenDialogMessage()

    data class UseSavingTimeItemError(
        val messageResId: Int,
        val key: String,
        val isReload: Boolean,
        val isReFetchItemCount: Boolean,
        val isReFetchTicketStatus: Boolean,
    ) : FreemiumComicDetailScreenDialogMessage()

    object DepictionModified : FreemiumComicDetailScreenDialogMessage()
    data class NewUserMissionExplanation(val limitText: String) : FreemiumComicDetailScreenDialogMessage()
    object UnauthorizedUserError : FreemiumComicDetailScreenDialogMessage()
}
