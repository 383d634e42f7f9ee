package com.lorvibex.data.repository

import com.lorvibex.domain.repository.RecentBrowsedBookRepository
import dagger.Binds

/**
 * Lets Dagger supply RecentBrowsedBookDataSource wherever RecentBrowsedBookRepository is injected.
 */
abstract class RecentBrowsedBookRepositoryModule {
    @Binds
    abstract fun bindRecentBrowsedBookRepositoryModule(
        dataSource: RecentBrowsedBookDataSource
    ): RecentBrowsedBookRepository
}
