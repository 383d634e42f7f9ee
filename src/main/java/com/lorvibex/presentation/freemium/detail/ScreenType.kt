/*
 * Declares four screen kinds as enum constants, with no attached behaviour.
 */
package com.lorvibex.presentation.freemium.detail

enum class ScreenType {
    COMIC_DETAIL,
    EPISODES,
    STORE_BOOKS,
    BULK_PURCHASE,
}
