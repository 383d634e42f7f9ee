@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class, androidx.compose.ui.InternalComposeUiApi::class)

package com.lorvibex.legacy

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.lorvibex.R
import com.lorvibex.helper.AppDestination
import com.lorvibex.helper.createIntent
import com.lorvibex.presentation.main.MainActivity
import com.lorvibex.presentation.store.detail.StoreContentDetailActivity
import com.lorvibex.testing.AppHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The recommendation client (aigentrecommendation) on the stand-in backend, where the store volume detail shows it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h4000dp") // a tall window: the recommendations are the detail list's last section
class AigentRecommendationTest {
    /** The volume detail of "Blue Harbor" as its callers open it; the texts after the recently browsed section. */
    private fun volumeDetailTail(period: String?): List<String> {
        val main = AppHost.start(AppHost.launchIntent(), until = MainActivity::class.java)
        // the remote config that enables recommendations (its service is not reached here: the test sets its value)
        if (period != null) FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf(
            "store_interval_aigent_recommendation_4_2" to period, "store_interval_showing_aigent_recommendation_4_2" to period))
        val detail = AppHost.start(main.createIntent(AppDestination.StoreContentDetail).putExtra(StoreContentDetailActivity.CONTENT_ID, "c101v1"),
            until = StoreContentDetailActivity::class.java)
        AppHost.idle()
        layOut(detail.window.decorView)
        AppHost.idle()
        layOut(detail.window.decorView)
        return AppHost.texts(detail).dropWhile { it != detail.getString(R.string.menu_recent_browsed_attention) }
    }

    /** Compose lays out (and composes lazy list items) as a frame would; Robolectric draws no frames. */
    private fun layOut(view: View) {
        if (view is ViewRootForTest) view.measureAndLayoutForTest()
        if (view is ViewGroup) for (i in 0 until view.childCount) layOut(view.getChildAt(i))
    }

    @Test
    fun volumeDetailShowsTheBackendsRecommendations() {
        // recently browsed: the volume itself; then the recommendation: the other store title
        val tail = volumeDetailTail("2026-01-01T00:00:00+0900/2099-12-31T23:59:59+0900")
        // (earlier tests' volumes may stand in the browsed section too; the recommendation is the title without a volume)
        assertTrue(tail.toString(), "Blue Harbor (volumes) 1" in tail && "Quiet Garden (volumes)" in tail)
    }

    @Test
    fun withoutAnEnabledPeriodNoRecommendationsAreShown() {
        val tail = volumeDetailTail(null)
        assertEquals(tail.toString(), "Blue Harbor (volumes) 1", tail[1])
        assertFalse(tail.toString(), "Quiet Garden (volumes)" in tail)
    }
}
