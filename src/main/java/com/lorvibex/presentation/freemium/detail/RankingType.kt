/*
 * Names the three ranking kinds, each carrying the string resource that RankingHeader shows as its
 * title.
 */
package com.lorvibex.presentation.freemium.detail

import androidx.annotation.StringRes
import com.lorvibex.R

enum class RankingType(
    @StringRes val titleRes: Int
) {
    STORE_BOOK(R.string.ranking_list_title_store_book),
    TICKET(R.string.ranking_list_title_ticket),
    MEDAL(R.string.ranking_list_title_medal),
}
