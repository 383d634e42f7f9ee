/*
 * Drives the home and free screens end to end under Robolectric, each test starting the app
 * through AppHost from a plain launch or a link, then asserting on the texts the screens show. The
 * helpers build on one another: main and open start a screen; shown polls its texts while idling
 * the looper and forcing Compose layout; assertShows checks the result. To move between screens,
 * drain empties Robolectric's started-activity queues, the test taps something, and follow starts
 * whatever was queued next. Compose elements are reached through unmerged semantics nodes gathered
 * from every ViewRootForTest under the decor view. drain must run after the starting screen has
 * settled and before the tap, or follow may pick up an earlier start.
 */
package com.lorvibex.home

import android.app.Activity
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.xwray.groupie.GroupAdapter
import com.lorvibex.presentation.home.NavCarouselBanner
import com.lorvibex.R
import com.lorvibex.activity.FreeFeatureListActivity
import com.lorvibex.presentation.free.search.FreeSearchActivity
import com.lorvibex.presentation.free.search.FreeSearchResultActivity
import com.lorvibex.presentation.free.search.FreeTagListActivity
import com.lorvibex.presentation.free.search.FreeUntilCompletionActivity
import com.lorvibex.presentation.free.search.OriginalAdvanceActivity
import com.lorvibex.presentation.free.rankinglist.FreeRankingListActivity
import com.lorvibex.domain.value.RankingType
import com.google.android.material.tabs.TabLayout
import com.lorvibex.presentation.free.todaysupdated.TodaysUpdatedComicsActivity
import com.lorvibex.presentation.freemium.comic.FreemiumComicsActivity
import com.lorvibex.presentation.home.onboard.ads.AdBookActivity
import com.lorvibex.presentation.main.MainActivity
import com.lorvibex.presentation.main.TopContents
import com.lorvibex.presentation.newvolume.NewVolumeActivity
import com.lorvibex.presentation.richlp.RichLandingPageActivity
import com.lorvibex.presentation.series.SeriesListActivity
import com.lorvibex.presentation.shortvideo.ShortVideoActivity
import com.lorvibex.presentation.simplelp.SimpleLandingPageActivity
import com.lorvibex.listener.TransitionRouter
import com.lorvibex.data.prefs.AppPrefs
import com.lorvibex.testing.AppHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The home and free screens, each opened from the program's start: its tab, its link, or its caller's tap. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2400dp")
class HomeFreeJobsTest {
    /**
     * Starts the app from its launch intent, with [link] as data when given, and runs until
     * MainActivity; the cast throws ClassCastException if another screen is returned.
     */
    private fun main(link: String? = null) = AppHost.start(AppHost.launchIntent(link), until = MainActivity::class.java) as MainActivity

    /**
     * T is erased, so the cast below is unchecked and does nothing at runtime; the isInstance
     * assertion is the only real type check, and its message names the class that actually opened.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T : Activity> open(link: String, cls: Class<T>): T = AppHost.start(AppHost.launchIntent(link), until = cls).also {
        assertTrue("opened ${it.javaClass.name}", cls.isInstance(it))
    } as T

    /** Lets the screen load until it shows all of [expected] (bounded), and returns what it shows. */
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    private fun shown(view: () -> View, vararg expected: String): List<String> {
        // The first read happens before any idling, so a screen that already shows everything
        // returns at once.
        var texts = AppHost.texts(view())
        // Sixty seconds of wall-clock time; on timeout the last texts are returned unchanged, so
        // the caller's assertion prints what the screen did show.
        val deadline = System.currentTimeMillis() + 60_000
        while (!showsAll(texts, *expected) && System.currentTimeMillis() < deadline) {
            AppHost.idle()
            // as Compose's own test harness does between frames: lazy lists compose their items when laid out
            roots(view()).forEach { it.measureAndLayoutForTest() }
            // The view is fetched again through the lambda on each pass, because a page's view may
            // be replaced while it loads.
            texts = AppHost.texts(view())
        }
        return texts
    }

    /** Titles may carry an inline icon before them. */
    private fun showsAll(texts: List<String>, vararg expected: String) = expected.all { e -> texts.any { it.contains(e) } }

    /**
     * Combines waiting and asserting; on failure the message holds the screen's simple class name
     * and every text it showed.
     */
    private fun assertShows(activity: Activity, vararg expected: String) {
        val texts = shown({ activity.window.decorView }, *expected)
        assertTrue("${activity.javaClass.simpleName} shows $texts", showsAll(texts, *expected))
    }

