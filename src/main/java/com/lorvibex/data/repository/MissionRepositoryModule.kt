/*
 * This Hilt module binds MissionDataSource to MissionRepository in the singleton component, so
 * injecting the interface supplies that class.
 */
package com.lorvibex.data.repository

import com.lorvibex.domain.repository.MissionRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class MissionRepositoryModule {
    @Binds
    abstract fun bindsMissionDataSource(
        missionDataSource: MissionDataSource,
    ): MissionRepository
}
