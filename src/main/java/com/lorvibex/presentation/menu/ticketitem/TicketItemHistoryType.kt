/*
 * Lists the two history tabs, each pairing a title string, a page index and a screen name.
 */
package com.lorvibex.presentation.menu.ticketitem

import androidx.annotation.StringRes
import com.lorvibex.R

enum class TicketItemHistoryType(
    @StringRes val titleResId: Int,
    val page: Int,
    val screenName: String,
) {
    PREMIUM_TICKET(R.string.menu_item_premium_ticket, 0, "premiumTicket"),
    SAVING_TIME_ITEM(R.string.menu_item_time_saving_item, 1, "timeSavingItem");

    companion object {
        /**
         * Any page that matches no entry, such as 2 or -1, yields PREMIUM_TICKET.
         */
        fun fromPage(page: Int): TicketItemHistoryType {
            return entries.firstOrNull { it.page == page } ?: PREMIUM_TICKET
        }
    }
}