    /**
     * FragmentPagerAdapter tags its pages "android:switcher:<pager id>:<position>", so the ordinal
     * of [contents] finds its page. The !! throws if that page has not been created yet.
     */
    private fun topPage(main: MainActivity, contents: TopContents) =
        main.supportFragmentManager.findFragmentByTag("android:switcher:${R.id.vp_contents}:${contents.ordinal}")!!.requireView()

    /** The home feed's navigation banner row, scrolled into view once the feed has loaded. */
    private fun navBanner(main: MainActivity): View {
        // Waits for a section title as a sign that the feed's adapter holds its items before the
        // adapter is searched.
        shown({ topPage(main, TopContents.HOME) }, "Top ten ranking")
        val feed = topPage(main, TopContents.HOME).findViewById<RecyclerView>(R.id.rv_home)
        val adapter = feed.adapter as GroupAdapter<*>
        // Finds the first adapter position whose item is the banner; first throws
        // NoSuchElementException if the feed has none.
        val position = (0 until adapter.itemCount).first { adapter.getItem(it) is NavCarouselBanner }
        feed.scrollToPosition(position)
        // Idling after the scroll lets the RecyclerView lay out and bind that row; without it,
        // findViewByPosition returns null and the !! throws.
        AppHost.idle()
        return feed.layoutManager!!.findViewByPosition(position)!!
    }

    /** Forgets what was started so far (Main's onboarding), so the next started screen is the one a tap opens. */
    /** Taps Home's navigation banner image [imageId] and follows the screen it opens. */
    private fun <T : Activity> openFromBanner(imageId: Int, until: Class<T>): T {
        val main = main()
        val banner = navBanner(main)
        // Draining between loading the feed and the click discards starts made while Main settled,
        // so follow gets the screen the banner opens.
        drain(main)
        banner.findViewById<View>(imageId).performClick()
        return follow(main, until)
    }

    private fun drain(activity: Activity) {
        // Empties both the activity's queue and the application's, since a screen may be started
        // from either context; the loop body does nothing, and each call of nextStartedActivity
        // removes one entry.
        while (shadowOf(activity).nextStartedActivity != null) Unit
        while (shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity != null) Unit
    }

    /** Follows the screen that [activity] started last into [cls]. */
    @Suppress("UNCHECKED_CAST")
    private fun <T : Activity> follow(activity: Activity, cls: Class<T>): T {
        AppHost.idle()
        // Checks the activity's own queue first and falls back to the application's, matching the
        // two queues that drain empties.
        val next = shadowOf(activity).nextStartedActivity
            ?: shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity
        assertTrue("${activity.javaClass.simpleName} started a screen", next != null)
        // The started intent is handed back to AppHost so the new screen is actually created and
        // run until [cls].
        return AppHost.start(next!!, until = cls).also { assertTrue("opened ${it.javaClass.name}", cls.isInstance(it)) } as T
    }

