/*
 * Connects the main screen's bottom navigation bar to a ViewPager of top-level tab fragments, and
 * carries out routing requests either by switching tabs or by starting other activities. Badge
 * state flows from MainViewModel LiveData through observers onto the tab items. A tab tap flows
 * through the selection listener, which moves the ViewPager and notifies the outgoing and incoming
 * fragments. Fragments are found again through the tag that the pager adapter gives them. Routes
 * that act inside a tab first select the tab, then defer the fragment call with doOnPreDraw.
 */
package com.lorvibex.helper

import android.view.MenuItem
import android.view.View
import androidx.core.view.doOnPreDraw
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.google.android.material.navigation.NavigationBarView
import com.lorvibex.R
import com.lorvibex.activity.FreeFeatureListActivity
import com.lorvibex.activity.MedalRewardActivity
import com.lorvibex.activity.SignUpActivity
import com.lorvibex.activity.WebViewActivity
import com.lorvibex.fragments.TopContentFragment
import com.lorvibex.listener.ViewPagerChild
import com.lorvibex.presentation.announcement.detail.AnnouncementDetailActivity
import com.lorvibex.presentation.bonusmedal.receive.BonusMedalActivity
import com.lorvibex.presentation.bookshelf.BookshelfFragment
import com.lorvibex.presentation.dailybonus.DailyBonusActivity
import com.lorvibex.presentation.free.search.FreeSearchActivity
import com.lorvibex.presentation.free.search.FreeTagListActivity
import com.lorvibex.presentation.freemium.detail.FreemiumComicDetailActivity
import com.lorvibex.presentation.home.genrefeature.GenreFeature
import com.lorvibex.presentation.home.genrefeature.GenreGeneralFragment
import com.lorvibex.presentation.home.onboard.ads.AdBookActivity
import com.lorvibex.presentation.limitedtimegifts.LimitedTimeGiftsActivity
import com.lorvibex.presentation.main.MainActivity
import com.lorvibex.presentation.main.MainViewModel
import com.lorvibex.presentation.main.TopContents
import com.lorvibex.presentation.main.TopFragmentPagerAdapter
import com.lorvibex.presentation.menu.coinpurchase.CoinPurchaseActivity
import com.lorvibex.presentation.menu.promotionevents.PromotionEventsActivity
import com.lorvibex.presentation.menu.ticketitem.TicketItemHistoryActivity
import com.lorvibex.presentation.menu.ticketitem.TicketItemHistoryType
import com.lorvibex.presentation.promotionpointback.PromotionPointBackEventActivity
import com.lorvibex.presentation.richlp.RichLandingPageActivity
import com.lorvibex.presentation.series.SeriesListActivity
import com.lorvibex.presentation.shortvideo.ShortVideoActivity
import com.lorvibex.presentation.simplelp.SimpleLandingPageActivity
import com.lorvibex.presentation.store.booklist.StoreTitleDetailActivity
import com.lorvibex.presentation.store.detail.StoreContentDetailActivity
import com.lorvibex.presentation.store.feature.StoreFeatureBooksActivity
import com.lorvibex.presentation.store.freefeature.StoreFreeFeatureDetailActivity
import com.lorvibex.utils.IntentUtils
import com.lorvibex.utils.Utility
import com.lorvibex.utils.analytics.Event
import com.lorvibex.utils.analytics.GtmEventTracker

/**
 * The views are looked up in the property initializers, so this helper must be built only after
 * the activity's layout holding bottom_navigation and vp_contents has been set.
 */
