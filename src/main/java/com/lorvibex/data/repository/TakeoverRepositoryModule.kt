/*
 * Hilt binding that gives every TakeoverRepository injection one shared TakeoverDataSource, scoped
 * to the singleton component.
 */
package com.lorvibex.data.repository

import com.lorvibex.domain.repository.TakeoverRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@InstallIn(SingletonComponent::class)
@Module
abstract class TakeoverRepositoryModule {
    @Singleton
    @Binds
    internal abstract fun bindTakeoverDataSource(
        dataSource: TakeoverDataSource
    ): TakeoverRepository
}