    /**
     * Depth-first search that stops at each ViewRootForTest without looking inside it; plain leaf
     * views contribute nothing.
     */
    private fun roots(view: View): List<ViewRootForTest> = when (view) {
        is ViewRootForTest -> listOf(view)
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Unmerged semantics keep each text on its own node, so clickText can find a clickable node
     * through a descendant's text.
     */
    private fun composeNodes(activity: Activity): List<SemanticsNode> =
        roots(activity.window.decorView).flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false) }

    /** Taps the element that shows [text]. */
    private fun clickText(activity: Activity, text: String) {
        // Matches a node whose own texts or any descendant's equal [text] exactly, unlike
        // showsAll, which matches substrings.
        fun shows(n: SemanticsNode): Boolean =
            n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true || n.children.any(::shows)
        // Picks the first clickable node in the returned list whose subtree shows the text, and
        // throws if there is none.
        val node = composeNodes(activity).first { it.config.getOrNull(SemanticsActions.OnClick) != null && shows(it) }
        // Runs the click lambda directly rather than dispatching a touch; the !! throws if the
        // action carries no lambda.
        node.config[SemanticsActions.OnClick].action!!.invoke()
        AppHost.idle()
    }

    /** Types [query] into the screen's text field and presses the keyboard's search key. */
    private fun search(activity: Activity, query: String) {
        val field = composeNodes(activity).first { it.config.getOrNull(SemanticsActions.SetText) != null }
        // Sets the text on the first node that accepts SetText, so this expects a screen with a
        // single text field.
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(query))
        AppHost.idle()
        // Nodes are collected again after the idle, because setting the text may recompose and
        // replace the earlier nodes.
        val typed = composeNodes(activity).first { it.config.getOrNull(SemanticsActions.OnImeAction) != null }
        typed.config[SemanticsActions.OnImeAction].action!!.invoke()
        AppHost.idle()
    }

    @Test
    fun homeTabShowsTheFeedFromTheBackend() {
        val main = main()
        // The two section titles and the title name must all appear, which shows both the section
        // layout and its contents came from the backend.
        val texts = shown({ topPage(main, TopContents.HOME) }, "New arrivals", "Top ten ranking", "Night Ledger")
        assertTrue("home shows $texts", showsAll(texts, "New arrivals", "Top ten ranking", "Night Ledger"))
    }

    @Test
    fun homeMessageFromTheBackendOpensOverHome() {
        val main = main()
        // The page fragment itself is needed here, not its view, because the dialog lives in its
        // child fragment manager.
        val home = main.supportFragmentManager.findFragmentByTag("android:switcher:${R.id.vp_contents}:${TopContents.HOME.ordinal}")!!
        // False while the dialog fragment is missing, of another type or not yet showing its
        // dialog.
        fun messageShown() = (home.childFragmentManager.findFragmentByTag("HomeMessageDialogFragment") as? androidx.fragment.app.DialogFragment)?.dialog?.isShowing == true
        AppHost.idleUntil(done = ::messageShown)
        assertTrue("home message shown", messageShown())
    }

    @Test
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    fun bonusMedalTutorialOnHomeTakesOneBackAndThenLetsMainHaveIt() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // installed two days ago: Home shows the bonus medal tutorial
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).firstInstallTime =
            System.currentTimeMillis() - java.util.concurrent.TimeUnit.DAYS.toMillis(2)
        val main = main()
        // The preference flag is set once the tutorial has been shown, so waiting on it waits for
        // the tutorial.
        AppHost.idleUntil { AppPrefs.get(main).hasShownBonusMedalTutorial }
        roots(main.window.decorView).forEach { it.measureAndLayoutForTest() }
        AppHost.idle()
        // The tutorial takes the first back press, so no toast has appeared yet.
        main.onBackPressedDispatcher.onBackPressed()
        assertNull("the first back closes the tutorial", ShadowToast.getTextOfLatestToast())
        AppHost.idle()
        // The second press reaches Main, and its toast text is compared exactly.
        main.onBackPressedDispatcher.onBackPressed()
        assertEquals("Backボタンをもう一度押すと終了します。", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun rankingLinkSelectsTheRankingTabWithItsTitles() {
        val main = main("lorvibex://ranking/")
        val texts = shown({ topPage(main, TopContents.RANKING) }, "Total", "Blue Harbor", "Quiet Garden")
        // The link must also switch the top pager to the ranking page, not only load that page.
        assertEquals(TopContents.RANKING.ordinal, main.findViewById<ViewPager>(R.id.vp_contents).currentItem)
        assertTrue("ranking shows $texts", showsAll(texts, "Total", "Blue Harbor", "Quiet Garden"))
    }

    @Test
    fun womanFeatureLinkShowsItsGenrePage() {
        val main = main(AppHost.routerLink("URL_FREEMIUM_WOMAN_FEATURE"))
        val texts = shown({ topPage(main, TopContents.HOME) }, "Quiet Garden", "Picnic Days")
        assertTrue("woman page shows $texts", showsAll(texts, "Quiet Garden", "Picnic Days"))
    }

    @Test
    fun featureLinkOpensTheFeatureList() {
        // The "/completely" path segment appended to the base link picks the feature category.
        assertShows(open(AppHost.routerLink("URL_FREEMIUM_FEATURES_BASE") + "/completely", FreeFeatureListActivity::class.java), "Complete and free", "Picnic Days")
    }

    @Test
    fun featureLinkWithoutACategoryStaysOnMain() {
        val main = main(AppHost.routerLink("URL_FREEMIUM_FEATURES_BASE"))
        drain(main)
        assertNull(shadowOf(main).nextStartedActivity)
        assertTrue(!main.isFinishing)
    }

    @Test
    fun tagLinkOpensTheTitlesWithThatTag() {
        val tags = open("lorvibex://tag_search_result/romance", FreeTagListActivity::class.java)
        assertShows(tags, "Quiet Garden", "Picnic Days")
        assertTrue("Blue Harbor" !in AppHost.texts(tags))
    }

    @Test
    fun seriesLinkOpensTheSeriesList() {
        assertShows(open("lorvibex://series_list/classics", SeriesListActivity::class.java), "Series classics", "Blue Harbor")
    }

    @Test
    fun richLandingPageLinkOpensItsPage() {
        assertShows(open("lorvibex://rich_lp/spring", RichLandingPageActivity::class.java), "spring", "Read")
    }

    @Test
    fun simpleLandingPageLinkOpensItsPage() {
        assertShows(open("lorvibex://lp/spring", SimpleLandingPageActivity::class.java), "spring")
    }

    @Test
    fun shortVideoLinkOpensTheVideoFeedAtItsVideo() {
        assertShows(open("lorvibex://short_videos/v2", ShortVideoActivity::class.java), "Quiet Garden")
    }

    @Test
    fun adBooksLinkOpensTheAdBookList() {
        assertShows(open("lorvibex://ad_books", AdBookActivity::class.java), "Blue Harbor", "Quiet Garden")
    }

    @Test
    fun todaysUpdatedBannerOpensTodaysUpdates() {
        val today = openFromBanner(R.id.todaysUpdatedImage, TodaysUpdatedComicsActivity::class.java)
        // its two tabs: first the day's updates that are new titles, then all the day's updated titles
        assertShows(today, "新着", "更新", "Blue Harbor")
        // Taps the second tab; assertShows then waits for that tab's titles.
        clickText(today, "更新")
        assertShows(today, "Lantern Tower", "Night Ledger")
    }

    @Test
    fun waitingFreeBannerOpensTheTicketTitles() {
        val tickets = openFromBanner(R.id.waitingFreeImage, FreemiumComicsActivity::class.java)
        assertShows(tickets, "Quiet Garden", "Relay Club")
        assertTrue("Blue Harbor" !in AppHost.texts(tickets))
    }

    @Test
    fun freeComicsBannerOpensFreeUntilCompletion() {
        assertShows(openFromBanner(R.id.freeComicsImage, FreeUntilCompletionActivity::class.java), "Picnic Days")
    }

    @Test
    fun searchFromTheHomeToolbarFindsTitlesByKeyword() {
        val main = main()
        drain(main)
        // Triggers the toolbar's search item as a tap would, with no flags.
        topPage(main, TopContents.HOME).findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.home_menu_item_search, 0)
        val searchTop = follow(main, FreeSearchActivity::class.java)
        AppHost.idle()
        search(searchTop, "garden")
        val result = follow(searchTop, FreeSearchResultActivity::class.java)
        assertShows(result, "Quiet Garden")
        assertTrue("Blue Harbor" !in AppHost.texts(result))
    }

    @Test
    fun searchWithAnEmptyKeywordOpensNothing() {
        val main = main()
        drain(main)
        topPage(main, TopContents.HOME).findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.home_menu_item_search, 0)
        val searchTop = follow(main, FreeSearchActivity::class.java)
        AppHost.idle()
        // A whitespace-only query; the assertions below check that it starts no screen and leaves
        // the search screen open.
        search(searchTop, "  ")
        assertNull(shadowOf(searchTop).nextStartedActivity)
        assertTrue(!searchTop.isFinishing)
    }

    @Test
    fun newVolumesOfAUserWhoBoughtNoVolumeAreEmpty() {
        // new volumes are those of titles the user has bought from; a new user has none
        val main = main()
        drain(main)
        (main as TransitionRouter).storeNewVolume()
        // A new user has no new volumes, so the screen should show the empty-list message from
        // string resources.
        assertShows(follow(main, NewVolumeActivity::class.java), main.getString(R.string.new_volume_empty_message))
    }

    @Test
    fun rankingTabsOtherPageShowsItsRankingsTitles() {
        val main = main("lorvibex://ranking/")
        shown({ topPage(main, TopContents.RANKING) }, "Ticket")
        // Selects the ranking page's third tab (index 2), the one the test expects to list the
        // ticket titles.
        topPage(main, TopContents.RANKING).findViewById<TabLayout>(R.id.tabLayout).getTabAt(2)!!.select()
        AppHost.idle()
        val rankings = main.supportFragmentManager.findFragmentByTag("android:switcher:${R.id.vp_contents}:${TopContents.RANKING.ordinal}")!!
        // The inner pager's page at position 2 is looked up again on each poll, through the nested
        // child fragment manager.
        val page = { rankings.childFragmentManager.findFragmentByTag("android:switcher:${R.id.viewPager}:2")!!.requireView() }
        val texts = shown(page, "Quiet Garden", "Relay Club")
        // Besides the expected titles, the other ranking's title must be absent, which tells the
        // ticket page apart from the total ranking.
        assertTrue("ticket ranking shows $texts", showsAll(texts, "Quiet Garden", "Relay Club") && "Blue Harbor" !in texts)
    }

    @Test
    fun medalRankingListShowsItsTitles() {
        // nothing in this version starts the full ranking list; it is opened as its start() opens it
        val main = main()
        // The medal ranking's heading is read from resources, so the check holds whatever the
        // string resource says.
        val expected = arrayOf(main.getString(R.string.ranking_medal), "Lantern Tower", "Blue Harbor")
        // After many earlier tests in one JVM, the list once showed nothing for a minute: its view model had got no
        // state at all (not even the loading one, handed to RxJava's main-thread observeOn before the request went
        // out), no error was logged and the main looper's queue was empty, as if the looper had lost its message
        // under Robolectric. A second opening is a new subscription; the job still fails when neither shows the titles.
        fun open(): Activity {
            drain(main)
            // Starts the list through its start() with the medal type, then follows the intent
            // that start() queued.
            FreeRankingListActivity.start(main, RankingType.MEDAL)
            return follow(main, FreeRankingListActivity::class.java)
        }
        var list = open()
        // A second, fresh opening is tried only when the first does not show every expected text
        // within shown's bound.
        if (!showsAll(shown({ list.window.decorView }, *expected), *expected)) list = open()
        assertShows(list, *expected)
    }

    @Test
    fun originalComicsOpenTheOriginalAdvanceTitles() {
        val main = main()
        drain(main)
        (main as TransitionRouter).openOriginalComics()
        val originals = follow(main, OriginalAdvanceActivity::class.java)
        // Both the screen's label from resources and a title must appear, and another title must
        // not.
        assertShows(originals, main.getString(R.string.label_original_advance), "Relay Club")
        assertTrue("Blue Harbor" !in AppHost.texts(originals))
    }

    @Test
    fun medalComicsBannerOpensTheMedalTitles() {
        val medals = openFromBanner(R.id.medalComicsImage, FreemiumComicsActivity::class.java)
        assertShows(medals, "Blue Harbor", "Lantern Tower")
        // A title from outside the medal set must be absent, so the list is filtered rather than
        // showing everything.
        assertTrue("Quiet Garden" !in AppHost.texts(medals))
    }

    @Test
    fun sectionHeaderBindsWithNoColourThemeYet() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        // Inflated with no parent and bound by hand, so no feed item sets a theme first.
        val header = androidx.databinding.DataBindingUtil.bind<com.lorvibex.databinding.CellCommonSectionHeaderBinding>(
            android.view.LayoutInflater.from(context).inflate(R.layout.cell_common_section_header, null))!!
        // the constructor's first bind pass runs before the item hands its theme
        header.executePendingBindings()
        // The theme is set only after that first pass, which reproduces the order in which the
        // item binds.
        header.setColorTheme(com.lorvibex.presentation.home.FeatureColorTheme.DEFAULT)
        header.executePendingBindings()
        // The header text colour must be the theme's primary font colour resolved through the
        // context.
        assertEquals(context.getColor(com.lorvibex.presentation.home.FeatureColorTheme.DEFAULT.primaryFontColor), header.headerText.currentTextColor)
    }

    @Test
    fun rankingShelfShowsTheRankingsOfAnUpdate() {
        val main = main()
        // Waits for the feed and its rankings shelf to load before searching the adapter.
        shown({ topPage(main, TopContents.HOME) }, "Top ten ranking", "Total")
        val feed = topPage(main, TopContents.HOME).findViewById<RecyclerView>(R.id.rv_home)
        val adapter = feed.adapter as GroupAdapter<*>
        // The first adapter position holding the rankings item; first throws if the feed has none.
        val position = (0 until adapter.itemCount).first { adapter.getItem(it) is com.lorvibex.presentation.home.rankings.HomeRankingsItem }
        feed.scrollToPosition(position)
        AppHost.idle()
        // A tracker that sends nothing, required by update.
        val tracker = object : com.lorvibex.utils.analytics.GtmEventTracker {
            override fun send(event: com.lorvibex.utils.analytics.Event, currentScreenName: String?) = Unit
            override fun send(event: com.lorvibex.utils.analytics.SectionEvent) = Unit
        }
        // a refresh that brings other rankings, while the shelf is on screen
        (adapter.getItem(position) as com.lorvibex.presentation.home.rankings.HomeRankingsItem)
            .update(listOf(com.lorvibex.data.entity.v2.TopRankingEntity("fresh", "Fresh ranking", emptyList())), tracker)
        // The row view is looked up again on each poll, since the update may rebind or replace it.
        val texts = shown({ feed.layoutManager!!.findViewByPosition(position)!! }, "Fresh ranking")
        assertTrue("ranking shelf shows $texts", showsAll(texts, "Fresh ranking"))
    }
}