class MainActivityHelper(
    private val activity: MainActivity,
    viewModelFactory: ViewModelFactory,
    gtmEventTracker: GtmEventTracker
) : MainActivityRouting() {
    /**
     * The !! throws at construction if the inflated layout has no view with this id, so a layout
     * without the bar cannot be used with this helper.
     */
    private val navigationBarView: NavigationBarView = activity.findViewById<NavigationBarView>(R.id.bottom_navigation)!!
    private val fragmentManager: FragmentManager = activity.supportFragmentManager
    private val viewPager: ViewPager = activity.findViewById<ViewPager>(R.id.vp_contents)!!

    init {
        // The ViewModel is scoped to the activity, so other code that asks for MainViewModel with
        // the same activity gets this same instance and its badge state.
        val model =
            ViewModelProvider(activity, viewModelFactory).get(MainViewModel::class.java)

        // The activity is the lifecycle owner, so updates arrive only while it is started. The
        // enum ordinal is used as the menu position, which requires the menu items to be in the
        // same order as TopContents.
        model.visibleBookshelfTabBadge.observe(activity) { isVisible ->
            // 1.1. 本棚タブ
            TopContents.fromItemId(R.id.menuItemBookshelf)?.let {
                val itemId = navigationBarView.menu.getItem(it.ordinal).itemId
                showBadge(navigationBarView, itemId, isVisible)
            }
        }
        model.visibleStoreTabBadge.observe(activity) { isVisible ->
            // 1.2. ストアタブ
            TopContents.fromItemId(R.id.menuItemStore)?.let {
                val itemId = navigationBarView.menu.getItem(it.ordinal).itemId
                showBadge(navigationBarView, itemId, isVisible)
            }
        }
        // A count of 0 or less removes the badge in setBadge, so it never shows a zero.
        model.badgeCountOfMyPageTab.observe(activity) { count ->
            // 1.3. マイページタブ
            TopContents.fromItemId(R.id.menuItemMypage)?.let {
                val itemId = navigationBarView.menu.getItem(it.ordinal).itemId
                setBadge(navigationBarView, itemId, count)
            }
        }
        // 4.1. ViewPager
        viewPager.let { vp ->
            // 1. FragmentPagerAdapterの関連付け
            vp.adapter = TopFragmentPagerAdapter(activity)
            // 2. キャッシュ上限数
            vp.offscreenPageLimit = TopContents.values().size - 1
        }
        // offscreenPageLimit is set to the number of tabs minus one, so every page stays attached
        // and can be found by tag. The order matters: onDisappear runs on the page that is current
        // before the switch, then the page is switched without animation, analytics run, and
        // onAppear runs last.
        navigationBarView.setOnItemSelectedListener { item: MenuItem ->
            val topContents = TopContents.fromItemId(item.itemId)
            if (topContents != null) {
                // 表示中のFragmentを非表示に
                val fragment = getTopContentFragment(
                    TopContents.fromIndex(
                        viewPager.currentItem
                    )
                )
                (fragment as? ViewPagerChild)?.onDisappear()
                // 選択されたFragmentを表示
                viewPager.setCurrentItem(topContents.ordinal, false)
                when (topContents) {
                    TopContents.BOOKSHELF -> {
                        // 本棚タブをタップ
                        gtmEventTracker.send(
                            Event.UserInteraction.BookshelfTab(
                                isVisibleBadge = model.visibleBookshelfTabBadge.value ?: false
                            )
                        )

                        // This is called after the event is sent, so the event records the badge
                        // as it was when the tab was tapped; a null LiveData value is reported as
                        // false.
                        model.openBookshelfTab()
                    }
                    TopContents.STORE -> {
                        // ストア起動時にログ取得
                        gtmEventTracker.send(
                            Event.StoreHomeOpen()
                        )
                        model.openStoreTab()
                    }
                    else -> {}
                }
                // The incoming fragment is looked up after setCurrentItem. If it cannot be found
                // yet, onAppear is simply skipped.
                val nextFragment =
                    getTopContentFragment(topContents)
                (nextFragment as? ViewPagerChild)?.onAppear()
            }
            // Returning true marks the tapped item as selected, even when no TopContents matches
            // its id.
            true
        }
        // This listener runs when the tab that is already selected is tapped again. The page is
        // not changed; only the fragment's onReselectedTab is called.
        navigationBarView.setOnItemReselectedListener { item: MenuItem ->
            val topContents = TopContents.fromItemId(item.itemId)
            topContents?.let {
                val fragment = getTopContentFragment(topContents)
                fragment?.onReselectedTab()
            }
        }
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // The home adapter is paused whenever a different page is selected and resumed on
                // return. For example, moving from HOME to STORE gives a position other than
                // HOME.ordinal, so adapterPause runs.
                val fragment = getTopContentFragment(TopContents.HOME)
                (fragment as? GenreGeneralFragment)?.let {
                    when (position) {
                        TopContents.HOME.ordinal -> it.getHomeFragment()?.adapterResume()
                        else -> it.getHomeFragment()?.adapterPause()
                    }
                }
            }
        })
    }

    /**
     * Returns null when no fragment has this tag, or when the fragment is not a
     * TopContentFragment. For ordinal 2 the tag is "android:switcher:<vp_contents id>:2", which
     * only matches if the adapter keeps the default item id equal to the position.
     */
    internal fun getTopContentFragment(contents: TopContents) = fragmentManager.findFragmentByTag(
        // FragmentPagerAdapterが付けるタグで検索
        "android:switcher:${R.id.vp_contents}:${contents.ordinal}"
    ) as? TopContentFragment

    /**
     * Selecting the tab starts the page switch. doOnPreDraw runs its block once, before the next
     * draw, so the home fragment is found only after the switch. If the fragment is not a
     * GenreGeneralFragment, nothing is shown.
     */
    private fun moveToGenreFeature(genreFeature: GenreFeature) {
        showContent(TopContents.HOME)
        activity.findViewById<View>(R.id.vp_contents)!!.doOnPreDraw {
            getTopContentFragment(TopContents.HOME)
                ?.let { it as? GenreGeneralFragment }
                ?.showGenreFeatures(genreFeature)
        }
    }

    /**
     * A positive count shows a numbered badge, for example 3 shows "3". A count of 0 or below
     * removes the badge rather than hiding it.
     */
    private fun setBadge(
        bottomNavigation: NavigationBarView,
        id: Int,
        count: Int
    ) {
        if (count <= 0) {
            bottomNavigation.removeBadge(id)
        } else {
            val badge = bottomNavigation.getOrCreateBadge(id)
            badge.number = count
        }
    }

    /**
     * A badge created without a number is shown as a plain dot, so a visible state has no count.
     */
    private fun showBadge(
        bottomNavigation: NavigationBarView,
        id: Int,
        isVisible: Boolean
    ) {
        when (isVisible) {
            true -> bottomNavigation.getOrCreateBadge(id)
            else -> bottomNavigation.removeBadge(id)
        }
    }

    private fun showContent(contents: TopContents) {
        // Changing the selection goes through the bar's listeners, so the page switch, analytics
        // and appear/disappear callbacks run as they would for a tap.
        navigationBarView.selectedItemId = contents.itemId
    }

    override fun openExternalBrowser(url: String) {
        IntentUtils.openExternalBrowser(activity, url)
    }

    override fun showAdBooks() {
        AdBookActivity.start(activity)
    }

    override fun showAnnouncementDetail(announcementId: Int) {
        AnnouncementDetailActivity.start(activity, announcementId)
    }

    override fun showBonusMedalPage() {
        BonusMedalActivity.start(activity)
    }

    /**
     * This uses the same select-then-defer pattern as moveToGenreFeature. The read history is
     * shown only if the bookshelf page resolves to a BookshelfFragment at the next pre-draw.
     */
    fun showBookshelfReadHistory() {
        showContent(TopContents.BOOKSHELF)
        activity.findViewById<View>(R.id.vp_contents)!!.doOnPreDraw {
            getTopContentFragment(TopContents.BOOKSHELF)
                ?.let { it as? BookshelfFragment }
                ?.showReadHistory()
        }
    }

    override fun showDailyBonus() {
        DailyBonusActivity.start(activity)
    }

    /**
     * This follows the same pattern as showBookshelfReadHistory, but ends in the favorite view of
     * the bookshelf.
     */
    override fun showFavorite() {
        showContent(TopContents.BOOKSHELF)
        activity.findViewById<View>(R.id.vp_contents)!!.doOnPreDraw {
            getTopContentFragment(TopContents.BOOKSHELF)?.let { it as? BookshelfFragment }
                ?.showFavorite()
        }
    }

    override fun showFeatureList(pathname: String) {
        FreeFeatureListActivity.start(activity, pathname)
    }

    override fun showFeatureOfStore(featureKey: String) {
        // Only the value returned by Utility.getLastPathComponent is passed on, not the full
        // featureKey.
        StoreFeatureBooksActivity.start(activity, Utility.getLastPathComponent(featureKey))
    }

    override fun showFeedback() {
        // The My Page tab is selected before the web view opens, so leaving the web view returns
        // the user to My Page.
        showContent(TopContents.MYPAGE)
        val title = activity.resources.getString(R.string.my_page_faq)
        val url = "https://static.reader-service.example/api/v1/home/feedback.html"
        WebViewActivity.start(activity, title, url, shouldShowWebTitle = true)
    }

    override fun showFreeSearch() {
        FreeSearchActivity.start(activity)
    }

    override fun showFreemiumComicDetail(key: String, isStoreVolumes: Boolean) {
        FreemiumComicDetailActivity.start(
            context = navigationBarView.context,
            key = key,
            shouldSelectStoreVolumeTab = isStoreVolumes
        )
    }

    override fun showGetSpMedals() {
        MedalRewardActivity.start(activity)
    }

    /**
     * Each genre route differs only in the GenreFeature it passes. The tab switch and deferred
     * call are shared in moveToGenreFeature.
     */
    override fun showHomeTabHome() {
        moveToGenreFeature(GenreFeature.GENERAL)
    }

    override fun showIsekaiFeature() {
        moveToGenreFeature(GenreFeature.ISEKAI)
    }

    override fun showLimitedTimeGifts(code: String) {
        LimitedTimeGiftsActivity.start(activity, code)
    }

    override fun showMyPage() {
        // Tab-only routes such as this one just change the selected tab and start no activity.
        showContent(TopContents.MYPAGE)
    }

    override fun showNewArrivalFeature() {
        moveToGenreFeature(GenreFeature.NEW_ARRIVAL)
    }

    override fun showOriginalFeature() {
        moveToGenreFeature(GenreFeature.ORIGINAL)
    }

    override fun showPremiumTicketHistory() {
        TicketItemHistoryActivity.start(activity, TicketItemHistoryType.PREMIUM_TICKET)
    }

    override fun showPromotionEvents() {
        PromotionEventsActivity.start(activity)
    }

    override fun showPromotionPointBackEvent(id: Int) {
        PromotionPointBackEventActivity.start(activity, id, "")
    }

    override fun showPurchaseCoins() {
        CoinPurchaseActivity.start(activity)
    }

    override fun showRanking() {
        showContent(TopContents.RANKING)
    }

    override fun showRichLandingPage(name: String) {
        RichLandingPageActivity.start(activity, name)
    }

    override fun showSeriesList(pathname: String) {
        SeriesListActivity.start(activity, pathname)
    }

    override fun showShortVideos(uuid: String) {
        ShortVideoActivity.start(activity, uuid)
    }

    override fun showSignUp() {
        activity.startActivity(SignUpActivity.createIntent(activity))
    }

    override fun showSimpleLandingPage(name: String) {
        SimpleLandingPageActivity.start(activity, name)
    }

    override fun showStoreBookDetail(contentId: String) {
        StoreContentDetailActivity.start(
            context = navigationBarView.context,
            contentId = contentId
        )
    }

    override fun showStoreBookList(url: String) {
        // The last path component must parse as an Int. If it does not, or the lookup throws,
        // runCatching yields null and no screen opens. For example, a last component of "123"
        // opens title 123, while "abc" opens nothing.
        val titleId = runCatching { Utility.getLastPathComponent(url).toInt() }.getOrNull()
        if (titleId != null) {
            StoreTitleDetailActivity.start(navigationBarView.context, titleId)
        }
    }

    override fun showStoreBookshelf() {
        showContent(TopContents.BOOKSHELF)
        // This uses the same deferred pattern again. The store bookshelf view is requested only
        // once the bookshelf page is in place.
        activity.findViewById<View>(R.id.vp_contents)!!.doOnPreDraw {
            getTopContentFragment(TopContents.BOOKSHELF)
                ?.let { it as? BookshelfFragment }
                ?.showStoreBookshelf()
        }
    }

    override fun showStoreFreeFeatureDetail(pathName: String) {
        StoreFreeFeatureDetailActivity.start(activity, pathName)
    }

    override fun showStoreTop() {
        showContent(TopContents.STORE)
    }

    override fun showTagSearchResult(tagName: String) {
        FreeTagListActivity.start(activity, tagName)
    }

    override fun showTimeSavingItemHistory() {
        TicketItemHistoryActivity.start(activity, TicketItemHistoryType.SAVING_TIME_ITEM)
    }

    override fun showWebViewActivity(url: String) {
        // The title comes from a fixed string resource, so every URL routed here shows under the
        // same title.
        val title = navigationBarView.context.getString(R.string.free_web_view)
        WebViewActivity.start(navigationBarView.context, title, url, shouldShowWebTitle = true)
    }

    override fun showWebtoonFeature() {
        moveToGenreFeature(GenreFeature.WEBTOON)
    }

    override fun showWomanFeature() {
        moveToGenreFeature(GenreFeature.WOMAN)
    }
}
