@file:JvmName("RewardedAdUiHelperImplKt")

package com.lorvibex.ads.admob.rewardedad

import com.lorvibex.ads.core.AdPlacement

import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.channels.Channel

// 広告をみたかどうかの情報を画面をまたいで共有する
internal val earnedRewardMap = mutableMapOf<AdPlacement.RewardedAd, AtomicBoolean>()

// 広告が閉じられたことを画面をまたいで共有する
internal val closedAdEventMap = mutableMapOf<AdPlacement.RewardedAd, Channel<Boolean>>()
