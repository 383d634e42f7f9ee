/*
 * Hilt module in the singleton component that makes Dagger supply
 * PurchasedStoreBooksRemoteDataSource wherever PurchasedStoreBooksRemoteRepository is injected.
 */
package com.lorvibex.data.repository

import com.lorvibex.domain.repository.PurchasedStoreBooksRemoteRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class PurchasedStoreBooksRemoteRepositoryModule {
    @Binds
    internal abstract fun bindPurchasedStoreBooksRemoteRepository(
        dataSource: PurchasedStoreBooksRemoteDataSource,
    ): PurchasedStoreBooksRemoteRepository
}
