/*
 * Events a rewarded ad reports: reward earned, failure with error text, opened and closed.
 */
package com.lorvibex.ads.admob.rewardedad

sealed interface RewardedAdEvent {
    object EarnedReward : RewardedAdEvent
    class Failed(val error: String): RewardedAdEvent
    object Opened : RewardedAdEvent
    object Closed : RewardedAdEvent
}
