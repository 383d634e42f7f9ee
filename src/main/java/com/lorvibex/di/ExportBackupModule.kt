/*
 * Provides a BackupExporter whose only work is to hand the save off to the application object.
 */
package com.lorvibex.di

import android.content.Context
import com.lorvibex.LorviBexApplication
import com.lorvibex.utils.BackupExporter
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

/**
 * ExportBackupModule_ProvideBackupExporterFactory calls provideBackupExporter on INSTANCE. The
 * exporter saves the user data through the application's BackupRepository.
 */
@Module
@InstallIn(SingletonComponent::class)
object ExportBackupModule {
    @Provides
    fun provideBackupExporter(@ApplicationContext appContext: Context): BackupExporter =
        object : BackupExporter {
            // The cast expects the application context to be a LorviBexApplication. Any other
            // Application class would make execute throw a ClassCastException.
            override fun execute() {
                (appContext as LorviBexApplication).backupRepository.saveUserDataToBackup()
            }
        }
}
