/*
 * Hilt module that binds RichLandingPageDataSource as the singleton-scoped
 * RichLandingPageRepository for injection of the interface.
 */
package com.lorvibex.data.repository

import dagger.hilt.components.SingletonComponent
import dagger.hilt.InstallIn
import dagger.Module
import com.lorvibex.domain.repository.RichLandingPageRepository
import dagger.Binds

@Module
@InstallIn(SingletonComponent::class)
abstract class RichLandingPageRepositoryModule {
    @Binds
    abstract fun bindsRichLandingPageDataSource(
        dataSource: RichLandingPageDataSource,
    ): RichLandingPageRepository
}
