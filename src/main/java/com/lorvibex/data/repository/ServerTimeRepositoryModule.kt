/*
 * Hilt module in the singleton component binding ServerTimeRepository to the internal
 * ServerTimeDataSource, so other code can depend on the interface alone.
 */
package com.lorvibex.data.repository

import com.lorvibex.domain.repository.ServerTimeRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class ServerTimeRepositoryModule {

    @Binds
    internal abstract fun bindServerTimeRepository(dataSource: ServerTimeDataSource): ServerTimeRepository
}
