/*
 * Exposes the Room AppDatabase to the graph, building it from the application context so it holds
 * no activity.
 */
package com.lorvibex.data.di

import android.content.Context
import com.lorvibex.data.db.room.AppDatabase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal object DbModule {

    @Provides
    @JvmName("provideAppDatabase\$data_prodRelease")
    internal fun provideAppDatabase(@ApplicationContext context: Context): AppDatabase {
        // No Dagger scope is set here, so instance reuse is left to AppDatabase.getInstance.
        return AppDatabase.getInstance(context)
    }
}
