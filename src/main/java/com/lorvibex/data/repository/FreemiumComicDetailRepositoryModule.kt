/*
 * Hilt module installed in SingletonComponent that binds FreemiumComicDetailDataSource wherever
 * FreemiumComicDetailRepository is injected.
 */
package com.lorvibex.data.repository

import com.lorvibex.domain.repository.FreemiumComicDetailRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class FreemiumComicDetailRepositoryModule {
    @Binds
    abstract fun bindFreemiumComicDetailRepository(
        dataSource: FreemiumComicDetailDataSource
    ): FreemiumComicDetailRepository
}
