package com.lorvibex.background

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.lorvibex.engage.EngageReadWorker
import com.lorvibex.presentation.main.MainActivity
import com.lorvibex.testing.AppHost
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The Engage service asks for the recommendation cluster: the receiver starts EngageReadWorker, which asks the client
 * whether the service is there (the stand-in: it is not) and ends failed without publishing.
 */
@RunWith(RobolectricTestRunner::class)
class EngageTest {
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()

    @Before
    fun setUp() = initWorkManager()

    @Test
    fun publishBroadcastRunsTheWorker() {
        AppHost.start(AppHost.launchIntent(), until = MainActivity::class.java)
        val workManager = WorkManager.getInstance(app)
        fun runs() = workManager.getWorkInfosByTag(EngageReadWorker::class.java.name).get()
        val before = runs().size

        app.sendBroadcast(Intent("com.google.android.engage.action.PUBLISH_RECOMMENDATION").setPackage(app.packageName))
        AppHost.idle()

        val after = runs()
        assertEquals(before + 1, after.size)
        after.forEach { assertEquals(WorkInfo.State.FAILED, it.state) }
    }
}
