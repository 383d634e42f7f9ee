package com.lorvibex.ads.admob.rewardedad

/**
 * リワード広告　動画広告後ページ
 */
const val LOGIN_REWARD_AFTER = "https://assets.rewarded-content.example/admob/content-mapping/login-reward/after.html"

/**
 * リワード広告　動画広告前ページ
 */
const val LOGIN_REWARD_BEFORE = "https://assets.rewarded-content.example/admob/content-mapping/login-reward/before.html"
