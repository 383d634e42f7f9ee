/*
 * Contract for login bonus rewards: a suspend request keyed by a hashed id returning a Result, a
 * StateFlow of the granted count, and two mutable display flags.
 */
package com.lorvibex.domain.service

import com.lorvibex.domain.model.LoginBonusRewardResult
import kotlinx.coroutines.flow.StateFlow

interface LoginBonusRewardService {
    /**
     * ログインボーナスをリクエストします。
     *
     * @param ssvUidHash ssvUid
     * @return 付与結果
     */
    suspend fun requestLoginBonus(ssvUidHash: String): Result<LoginBonusRewardResult>

    /**
     * ログインボーナスの付与回数
     */
    fun availableLoginBonusCount(): StateFlow<Int>

    /**
     * ログインボーナス表示の有無
     */
    var loginBonusDialogIsDisplayed: Boolean

    /**
     * オファーウォールFABの表示状態
     */
    var shouldShowOfferWallFab: Boolean
}
