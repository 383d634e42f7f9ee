/*
 * Opens My page by its link and taps the announcements row. It follows the intent that row starts
 * to the news list and checks that two announcements from the backend are listed.
 */
package com.lorvibex.missions

import com.lorvibex.R
import com.lorvibex.menu.MyPageHost
import com.lorvibex.presentation.announcement.top.AnnouncementTopActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The news list, opened from its My page row. */
@RunWith(RobolectricTestRunner::class)
class MoreScreensTest {
    @Test
    fun announcementsRowListsTheBackendsAnnouncements() {
        val main = MyPageHost.open()
        MyPageHost.follow(MyPageHost.tap(main, main.getString(R.string.title_announcement)), AnnouncementTopActivity::class.java)
        assertTrue(Ui.texts().toString(), Ui.waitFor("Welcome to the test service") && "Maintenance notice" in Ui.texts())
    }
}
