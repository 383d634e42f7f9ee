package com.lorvibex.helper

/**
 * A/Bテスト
 */
interface ABTestHelper {

    // 本屋のメダル表示文言判定
    val getMedalText: String
}
