/*
 * Hilt module in the singleton component that supplies UserPointDataSource wherever
 * UserPointRepository is injected.
 */
package com.lorvibex.data.repository

import com.lorvibex.domain.repository.UserPointRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class UserPointRepositoryModule {
    @Binds
    internal abstract fun bindsUserPointDataSource(dataSource: UserPointDataSource): UserPointRepository
}
