/*
 * Hilt module binding FreemiumViewerDataSource as the implementation injected wherever
 * FreemiumViewerRepository is requested, across the singleton component.
 */
package com.lorvibex.data.repository

import com.lorvibex.domain.repository.FreemiumViewerRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class FreemiumViewerRepositoryModule {

    @Binds
    abstract fun bindsFreemiumViewerDataSource(
        dataSource: FreemiumViewerDataSource,
    ): FreemiumViewerRepository
}
