package com.lorvibex.initializer

import android.app.Application
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Inject

/**
 * Lets a development build take over start-up: LorviBexApplication calls initialize(this) first
 * and stops its own start when it returns true.
 */
interface DevFeatureInitializer {
    fun initialize(application: Application): Boolean
}

/**
 * The production DevFeatureInitializer: nothing takes over, the normal start goes on.
 */
class ReleaseDevFeatureInitializer @Inject constructor() : DevFeatureInitializer {
    override fun initialize(application: Application): Boolean = false
}

/**
 * LorviBexApplication injects Lazy<DevFeatureInitializer>, so the graph needs a binding; this
 * production build binds ReleaseDevFeatureInitializer.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class DevFeatureInitializerModule {
    @Binds
    abstract fun bindDevFeatureInitializer(initializer: ReleaseDevFeatureInitializer): DevFeatureInitializer
}
