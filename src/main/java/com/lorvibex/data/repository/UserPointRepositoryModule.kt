package com.lorvibex.data.repository

import com.lorvibex.domain.repository.UserPointRepository
import dagger.Binds
import dagger.Module

@Module
abstract class UserPointRepositoryModule {
    /**
     * Supplies UserPointDataSource wherever UserPointRepository is injected.
     */
    @Binds
    internal abstract fun bindsUserPointDataSource(dataSource: UserPointDataSource): UserPointRepository
}
