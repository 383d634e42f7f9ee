/*
 * Hilt module, installed in the SingletonComponent, that supplies FreemiumComicsMasterDataSource
 * wherever FreemiumComicsMasterRepository is injected.
 */
package com.lorvibex.data.repository

import com.lorvibex.domain.repository.FreemiumComicsMasterRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal abstract class FreemiumComicsMasterRepositoryModule {
    @Binds
    abstract fun bind(dataSource: FreemiumComicsMasterDataSource): FreemiumComicsMasterRepository
}
