/*
 * Fixed search categories, each pairing a tag name with a display title. For ROYAL_POPULAR, WOMAN
 * and QUAGMIRE_MOUNT the two strings differ.
 */
package com.lorvibex.presentation.free.search.top

enum class CategoryType(val tagName: String, val title: String) {
    ROYAL_POPULAR("王道人気漫画", "王道人気"),
    DIFFERENT_WORLD("異世界転生/転移", "異世界転生/転移"),
    SEX_APPEAL("お色気", "お色気"),
    WOMAN("女性に人気", "女性"),
    QUAGMIRE_MOUNT("泥沼/マウント", "ドロドロ/マウント"),
    HOLLER_PSYCHOPATH("ホラー/サイコパス", "ホラー/サイコパス"),
}
