package com.lorvibex.billing

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Unscoped, so each coin-purchase or Play Points screen gets its own Play Billing connection; its
 * view model ends that connection when cleared.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class BillingRepositoryModule {
    @Binds
    abstract fun bindBillingRepository(impl: BillingRepositoryImpl): BillingRepository
}
