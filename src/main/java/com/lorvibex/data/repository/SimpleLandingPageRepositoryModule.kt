/*
 * Hilt module that binds SimpleLandingPageDataSource to SimpleLandingPageRepository as a
 * singleton, so injecting the repository interface yields one shared data source for the whole
 * application.
 */
package com.lorvibex.data.repository

import com.lorvibex.domain.repository.SimpleLandingPageRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@InstallIn(SingletonComponent::class)
@Module
internal abstract class SimpleLandingPageRepositoryModule {
    @Binds
    @Singleton
    abstract fun bindsSimpleLandingPageDataSource(dataSource: SimpleLandingPageDataSource): SimpleLandingPageRepository
}
