/*
 * Lists the two coin history pages, purchased and used, and gives each page's title string
 * resource through titleResId.
 */
package com.lorvibex.presentation.menu.coinhistory

import androidx.annotation.StringRes
import com.lorvibex.R

enum class CoinHistoryPageType {
    PURCHASED {
        override val titleResId: Int
            get() = R.string.coin_history_purchased
    },
    USED {
        override val titleResId: Int
            get() = R.string.coin_history_used
    };

    @get:StringRes
    abstract val titleResId: Int
}
