/*
 * Declares recently browsed books as an observable Flow of lists, plus a suspending insert of one
 * book.
 */
package com.lorvibex.domain.repository

import kotlinx.coroutines.flow.Flow
import com.lorvibex.domain.model.RecentBrowsedBook

interface RecentBrowsedBookRepository {

    fun findRecentBrowsedBooks(): Flow<List<RecentBrowsedBook>>

    suspend fun insert(book: RecentBrowsedBook)
}
