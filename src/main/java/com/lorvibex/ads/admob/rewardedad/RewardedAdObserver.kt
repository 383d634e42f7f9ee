/*
 * Holds a shared slot for the latest rewarded ad event, which isAdCleared reads.
 */
package com.lorvibex.ads.admob.rewardedad

import java.util.concurrent.atomic.AtomicReference

object RewardedAdObserver {
    /**
     * An unset field counts as cleared, but a set reference that holds null does not.
     */
    internal var rewardedAdEvent: AtomicReference<RewardedAdEvent?>? = null

    // 未設定、失敗、または閉じられた場合にtrue
    fun isAdCleared(): Boolean =
        rewardedAdEvent == null || rewardedAdEvent?.get() is RewardedAdEvent.Failed || rewardedAdEvent?.get() == RewardedAdEvent.Closed
}
