/*
 * Hilt module that makes every injection of PremiumTicketRepository in the singleton component
 * receive a PremiumTicketDataSource.
 */
package com.lorvibex.data.repository

import com.lorvibex.domain.repository.PremiumTicketRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal abstract class PremiumTicketRepositoryModule {

    @Binds
    internal abstract fun bindPremiumTicketDataSource(dataSource: PremiumTicketDataSource): PremiumTicketRepository
}
