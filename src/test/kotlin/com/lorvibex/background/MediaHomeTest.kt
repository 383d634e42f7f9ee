/*
 * Plays the media home launcher's side of MediaBrowserCompat against BooksMediaBrowserService.
 * Robolectric builds the service, and its binder is registered for bind calls. The launcher's
 * package is put on the test's uid, and a context that reports that package connects. The test
 * then subscribes to the root and to recommendation_books, idling after each so onChildrenLoaded
 * has filled the children map before it is read.
 */
package com.lorvibex.background

import android.content.ComponentName
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.os.Bundle
import android.os.Process
import android.support.v4.media.MediaBrowserCompat
import androidx.test.core.app.ApplicationProvider
import com.lorvibex.presentation.main.MainActivity
import com.lorvibex.service.BooksMediaBrowserService
import com.lorvibex.testing.AppHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The media home launcher connects to BooksMediaBrowserService and browses its categories and books. */
@RunWith(RobolectricTestRunner::class)
class MediaHomeTest {
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()
    /**
     * The package name the service sees for its client.
     */
    private val launcherPackage = "com.google.android.apps.mediahome.launcher"

    @Test
    fun launcherBrowsesTheBooks() {
        AppHost.start(AppHost.launchIntent(), until = MainActivity::class.java)
        // the service as the system binds it for a browser client
        val service = Robolectric.buildService(BooksMediaBrowserService::class.java).create().get()
        val component = ComponentName(app, BooksMediaBrowserService::class.java)
        // A bindService for this component gets the binder that the service's onBind returns for
        // the browse action.
        shadowOf(app).setComponentNameAndServiceForBindService(component, service.onBind(Intent("android.media.browse.MediaBrowserService")))
        // the client is the media home launcher (its package, on this test's one uid)
        shadowOf(app.packageManager).setPackagesForUid(Process.myUid(), app.packageName, launcherPackage)
        // getApplicationContext returns this, so code that asks for the application context still
        // sees the launcher's package.
        val launcher = object : ContextWrapper(app) {
            override fun getPackageName() = launcherPackage
            override fun getApplicationContext(): Context = this
        }
        var connected = false
        lateinit var browser: MediaBrowserCompat
        // The root hints carry the media home recommendation flag; the callback records that the
        // connection was made.
        browser = MediaBrowserCompat(launcher, component, object : MediaBrowserCompat.ConnectionCallback() {
            override fun onConnected() { connected = true }
        }, Bundle().apply { putBoolean("mediahome_recommendation_hints", true) })
        browser.connect()
        AppHost.idle()
        assertTrue(connected)

        val children = mutableMapOf<String, List<MediaBrowserCompat.MediaItem>>()
        // Subscribes to id and idles so the callback stores its children under that id.
        fun load(id: String) {
            browser.subscribe(id, object : MediaBrowserCompat.SubscriptionCallback() {
                override fun onChildrenLoaded(parentId: String, items: List<MediaBrowserCompat.MediaItem>) { children[parentId] = items }
            })
            AppHost.idle()
        }
        load(browser.root)
        // The root must have exactly these two children, in this order.
        assertEquals(listOf("discover_books", "recommendation_books"), children[browser.root]!!.map { it.mediaId })
        load("recommendation_books")
        assertTrue(children["recommendation_books"]!!.isNotEmpty())
    }
}
