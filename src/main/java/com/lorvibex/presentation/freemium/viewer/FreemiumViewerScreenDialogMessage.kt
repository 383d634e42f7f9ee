/*
 * Lists every dialog message the free-reading viewer can show, with each subtype holding only the
 * data its dialog needs. Each instance takes an id from the upper 64 bits of a random UUID when it
 * is created. Because the id lives in the sealed base and not in any constructor, data-class
 * equality ignores it: two equal messages still have different ids. Object subtypes are created
 * once, so each of them keeps a single id for the whole process.
 */
package com.lorvibex.presentation.freemium.viewer

import com.lorvibex.domain.model.ProgressingMissionTask
import com.lorvibex.domain.value.NewUserMissionProgress
import com.lorvibex.presentation.newusermission.ItemType
import java.util.UUID

/** 無料で読めるViewer内でダイアログで表示されるメッセージ */
sealed class FreemiumViewerScreenDialogMessage {
    /** メッセージごとにランダムに振られるID */
    val id: Long = UUID.randomUUID().mostSignificantBits

    /**
     * Equal arguments give equal messages, but each new instance still gets its own id;
     * cannotReadEpisode is false unless set.
     */
    data class ReadEpisodeError(
        val messageResId: Int,
        val cannotReadEpisode: Boolean = false,
    ) : FreemiumViewerScreenDialogMessage()

    /**
     * Being a singleton, every use of this message shares one id, unlike the data-class messages.
     */
    object CoinNotEnough : FreemiumViewerScreenDialogMessage()

    object CoinPurchaseLead : FreemiumViewerScreenDialogMessage()

    /** ボーナスメダル受け取り失敗メッセージ */
    data object BonusMedalReceiveFailed : FreemiumViewerScreenDialogMessage()

    /** ボーナスメダル受け取り確認ダイアログ */
    data class BonusMedalReceiveConfirm(
        val title: String,
        val key: String,
    ) : FreemiumViewerScreenDialogMessage()

    /** ボーナスメダル受け取り成功 */
    data class BonusMedalReceiveSuccess(
        val title: String,
        val key: String,
    ) : FreemiumViewerScreenDialogMessage()

    object Progress : FreemiumViewerScreenDialogMessage()

    /** 新人ミッションエラー */
    object NewUserMissionAchievementError : FreemiumViewerScreenDialogMessage()

    /** 新人ミッションエラー */
    object NewUserMissionV1AchievementError : FreemiumViewerScreenDialogMessage()

    /**
     * A data object compares equal only to itself and prints its own name from toString.
     */
    data object MissionNotActiveError : FreemiumViewerScreenDialogMessage()

    data object UpdateMissionTaskError : FreemiumViewerScreenDialogMessage()

    /**
     * Every field has a default, so this can be built with no arguments, leaving missionTask null
     * and episodeNumber at 0.
     */
    data class UpdateMissionTaskRetryableError(
        val missionTask: ProgressingMissionTask? = null,
        val key: String = "",
        val episodeNumber: Int = 0,
    ) : FreemiumViewerScreenDialogMessage()

    object FirstReadMissionAchievementError : FreemiumViewerScreenDialogMessage()

    /**
     * Carries the url exactly as passed in, without checking it.
     */
    data class ConfirmToOpenPickupComic(val url: String) : FreemiumViewerScreenDialogMessage()

    /**
     * Two messages with the same remainLoginRewardCount are equal, yet their ids differ.
     */
    data class NavigateToLoginBonus(val remainLoginRewardCount: Int) : FreemiumViewerScreenDialogMessage()

    /** エピソード詳細取得失敗 */
    object FindEpisodeDetailError : FreemiumViewerScreenDialogMessage()

    /**
     * 新ユーザーミッション
     *
     * @param missionDay ミッションの日
     * @param itemType アイテムタイプ
     * @param itemCount 付与アイテム数
     */
    data class NewUserMissionAchievement(
        val missionDay: Int,
        val itemType: ItemType,
        val itemCount: Int,
    ) : FreemiumViewerScreenDialogMessage()

    /**
     * 新人ミッション
     *
     * @param progress ミッションの進捗情報
     * @param limit 日付制限
     * @param isMissionLastDay ミッションが最後の日かどうか
     */
    data class NewUserMissionV1Achievement(
        val progress: NewUserMissionProgress,
        val limit: String,
        val isMissionLastDay: Boolean,
    ) : FreemiumViewerScreenDialogMessage()
}
