/*
 * Provides default click handling for user free-book lists: a book type is mapped to a revenue
 * model, logged as a book-click event, the tracker module is set to Cell, then the freemium detail
 * view opens.
 */
package com.lorvibex.presentation.bookshelf.userbooks

import com.lorvibex.domain.model.BookTitleType
import com.lorvibex.domain.model.freemium.RevenueModelType
import com.lorvibex.presentation.common.router.BookRouting
import com.lorvibex.utils.analytics.GtmScreenTracker
import com.lorvibex.utils.analytics.Module
import com.lorvibex.utils.applog.ActionEvent

interface UserFreeBooksRouter {
    val gtmScreenTracker: GtmScreenTracker

    val bookRouting: BookRouting

    fun onItemClicked(key: String, bookType: BookTitleType) {
        // Free maps to MEDAL and every WaitingFree to TICKET; the when must cover every
        // BookTitleType subtype.
        val revenueModelType = when (bookType) {
            BookTitleType.Free -> RevenueModelType.MEDAL
            is BookTitleType.WaitingFree -> RevenueModelType.TICKET
        }
        onItemClicked(key, revenueModelType)
    }

    /**
     * A null type is logged as the string "null"; the module is set before navigation opens the
     * detail view.
     */
    fun onItemClicked(key: String, type: RevenueModelType?) {
        ActionEvent.BookClick(
            target = ActionEvent.BookTarget.COMMON_USER_FREE,
            screenName = "UserFree",
            params = mapOf("key" to key, "type" to (type ?: "null")),
        ).log()

        gtmScreenTracker.setModule(Module.Cell)

        bookRouting.openFreemiumDetailView(key)
    }
}
