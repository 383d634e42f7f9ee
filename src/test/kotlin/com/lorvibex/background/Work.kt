package com.lorvibex.background

import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import com.lorvibex.LorviBexApplication

/**
 * WorkManager as the Application configures it (Configuration.Provider: its Hilt WorkerFactory), in the test
 * implementation that work-testing offers: work without constraints runs as soon as it is enqueued.
 */
fun initWorkManager() {
    val app = ApplicationProvider.getApplicationContext<LorviBexApplication>()
    WorkManagerTestInitHelper.initializeTestWorkManager(
        app,
        Configuration.Builder()
            .setWorkerFactory(app.workManagerConfiguration.workerFactory)
            .setExecutor(SynchronousExecutor())
            .build(),
    )
}
