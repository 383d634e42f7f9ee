package com.lorvibex.domain.service

import com.lorvibex.domain.model.ComebackMission
import com.lorvibex.domain.model.ComebackMissionAchieve
import com.lorvibex.domain.value.ComebackMissionStep
import com.lorvibex.domain.value.DeadlineLabel
import com.lorvibex.domain.value.comebackmission.AchievableStepOnViewer

/**
 * 復帰ミッションを記録するサービス
 */
interface ComebackMissionService {
    /**
     * 現在の復帰ミッションを取得する
     */
    suspend fun getComebackMissionSteps(campaignHash: String? = null): Result<ComebackMission>

    /**
     * 閲覧したコンテンツに対応する復帰ミッションステップを取得する
     *
     * @param readType 閲覧したコンテンツの読み取りタイプ
     * @return 閲覧したコンテンツに対応する復帰ミッションステップ
     */
    suspend fun getAchievableComebackMissionStep(freemiumComicReadType: FreemiumComicReadType): Result<AchievableStepOnViewer?>

    /**
     * 復帰ミッションステップの獲得を実行する
     *
     * @param comebackMissionStep 復帰ミッションステップ
     */
    suspend fun executeStepAchievement(comebackMissionStep: ComebackMissionStep): Result<ComebackMissionAchieve>

    /**
     * ステップ1の獲得を実行します。
     *
     * @return ステップ1の復帰ミッション達成結果
     */
    suspend fun achieveStep1(): Result<ComebackMissionAchieve>

    /**
     * 復帰ミッションのデッドラインをラベルに変換して取得する
     */
    fun getDeadlineLabel(deadline: Long): DeadlineLabel?

    /*******************************************************************
     * 復帰キャンペーンの状態同期に関するメソッド群                        *
     *******************************************************************/

    /**
     * 復帰キャンペーンの状態を同期する
     */
    suspend fun syncComebackMissionStatus()

    /**
     * ローカルの復帰ミッションを取得する
     */
    suspend fun getLocalComebackMission(): ComebackMission?

    /*******************************************************************
     * 復帰キャンペーンのアクティブ状態に関するメソッド群                  *
     *******************************************************************/

    /**
     * 復帰キャンペーンがアクティブか判定する
     */
    suspend fun isComebackMissionActive(): Boolean

    /**
     * ローカルの復帰ミッションを更新する
     */
    suspend fun updateLocalComebackMission(comebackMission: ComebackMission)
}
