package com.lorvibex.freemium

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ListView
import com.lorvibex.R
import com.lorvibex.presentation.freemium.comments.FreemiumCommentsActivity
import com.lorvibex.presentation.freemium.detail.FreemiumComicDetailActivity
import com.lorvibex.testing.AppHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** An episode's comments, opened from its read confirmation: reading and posting, the empty comment refused, liking, reporting. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class FreemiumCommentsTest {
    /** Lantern Tower #2's comments, opened from its read confirmation on the title page. */
    private fun towerEpisode2Comments(): FreemiumCommentsActivity {
        val detail = Freemium.openLink(AppHost.routerLink("URL_FREEMIUM_BOOK_TITLES") + "/tower", FreemiumComicDetailActivity::class.java)
        Freemium.settle(detail)
        Freemium.tap(detail, "Lantern Tower #2")
        Freemium.tapSafe(detail, "Read confirmation comment read")
        return Freemium.follow(detail, FreemiumCommentsActivity::class.java).also { AppHost.idle() }
    }

    @Test
    fun postAndReadAComment() {
        val comments = towerEpisode2Comments()
        val input = comments.findViewById<EditText>(R.id.edit_text)
        val send = comments.findViewById<ImageButton>(R.id.button_send)
        // nothing written, or only blanks: the send button stays off
        assertFalse(send.isEnabled)
        input.setText("   ")
        AppHost.idle()
        assertFalse(send.isEnabled)
        input.setText("The tower at night")
        AppHost.idle()
        assertTrue(send.isEnabled)
        send.performClick()
        AppHost.idle()
        // the first post asks to agree to the comment guideline
        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.btn_agree).performClick()
        AppHost.idle(40)
        assertEquals(comments.getString(R.string.comment_posted), ShadowToast.getTextOfLatestToast())
        // the backend's list of the episode's comments now holds it
        val listed = AppHost.texts(comments.findViewById<View>(R.id.view_pager))
        assertTrue(listed.toString(), "The tower at night" in listed)
    }

    /** Taps like on the comment another reader left on the episode. */
    private fun likeWorthTheClimb(comments: FreemiumCommentsActivity) {
        val found = ArrayList<View>()
        comments.findViewById<View>(R.id.view_pager).findViewsWithText(found, "Worth the climb", View.FIND_VIEWS_WITH_TEXT)
        var row = found.first()
        while (row.findViewById<View>(R.id.button_like) == null) row = row.parent as View
        row.findViewById<View>(R.id.button_like).performClick()
        // the app sends a like once taps have stopped for a second
        Thread.sleep(1_500)
        AppHost.idle()
    }

    @Test
    fun likeAnotherReadersComment() {
        likeWorthTheClimb(towerEpisode2Comments())
        assertTrue((Freemium.backendUser("likes") as Set<*>).contains("c-tower-2"))
    }

    @Test
    fun aLikeThatFailedLeavesTheNextLikeWorking() {
        val comments = towerEpisode2Comments()
        AppHost.backend.setMaintenance(true)
        try {
            likeWorthTheClimb(comments)
        } finally {
            AppHost.backend.setMaintenance(false)
        }
        assertFalse((Freemium.backendUser("likes") as Set<*>).contains("c-tower-2"))
        likeWorthTheClimb(comments)
        assertTrue((Freemium.backendUser("likes") as Set<*>).contains("c-tower-2"))
    }
    @Test
    fun reportAnotherReadersComment() {
        val comments = towerEpisode2Comments()
        val found = ArrayList<View>()
        comments.findViewById<View>(R.id.view_pager).findViewsWithText(found, "Worth the climb", View.FIND_VIEWS_WITH_TEXT)
        var row = found.first()
        while (row.findViewById<View>(R.id.button_menu) == null) row = row.parent as View
        // the row's menu opens as a popup list (AppCompat's PopupMenu): its one item, Report
        row.findViewById<View>(R.id.button_menu).performClick()
        AppHost.idle()
        fun lists(v: View): List<ListView> = (if (v is ListView) listOf(v) else emptyList()) +
            ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { lists(g.getChildAt(it)) } } ?: emptyList())
        val menu = Freemium.windowViews().flatMap { lists(it) }.last()
        assertEquals("Report", menu.adapter.getItem(0).toString())
        menu.performItemClick(null, 0, menu.adapter.getItemId(0))
        AppHost.idle(40)
        assertEquals(comments.getString(R.string.report_confirm_message), ShadowToast.getTextOfLatestToast())
        // the backend marked the comment as reported
        val backendComments = AppHost.backend.javaClass.getDeclaredField("comments").apply { isAccessible = true }.get(AppHost.backend) as Map<*, *>
        assertTrue(backendComments["tower/2"].toString(), (backendComments["tower/2"] as List<*>).any { it.toString().contains("\"reported\":true") })
    }
}
