/*
 * Lists the tabs of the freemium title detail screen, each tied to its title string resource.
 */
package com.lorvibex.presentation.freemium.detail

import androidx.annotation.StringRes
import com.lorvibex.R

enum class EpisodePageType(@StringRes val titleResId: Int) {
    EPISODE(R.string.freemium_book_title_detail_tab_episode),
    STORE_BOOK(R.string.freemium_book_title_detail_tab_store_book),
}
