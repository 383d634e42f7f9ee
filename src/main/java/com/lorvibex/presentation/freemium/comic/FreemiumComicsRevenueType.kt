/*
 * Each list kind carries the string resource used as its screen title.
 */
package com.lorvibex.presentation.freemium.comic

import androidx.annotation.StringRes
import com.lorvibex.R

/**
 * 無料作品一覧の種類
 */
enum class FreemiumComicsRevenueType(@StringRes val titleResId: Int) {
    MEDAL(R.string.title_freemium_comics),
    TICKET(R.string.title_freemium_comics_waiting_free)
}
