/*
 * Lists the five shortcut kinds in the bar's button order, each with a label string in value.
 */
package com.lorvibex.presentation.home.shortcut

/**
 * ホーム画面のショートカット機能の種類を表す列挙型
 * 各ボタンに対応する表示テキストを保持
 */
enum class ShortcutType(val value: String) {
    POPULAR("広告人気"),
    STORE_FREE("ストア無料"),
    ORIGINAL("オリジナル"),
    FREE("最後まで無料"),
    RANKING("ランキング"),
}
