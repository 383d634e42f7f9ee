package com.lorvibex.domain.repository

import kotlinx.coroutines.flow.Flow as i_2
import com.lorvibex.domain.model.RecentBrowsedBook

interface RecentBrowsedBookRepository {

    /**
     * Observable lookup; insert below is a separate one-shot suspend call.
     */
    fun findRecentBrowsedBooks(): i_2<List<RecentBrowsedBook>>

    suspend fun insert(book: RecentBrowsedBook)
}
