/*
 * Two ranking page variants, CUSTOM and STORE, with no attached data.
 */
package com.lorvibex.presentation.free.rankings

enum class RankingPageType {
    CUSTOM,
    STORE,
}
