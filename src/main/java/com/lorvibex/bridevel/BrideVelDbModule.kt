/*
 * Hilt module that supplies the process-wide Room database and its DAO as singletons.
 */
package com.lorvibex.bridevel

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object BrideVelDbModule {
    /**
     * Fixes the JVM name of this internal provider, which would otherwise carry a module-specific
     * mangled suffix.
     */
    @Provides
    @Singleton
    @JvmName("provideBrideVelDatabase\$bridevel_release")
    internal fun provideBrideVelDatabase(@ApplicationContext context: Context): BrideVelDatabase =
        BrideVelDatabase.getInstance(context)

    @Provides
    @Singleton
    fun provideBrideVelDao(db: BrideVelDatabase): BrideVelDao =
        db.brideVelDao()
}
