/*
 * Declares bookshelf badge state: an observable visibility flag with its setter and a saved
 * bookshelf-tab opening time held as a Long. It also has two existence checks that take the
 * current time, one of which also takes a tab opening time.
 */
package com.lorvibex.domain.repository

import kotlinx.coroutines.flow.Flow

interface FreemiumBookshelfBadgeRepository {

    val visibleBadge: Flow<Boolean>

    suspend fun saveVisibleBadge(visible: Boolean)

    suspend fun getBookshelfTabOpenedAt(): Long

    suspend fun saveBookshelfTabOpenedAt(openedAt: Long)

    suspend fun existsReadMedalComics(currentDate: Long): Boolean

    suspend fun existsRecoveredTicketComics(currentDate: Long, tabOpenedAt: Long): Boolean
}
