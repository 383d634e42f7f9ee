/*
 * Tells Hilt which concrete classes satisfy the two domain notification service interfaces in the
 * app-wide singleton component. This is how the workers' injected services resolve to
 * implementations in this package.
 */
package com.lorvibex.presentation.freemium.notification

import com.lorvibex.domain.service.ComebackMissionNotificationService
import com.lorvibex.domain.service.FreemiumLeadUseMedalNotificationService

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class FreemiumNotificationServiceModule {
    /**
     * No scope annotation is on these bindings, so any scoping comes from the implementation
     * classes.
     */
    @Binds
    abstract fun bindComebackMissionNotificationService(
        serviceImpl: ComebackMissionNotificationServiceImpl,
    ): ComebackMissionNotificationService

    @Binds
    abstract fun bindFreemiumLeadUseMedalNotificationService(
        serviceImpl: FreemiumLeadUseMedalNotificationServiceImpl,
    ): FreemiumLeadUseMedalNotificationService
}
