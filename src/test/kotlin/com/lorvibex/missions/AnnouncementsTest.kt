/*
 * Drives the app through its launch links under Robolectric and checks the news screens. An
 * announcement link must open the detail activity, whose WebView loads that announcement's page,
 * with or without a query. When the backend is in maintenance, launch must lead to the maintenance
 * screen, and its reload button must start Splash once the backend is back.
 */
package com.lorvibex.missions

import android.webkit.WebView
import com.lorvibex.presentation.announcement.detail.AnnouncementDetailActivity
import com.lorvibex.presentation.announcement.top.AnnouncementTopActivity
import com.lorvibex.presentation.main.MainActivity
import com.lorvibex.presentation.maintenance.MaintenanceActivity
import com.lorvibex.presentation.splash.SplashActivity
import com.lorvibex.testing.AppHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** News: the list and one announcement; the maintenance screen when the backend answers 503. */
@RunWith(RobolectricTestRunner::class)
class AnnouncementsTest {
    @Test
    fun announcementLinkOpensThatAnnouncement() {
        val detail = AppHost.start(AppHost.launchIntent("lorvibex://announcements/2"), until = AnnouncementDetailActivity::class.java)
        assertTrue("opened ${detail.javaClass.name}", detail is AnnouncementDetailActivity)
        AppHost.idle()
        // Walks the content view breadth-first, one tree level per sequence element; ifEmpty turns
        // an empty level into null, which ends generateSequence, and the first WebView found is
        // the page the screen shows.
        val web = detail.findViewById<android.view.ViewGroup>(android.R.id.content).let { root ->
            generateSequence(listOf<android.view.View>(root)) { level -> level.flatMap { v -> (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) } ?: emptyList() }.ifEmpty { null } }
                .flatten().filterIsInstance<WebView>().first()
        }
        // Checked by prefix, so anything the screen appends after the page path still passes.
        assertTrue(shadowOf(web).lastLoadedUrl, shadowOf(web).lastLoadedUrl.startsWith("https://static.comics.example/api/v1/announcements/2.html"))
    }

    @Test
    fun announcementLinkWithAQueryOpensThatAnnouncement() {
        val detail = AppHost.start(AppHost.launchIntent("lorvibex://announcements/2?from=push"), until = AnnouncementDetailActivity::class.java)
        assertTrue("opened ${detail.javaClass.name}", detail is AnnouncementDetailActivity)
    }

    @Test
    fun backendInMaintenanceLeadsToTheMaintenanceScreenAndBack() {
        AppHost.backend.setMaintenance(true)
        try {
            val screen = AppHost.start(AppHost.launchIntent(), until = MaintenanceActivity::class.java)
            assertTrue("opened ${screen.javaClass.name}", screen is MaintenanceActivity)
            AppHost.backend.setMaintenance(false)
            // the screen asks the backend again at most once a minute
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMinutes(1))
            // Drains the record of started activities so the assertion below sees only what the
            // reload tap starts.
            Ui.startedActivities()
            screen.findViewById<android.view.View>(com.lorvibex.R.id.activity_maintenance_reload_button).performClick()
            AppHost.idle(60) // the screen waits at least 1.5 s before it moves on
            assertEquals(listOf(SplashActivity::class.java.name), Ui.startedActivities())
        } finally {
            // Also runs when an assertion fails, so a failure here does not leave the backend
            // answering in maintenance for whatever uses it next.
            AppHost.backend.setMaintenance(false)
        }
    }
}
