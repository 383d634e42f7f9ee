/*
 * Binds NewVolumeRepository to NewVolumeDataSource in the singleton component; the binding method
 * is internal to this Kotlin module.
 */
package com.lorvibex.data.repository

import com.lorvibex.domain.repository.NewVolumeRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class NewVolumeRepositoryModule {

    @Binds
    internal abstract fun bindNewVolumeDataSource(
        dataSource: NewVolumeDataSource,
    ): NewVolumeRepository
}
