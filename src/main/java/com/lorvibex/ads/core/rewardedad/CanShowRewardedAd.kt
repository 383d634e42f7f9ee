/*
 * An empty marker interface that declares no members.
 */
package com.lorvibex.ads.core.rewardedad

interface CanShowRewardedAd
