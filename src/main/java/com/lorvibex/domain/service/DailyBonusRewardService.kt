/*
 * Declares the daily bonus operations: receiving a reward by type, checking availability and
 * receipt, tracking whether the dialog was shown, and clearing state.
 */
package com.lorvibex.domain.service

import com.lorvibex.domain.value.RewardType
import io.reactivex.internal.operators.single.SingleFlatMapCompletable

interface DailyBonusRewardService {

    fun receiveReward(rewardType: RewardType): SingleFlatMapCompletable<*>

    fun isBonusAvailable(): Boolean
    fun isBonusReceived(): Boolean

    fun setShownBonusDialog(shown: Boolean)
    fun hasShownBonusDialog(): Boolean

    fun clearDailyBonus()
}
