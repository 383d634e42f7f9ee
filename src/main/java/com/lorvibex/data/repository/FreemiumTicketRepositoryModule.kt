/*
 * Binds FreemiumTicketDataSource to FreemiumTicketRepository in the application-wide Hilt
 * component, so injections of the interface receive this API- and DAO-backed class.
 */
package com.lorvibex.data.repository

import com.lorvibex.domain.repository.FreemiumTicketRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class FreemiumTicketRepositoryModule {
    @Binds
    abstract fun bindsFreemiumTicketDataSource(
        dataSource: FreemiumTicketDataSource
    ): FreemiumTicketRepository
}
