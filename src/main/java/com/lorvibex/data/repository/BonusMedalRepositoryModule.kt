/*
 * Hilt module installed in SingletonComponent that binds BonusMedalDataSource as the
 * implementation injected wherever BonusMedalRepository is requested.
 */
package com.lorvibex.data.repository

import com.lorvibex.domain.repository.BonusMedalRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal abstract class BonusMedalRepositoryModule {
    @Binds
    internal abstract fun bindsBonusMedalDataSource(
        dataSource: BonusMedalDataSource
    ): BonusMedalRepository
}
