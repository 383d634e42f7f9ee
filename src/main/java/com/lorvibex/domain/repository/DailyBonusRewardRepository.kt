package com.lorvibex.domain.repository

import com.lorvibex.domain.value.RewardType
import io.reactivex.internal.operators.single.SingleResumeNext

/**
 * Observes the reward for the given type as a Single whose element type is left unspecified.
 */
interface DailyBonusRewardRepository {
  fun observeReward(rewardType: RewardType): SingleResumeNext<*>
}
