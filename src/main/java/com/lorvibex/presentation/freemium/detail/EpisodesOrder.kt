/*
 * Defines the two directions in which the episode list can be sorted.
 */
package com.lorvibex.presentation.freemium.detail

/**
 * 詳細画面の話一覧の表示順序。
 */
enum class EpisodesOrder {
    ASC,
    DESC,
}
