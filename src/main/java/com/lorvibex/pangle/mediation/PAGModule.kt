/*
 * Hilt module that supplies PAGMediationImpl wherever PAGMediation is injected, installed in the
 * singleton component.
 */
package com.lorvibex.pangle.mediation

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class PAGModule {
    @Binds
    abstract fun bindPAGMediationImpl(
        impl: PAGMediationImpl
    ): PAGMediation
}
