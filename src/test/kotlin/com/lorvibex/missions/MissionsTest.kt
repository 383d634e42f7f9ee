package com.lorvibex.missions

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.lorvibex.R
import com.lorvibex.data.prefs.AppPrefs
import com.lorvibex.presentation.comebackmission.detail.ComebackMissionDetailActivity
import com.lorvibex.presentation.main.MainActivity
import com.lorvibex.presentation.mission.MissionBannerComposeView
import com.lorvibex.presentation.newusermission.detail.NewUserMissionDetailActivity
import com.lorvibex.testing.AppHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate

/** Missions: the current mission's dialog from Home's banner, joining it and a done task's reward; a new user's mission detail; a returning user's comeback mission. */
// by name: the returning user's test last, since the next test's Splash restores this user, whose comeback banner
// then takes the place of the mission banner on Home
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@RunWith(RobolectricTestRunner::class)
class MissionsTest {
    /** The Home feed of Main as the launcher opens it for a new user. */
    private fun homeFeed(): RecyclerView {
        val main = AppHost.start(AppHost.launchIntent(), until = MainActivity::class.java)
        AppHost.idle()
        return main.findViewById(R.id.rv_home)
    }

    /** Scrolls the feed as a user does until a shown view matches [match]. */
    private fun <T : View> scrollTo(feed: RecyclerView, match: (View) -> T?): T {
        fun find(v: View): T? = match(v) ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        for (position in 0 until feed.adapter!!.itemCount) {
            feed.scrollToPosition(position)
            AppHost.idle(2)
            find(feed)?.let { return it }
        }
        val adapter = feed.adapter as com.xwray.groupie.GroupAdapter<*>
        error("not in the Home feed: ${(0 until adapter.itemCount).map { adapter.getItem(it).javaClass.simpleName }}")
    }

    /** Taps the mission banner on Home's feed (its image is a Compose node) and joins in its dialog if asked. */
    private fun openMissionDialogAndJoin(feed: RecyclerView) {
        val banner = scrollTo(feed) { it as? MissionBannerComposeView }
        Ui.settle()
        val root = generateSequence(listOf<View>(banner)) { l -> l.flatMap { v -> (v as? ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) } ?: emptyList() }.ifEmpty { null } }
            .flatten().filterIsInstance<ViewRootForTest>().first()
        root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false).firstNotNullOf { it.config.getOrNull(SemanticsActions.OnClick)?.action }()
        // the dialog offers to join, or shows the tasks of a user who joined already (an earlier test's user can come
        // back in the same test JVM)
        val join = Ui.string(R.string.mission_dialog_get)
        AppHost.idleUntil { Ui.texts().any { it == join || it == "Read Blue Harbor" } }
        if (join in Ui.texts()) Ui.click(join)
    }

    @Test
    fun aTaskDoneBeforeJoiningGivesItsRewardInTheDialog() {
        val feed = homeFeed()
        val apiKey = AppPrefs.get(ApplicationProvider.getApplicationContext<Context>()).apiKey
        // the user has read Quiet Garden #1 (free), the second task of the mission (the backend's own record of a read)
        val backend = AppHost.backend
        val user = (backend.javaClass.getDeclaredField("users").apply { isAccessible = true }.get(backend) as Map<*, *>)[apiKey]!!
        backend.javaClass.declaredMethods.first { it.name == "record" }.apply { isAccessible = true }.invoke(backend, user, "garden", 1, false, null)
        val items = AppHost.backend.counts(apiKey).getValue("time_savings")
        openMissionDialogAndJoin(feed)
        // the joined mission's progress marks that task done: its button takes the reward
        Ui.click("\uD83D\uDCC3クリアOk！")
        assertTrue(Ui.texts().toString(), Ui.waitFor(Ui.string(R.string.you_got_this_reward)))
        assertEquals(items + 1, AppHost.backend.counts(apiKey).getValue("time_savings"))
    }

    @Test
    fun missionBannerOpensTheCurrentMissionAndJoinsIt() {
        openMissionDialogAndJoin(homeFeed())
        assertTrue(Ui.texts().toString(), Ui.waitFor("Read Blue Harbor"))
    }

    @Test
    fun newUserMissionBannerOpensTheMissionDetail() {
        val banner = scrollTo(homeFeed()) { it.takeIf { v -> v.id == R.id.missionBannerImage } }
        Ui.startedActivities()
        banner.performClick()
        val next = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity
        assertEquals(NewUserMissionDetailActivity::class.java.name, next?.component?.className)
        AppHost.start(next, until = NewUserMissionDetailActivity::class.java)
        assertTrue(Ui.texts().toString(), Ui.waitFor(Ui.string(R.string.new_user_mission_top_bar)))
    }

    @Test
    fun userBackAfterAMonthAwayGetsTheComebackMissionsFirstStep() {
        AppHost.start(AppHost.launchIntent(), until = MainActivity::class.java)
        val apiKey = AppPrefs.get(ApplicationProvider.getApplicationContext<Context>()).apiKey
        AppHost.backend.setLastSeen(apiKey, LocalDate.now().minusMonths(2))
        val tickets = AppHost.backend.counts(apiKey).getValue("premium_tickets")
        // the app opened again from the launcher, two months after its last use
        val detail = AppHost.start(AppHost.launchIntent(), until = ComebackMissionDetailActivity::class.java)
        assertTrue("opened ${detail.javaClass.name}", detail is ComebackMissionDetailActivity)
        repeat(20) { if (AppHost.backend.counts(apiKey).getValue("premium_tickets") == tickets) AppHost.idle(5) }
        assertEquals(tickets + 1, AppHost.backend.counts(apiKey).getValue("premium_tickets"))
    }
}
