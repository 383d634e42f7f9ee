package com.lorvibex.data.repository

import com.lorvibex.domain.repository.RichLandingPageRepository
import dagger.Binds

/**
 * Binds RichLandingPageDataSource as the RichLandingPageRepository that Dagger injects.
 */
abstract class RichLandingPageRepositoryModule {
    @Binds
    abstract fun bindsRichLandingPageDataSource(
        dataSource: RichLandingPageDataSource,
    ): RichLandingPageRepository
}
