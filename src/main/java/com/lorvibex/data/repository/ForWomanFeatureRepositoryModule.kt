/*
 * Declares an empty Hilt module in the singleton component that contributes no bindings.
 */
package com.lorvibex.data.repository

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@InstallIn(SingletonComponent::class)
@Module
abstract class ForWomanFeatureRepositoryModule {

}
