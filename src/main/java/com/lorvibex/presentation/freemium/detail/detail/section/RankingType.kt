/*
 * Three ranking types, each carrying the string resource id of its list title for lookup through
 * Android resources.
 */
package com.lorvibex.presentation.freemium.detail.detail.section

import androidx.annotation.StringRes
import com.lorvibex.R

enum class RankingType(@StringRes val stringResId: Int) {
    STORE_BOOK(R.string.ranking_list_title_store_book),
    TICKET(R.string.ranking_list_title_ticket),
    MEDAL(R.string.ranking_list_title_medal);
}
