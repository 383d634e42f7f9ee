package com.lorvibex.data.repository

import com.lorvibex.domain.repository.FreemiumViewerRepository
import dagger.Binds
import dagger.Module

/**
 * Binds the viewer data source to the domain repository interface for injection.
 */
@Module
abstract class FreemiumViewerRepositoryModule {

    @Binds
    abstract fun bindsFreemiumViewerDataSource(
        dataSource: FreemiumViewerDataSource,
    ): FreemiumViewerRepository
}
