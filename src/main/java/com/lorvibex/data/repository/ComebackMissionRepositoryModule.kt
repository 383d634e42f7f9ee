/*
 * A Hilt module that makes ComebackMissionDataSource the implementation supplied wherever
 * ComebackMissionRepository is injected within the singleton component.
 */
package com.lorvibex.data.repository

import com.lorvibex.domain.repository.ComebackMissionRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class ComebackMissionRepositoryModule {
    @Binds
    internal abstract fun bindComebackMissionDataSource(dataSource: ComebackMissionDataSource): ComebackMissionRepository
}
