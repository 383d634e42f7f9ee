/*
 * Binds three tracker interfaces to their implementations in the application-wide component, so
 * each injection point that asks for an interface gets the implementation Dagger builds through
 * its constructor. Whether one instance is shared depends on the scope annotations of those
 * classes.
 */
package com.lorvibex.di

import com.lorvibex.utils.analytics.GtmEventTracker
import com.lorvibex.utils.analytics.GtmEventTrackerImpl
import com.lorvibex.utils.analytics.GtmScreenTracker
import com.lorvibex.utils.analytics.GtmScreenTrackerImpl
import com.lorvibex.utils.repro.ReproEventTrackerImpl
import com.lorvibex.utils.repro.ReproEventTracking
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Serves the trackers through their interfaces; the Impl classes carry @Inject constructors.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class AnalyticsModule {
    @Binds
    abstract fun bindGtmEventTracker(tracker: GtmEventTrackerImpl): GtmEventTracker

    @Binds
    abstract fun bindGtmScreenTracker(tracker: GtmScreenTrackerImpl): GtmScreenTracker

    @Binds
    abstract fun bindReproEventTracking(tracker: ReproEventTrackerImpl): ReproEventTracking
}
