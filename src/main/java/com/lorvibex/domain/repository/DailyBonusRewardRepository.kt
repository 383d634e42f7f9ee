package com.lorvibex.domain.repository

import com.lorvibex.data.entity.RequestDailyBonusRewardResultEntity
import com.lorvibex.domain.value.RewardType
import io.reactivex.rxjava3.core.Single

/**
 * Requests the daily bonus reward for the given type.
 */
interface DailyBonusRewardRepository {
  fun requestDailyBonusReward(rewardType: RewardType): Single<RequestDailyBonusRewardResultEntity>
}
