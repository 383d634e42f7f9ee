/*
 * Holds one RewardedAdWrapper per rewarded placement for the whole process, in a thread-safe
 * ConcurrentHashMap.
 */
package com.lorvibex.ads.admob.rewardedad

import com.lorvibex.ads.core.AdPlacement
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentMap

object RewardedAdWrappers : ConcurrentMap<AdPlacement.RewardedAd, RewardedAdWrapper> by ConcurrentHashMap()
