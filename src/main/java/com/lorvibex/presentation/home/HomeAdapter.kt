/*
 * Builds the home screen list as a fixed stack of Groupie sections that are created once and added
 * in init. Later calls fill or clear those sections but never add, remove or reorder them, so the
 * on-screen order is always the init order. update(HomeContent) drives most sections: it picks the
 * top banner, the history rows and the new-user parts, spreads the free features over several
 * sections, and sets the ad books, rankings and previews. updateAppUpdateSection and
 * updateSearchContent each touch only their own sections. Item clicks, shortcut scrolling and
 * divider decisions are answered from the same section layout.
 */
package com.lorvibex.presentation.home

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.lorvibex.R
import com.lorvibex.data.entity.v2.FreeTopFeatureEntity
import com.lorvibex.data.entity.v2.HomeBannersEntity
import com.lorvibex.data.entity.v2.TrendSearchTitleEntity
import com.lorvibex.listener.TransitionRouter
import com.lorvibex.presentation.free.search.ManyPeopleSearchItem
import com.lorvibex.presentation.common.item.SearchBarItem
import com.lorvibex.presentation.common.item.TagItem
import com.lorvibex.presentation.home.comebackmission.ComebackMissionHomeBanner
import com.lorvibex.presentation.home.rankings.HomeRankingsSection
import com.lorvibex.presentation.home.shortcut.HomeShortcutScrollHelper
import com.lorvibex.presentation.home.shortcut.ShortcutSectionItem
import com.lorvibex.presentation.home.shortcut.ShortcutType
import com.lorvibex.presentation.home.storefeature.StoreBook
import com.lorvibex.presentation.home.storefeature.StoreFeatureContent
import com.lorvibex.presentation.home.storefeature.StoreFreeFeatureSection
import com.lorvibex.presentation.home.toptenranking.TopTenRankingFeatureSection
import com.lorvibex.utils.analytics.Event
import com.lorvibex.utils.analytics.GtmEventTracker
import com.lorvibex.utils.analytics.GtmScreenTracker
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Section

/**
 * The callback parameters are not called here directly; they are handed to the banner, shortcut
 * and history items that this adapter creates.
 */
class HomeAdapter(
    private val router: TransitionRouter,
    private val gtmScreenTracker: GtmScreenTracker,
    private val gtmEventTracker: GtmEventTracker,
    updatedComicsHistoryGoneAction: () -> Unit,
    private val onNewUserMissionV1BannerClicked: () -> Unit,
    private val onNewUserMissionBannerClicked: () -> Unit,
    private val onMissionBannerClicked: () -> Unit,
    private val onShortcutButtonClicked: (ShortcutType) -> Unit,
) : GroupAdapter<GroupieViewHolder>() {

    /**
     * Lazy because the sections passed in are declared further down. Property initializers run in
     * declaration order, so building the helper eagerly here would read those fields before they
     * are assigned. The first scrollToSection call builds it, and by then every section exists and
     * has been added.
     */
    private val shortcutScrollHelper: HomeShortcutScrollHelper by lazy {
        HomeShortcutScrollHelper(
            adBooksSection = adBooksSection,
            storeFeatureSection = storeFeatureSection,
            homeRankingsSection = homeRankingsSection,
            freeFeatureSections = freeFeatureSections,
            complexFreeFeatureSections = listOf(
                freeFeaturesSection3,
                freeFeaturesSection4,
                freeFeaturesSection5,
                freeFeatureAndBannerSection,
            ),
            getAdapterPosition = this::getAdapterPosition,
        )
    }

    /**
     * The plain Sections below hold zero or one items. Clearing one hides its row without moving
     * any other section.
     */
    private val appUpdateSection = Section()

    private val comebackMissionBanner = Section()

    private val eventBannerSection = Section()
    private val promotionBannerSection = Section()
    private val missionBannerSection = Section()

    private val readComicsHistorySection = ReadComicsHistorySection(gtmEventTracker, router)
    private val updatedComicsHistorySection = UpdatedComicsHistorySection(gtmEventTracker, updatedComicsHistoryGoneAction)
    private val featureForNewUserSection = FreeFeatureSection(gtmEventTracker, router)
    private val adBooksSectionForNewUser = AdBooksSection(router, gtmEventTracker)

    private val storeFeatureSection = StoreFreeFeatureSection(router, gtmEventTracker)
    private val featuredRecommendationSection = FeaturedRecommendationSection(gtmEventTracker, router)

    private val shortcutSection = Section()

    private val promotionEventFeatureSection = PromotionEventFeatureSection(
        router,
        gtmEventTracker,
    )

    private val newUserMissionV1Banner = Section()

    /**
     * The only section here that is not private. It is still filled and cleared solely by update.
     */
    val newUserMissionBanner = Section()

    private val freeFeatureSection1 = FreeFeatureSection(gtmEventTracker, router)
    private val freeFeatureSection2 = FreeFeatureSection(gtmEventTracker, router)
    private val freeFeaturesSection3 = Section()
    private val freeFeaturesSection4 = Section()
    private val freeFeaturesSection5 = Section()
    private val freeFeatureAndBannerSection = Section()
    /**
     * The two fixed sections, by index, that receive the first two TOP_FEATURE models in update.
     */
    private val freeFeatureSections = listOf(
        freeFeatureSection1,
        freeFeatureSection2,
    )

    private val adBooksSection = AdBooksSection(router, gtmEventTracker)

    private val navBannersItem = NavBannersItem(router, gtmEventTracker)
    private val navCarouselBannerSection = Section()

    private val freemiumTitlePreviewsSection = FreemiumTitlePreviewsSection(gtmEventTracker)
    private val homeRankingsSection = HomeRankingsSection()

    private val searchBarSection = Section()
    private val tagItemSection = Section()
    private val manyPeopleItemSection = Section()

    private val topTenRankingFeatureSection = TopTenRankingFeatureSection(router, gtmEventTracker)

    init {
        // This list is the display order. A section with no items takes up no rows, so visibility
        // is controlled only by update and clear.
        addAll(
            listOf(
                appUpdateSection,
                eventBannerSection,
                comebackMissionBanner,
                promotionBannerSection,
                missionBannerSection,
                readComicsHistorySection,
                updatedComicsHistorySection,
                featureForNewUserSection,
                newUserMissionBanner,
                adBooksSectionForNewUser,
                featuredRecommendationSection,
                shortcutSection,
                promotionEventFeatureSection,
                newUserMissionV1Banner,
                freeFeatureSection1,
                topTenRankingFeatureSection,
                storeFeatureSection,
                freeFeatureSection2,

                navCarouselBannerSection,
                adBooksSection,

                freeFeaturesSection3,
                homeRankingsSection,
                freeFeaturesSection4,
                freemiumTitlePreviewsSection,
                freeFeaturesSection5,
                freeFeatureAndBannerSection,
                searchBarSection,
                tagItemSection,
                manyPeopleItemSection,
            )
        )

        // Only items that implement the nested OnItemClickListener react. Any other item fails the
        // safe cast and the click is ignored.
        setOnItemClickListener { item, view ->
            (item as? OnItemClickListener)?.also {
                // Passes the clicked view's context together with the shared router, so items can
                // navigate without holding their own reference.
                it.onItemClicked(view.context, router)
            }
        }
    }

    /**
     * Called from HomeBannerItem taps with a 1-based position that counts only banners shown
     * between feature groups.
     */
    private fun onHomeBannerTapped(position: Int, topBannerModel: HomeBannersEntity) {
        gtmEventTracker.send(
            event = Event.UserInteraction.Home.HomeBannerTap(
                topBannerModel.name,
                topBannerModel.url,
                position,
            )
        )
        // The analytics event is sent before the URL is opened.
        router.openUrl(topBannerModel.url)
    }

    /**
     * Forwards to the constructor lambda of the same name and is used as the method reference
     * given to ShortcutSectionItem.
     */
    private fun onShortcutButtonClicked(type: ShortcutType) {
        onShortcutButtonClicked.invoke(type)
    }

    /**
     * Chooses at most one top banner in fixed priority: comeback mission, then first-coin-purchase
     * event, then promotion banner, then mission banner. Each branch clears the other three
     * sections before filling its own, so moving from one state to another never leaves two
     * banners showing. If no case applies, all four are cleared.
     */
    private fun updateHomeTopBanner(content: HomeContent) {
        if (content.availableComebackMission) {
            eventBannerSection.clear()
            promotionBannerSection.clear()
            missionBannerSection.clear()
            comebackMissionBanner.update(
                listOf(
                    ComebackMissionHomeBanner(
                        router = router,
                        gtmEventTransient = gtmEventTracker,
                    )
                )
            )
            return
        }

        val promotionFirstCoinPurchaseEvent = content.promotionFirstCoinPurchaseEvent
        if (promotionFirstCoinPurchaseEvent != null) {
            promotionBannerSection.clear()
            missionBannerSection.clear()
            comebackMissionBanner.clear()
            eventBannerSection.update(
                listOf(
                    EventBanner(
                        event = promotionFirstCoinPurchaseEvent,
                        router = router,
                        gtmEventTracker = gtmEventTracker,
                    )
                )
            )
            return
        }

        val promotionBanner = content.topItems.promotionBanner
        if (promotionBanner != null) {
            eventBannerSection.clear()
            missionBannerSection.clear()
            comebackMissionBanner.clear()
            promotionBannerSection.update(
                PromotionBanner.makeList(
                    entity = promotionBanner,
                    router = router,
                    gtmEventTracker = gtmEventTracker,
                )
            )
            return
        }

        if (content.showMissionBanner) {
            eventBannerSection.clear()
            promotionBannerSection.clear()
            comebackMissionBanner.clear()
            // When topItems.mission is null, the banner gets an empty image URL rather than being
            // skipped. showMissionBanner alone decides whether it appears.
            missionBannerSection.update(
                listOf(
                    MissionHomeBanner(
                        imageUrl = content.topItems.mission?.homeBannerUrl.orEmpty(),
                        onClicked = this::onMissionBannerClicked,
                    )
                )
            )
            return
        }

        eventBannerSection.clear()
        promotionBannerSection.clear()
        missionBannerSection.clear()
        comebackMissionBanner.clear()
    }

    /**
     * Forwards to the constructor callback and serves as the onClicked reference for
     * MissionHomeBanner.
     */
    private fun onMissionBannerClicked() {
        onMissionBannerClicked.invoke()
    }

    /**
     * Given to ManyPeopleSearchItem as its search-button callback. The tapped URL goes straight to
     * the router.
     */
    private fun openSearchUrl(url: String) = router.openUrl(url)

    fun scrollToSection(
        recyclerView: RecyclerView,
        shortcutType: ShortcutType,
    ) {
        // The first call here builds the lazy helper, which then looks up section positions
        // through getAdapterPosition.
        shortcutScrollHelper.scrollToSection(
            recyclerView = recyclerView,
            shortcutType = shortcutType,
        )
    }

    /**
     * Returns true only when the row at position uses one of the five header-like layouts and the
     * row above it is not one of the seven banner-like layouts. For example, a section header
     * right after a cell_home_banner row gets no divider, while the same header after a feature
     * body row gets one. Any position outside 0 until itemCount returns false.
     */
    fun shouldDrawDivider(position: Int): Boolean {
        if (position < 0 || position >= itemCount) {
            return false
        }
        // Layout ids of the items that can get a divider above them
        when (getItemViewType(position)) {
            R.layout.cell_common_section_header,
            R.layout.cell_home_shortcut,
            R.layout.cell_side_scroll_feature_header,
            R.layout.cell_store_feature_body,
            R.layout.cell_top_ten_ranking_feature,
            -> {
                // Guards the position - 1 lookup below. A header at the very top never gets a
                // divider.
                if (position <= 0) {
                    return false
                }
                // No divider right after these layouts
                return when (getItemViewType(position - 1)) {
                    R.layout.cell_home_ad_books,
                    R.layout.cell_home_banner,
                    R.layout.cell_home_nav_banners,
                    R.layout.cell_home_new_user_mission_banner,
                    R.layout.cell_home_new_user_mission_v1_banner,
                    R.layout.cell_home_original_comics,
                    R.layout.cell_home_shortcut,
                    -> false
                    else -> true
                }
            }
            else -> {
                return false
            }
        }
    }

    /**
     * Passes the host's pause and resume on to the previews section, which the adapter has no
     * other way to learn about.
     */
    fun titlePreviewsSectionPause() {
        freemiumTitlePreviewsSection.onPause()
    }

    fun titlePreviewsSectionResume() {
        freemiumTitlePreviewsSection.onResume()
    }

    /**
     * Rebuilds every data-driven section from one HomeContent snapshot. Each block either updates
     * or clears its section, so a section that held content from an earlier call never stays
     * stale.
     */
    fun update(homeContent: HomeContent) {
        updateHomeTopBanner(homeContent)

        val topItems = homeContent.topItems
        val freeFeatures = topItems.freeFeatures
        // Exactly one of the two history sections has content: updated comics for ESTABLISHED
        // users, and the read list for every other state.
        if (homeContent.newComerState == NewComerState.ESTABLISHED) {
            updatedComicsHistorySection.updateContent(homeContent.updatedComics)
            readComicsHistorySection.clear()
        } else {
            readComicsHistorySection.updateContent(homeContent.readComicsList)
            updatedComicsHistorySection.clear()
        }
        // The NEW_COMER feature is shown only inside the first 14 days. Only the first matching
        // model is used, even if several exist.
        val newUserModel = if (homeContent.newComerState.isWithin14Days) {
            freeFeatures.firstOrNull { model -> model.type == FreeTopFeatureEntity.Type.NEW_COMER }
        } else {
            null
        }
        if (newUserModel != null) {
            featureForNewUserSection.update(newUserModel)
        } else {
            featureForNewUserSection.clear()
        }

        // Only the first RECOMMEND model is used. Any further RECOMMEND models are ignored.
        val recommendModel = freeFeatures.firstOrNull { model -> model.type == FreeTopFeatureEntity.Type.RECOMMEND }
        if (recommendModel != null) {
            featuredRecommendationSection.update(recommendModel)
        } else {
            featuredRecommendationSection.clear()
        }

        // Shortcuts are the reverse of the new-comer feature: they are hidden during the first 14
        // days and shown afterwards.
        if (!homeContent.newComerState.isWithin14Days) {
            shortcutSection.update(
                listOf(
                    ShortcutSectionItem(
                        onButtonClicked = this@HomeAdapter::onShortcutButtonClicked,
                        gtmEventTracker = gtmEventTracker,
                    )
                )
            )
        } else {
            shortcutSection.clear()
        }

        promotionEventFeatureSection.update(model = topItems.promotionPointBackEventUiModel)

        if (homeContent.availableNewUserV1Mission) {
            newUserMissionV1Banner.update(
                listOf(
                    NewUserMissionV1Banner(
                        gtmEventTracker,
                        onNewUserMissionV1BannerClicked,
                    ),
                ),
            )
        } else {
            newUserMissionV1Banner.clear()
        }

        if (homeContent.availableNewUserMission) {
            newUserMissionBanner.update(
                listOf(
                    NewUserMissionBanner(
                        gtmEventTracker,
                        onNewUserMissionBannerClicked,
                    ),
                ),
            )
        } else {
            newUserMissionBanner.clear()
        }

        // Maps each store title to a StoreBook, turning a missing image URL into an empty string.
        if (topItems.storeFreeFeature != null) {
            val modelStoreFreeFeature = topItems.storeFreeFeature
            requireNotNull(modelStoreFreeFeature)
            storeFeatureSection.update(
                StoreFeatureContent(
                    title = modelStoreFreeFeature.name,
                    pathName = modelStoreFreeFeature.pathname,
                    storeBooks = modelStoreFreeFeature.titles.map { titleEntity ->
                        StoreBook(
                            titleId = titleEntity.titleId,
                            title = titleEntity.titleName,
                            imageUrl = titleEntity.imageUrl.orEmpty(),
                            freeVolumeCount = titleEntity.freeVolumeCount,
                            author = titleEntity.authorName,
                        )
                    }
                )
            )
        } else {
            storeFeatureSection.clear()
        }

        // TOP_FEATURE models are spread over the sections by their index in this list. For
        // example, with 10 models: 0–1 go to the two fixed sections, 2–3 to section 3, 4 to
        // section 4, 5–6 to section 5, and 7–9 to the feature-and-banner section.
        val freeContinueFeatureModels = freeFeatures
            .filter { model -> model.type == FreeTopFeatureEntity.Type.TOP_FEATURE }

        // The first two top features go to the fixed sections
        val freeContinueFeatureTakeTwoModels = freeContinueFeatureModels
            .take(2)

        // A fixed section with no matching model is cleared. For example, with one model,
        // freeFeatureSection2 is emptied.
        freeFeatureSections.forEachIndexed { index, section ->
            val model = freeContinueFeatureTakeTwoModels.getOrNull(index)
            if (model != null) {
                section.update(model)
            } else {
                section.clear()
            }
            // The top-ten ranking is set once, during the index 0 pass. It is refreshed whether or
            // not any TOP_FEATURE model exists.
            if (index == 0) {
                val topTenRankings = homeContent.topItems.topTenRanking
                topTenRankingFeatureSection.update(topTenRankings)
            }
        }

        // The remaining top features are spread over the lower sections
        val freeContinueFeatureForThirdSectionModels = freeContinueFeatureModels
            .drop(2)

        val freeContinueFeatureForThirdSectionTakeTwo = freeContinueFeatureForThirdSectionModels
            .take(2)
        // The lower sections are filled with freshly built FreeFeatureSection groups on each call,
        // not with reused instances.
        if (freeContinueFeatureForThirdSectionTakeTwo.isNotEmpty()) {
            val itemsList = freeContinueFeatureForThirdSectionTakeTwo
                .flatMap { model ->
                    listOf(
                        FreeFeatureSection(gtmEventTracker, router).apply {
                            update(model)
                        }
                    )
                }
            freeFeaturesSection3.update(itemsList)
        } else {
            freeFeaturesSection3.clear()
        }

        // Takes the fifth TOP_FEATURE overall, if there is one.
        val freeContinueFeatureForForthSectionTakeOne = freeContinueFeatureForThirdSectionModels
            .drop(2)
            .take(1)
        if (freeContinueFeatureForForthSectionTakeOne.isNotEmpty()) {
            val itemsList = freeContinueFeatureForForthSectionTakeOne
                .flatMap { model ->
                    listOf(
                        FreeFeatureSection(gtmEventTracker, router).apply {
                            update(model)
                        }
                    )
                }
            freeFeaturesSection4.update(itemsList)
        } else {
            freeFeaturesSection4.clear()
        }

        // Takes the sixth and seventh TOP_FEATURE overall. A list with exactly six models fills
        // this section with just one feature.
        val freeContinueFeatureForFifthSectionTakeTwo = freeContinueFeatureForThirdSectionModels
            .drop(3)
            .take(2)
        if (freeContinueFeatureForFifthSectionTakeTwo.isNotEmpty()) {
            val itemsList = freeContinueFeatureForFifthSectionTakeTwo
                .flatMap { model ->
                    listOf(
                        FreeFeatureSection(gtmEventTracker, router).apply {
                            update(model)
                        }
                    )
                }

            // The same navBannersItem instance is placed first on every call, and it appears only
            // when at least one feature reaches this section.
            freeFeaturesSection5.update(
                listOf(navBannersItem)
                    .plus(itemsList)
            )
        } else {
            freeFeaturesSection5.clear()
        }

        // Each full group of three features gets the next home banner in front of it
        var i = 0
        // From the eighth TOP_FEATURE onward, models are grouped in threes. Only full groups of
        // three get a banner in front, taken from homeBanners in order. For example, 12 models
        // leave 5 here, which split as 3 + 2: the first group gets homeBanners[0], and the last
        // two features get none.
        val itemsList = freeContinueFeatureForThirdSectionModels
            .drop(5)
            .chunked(3)
            .flatMap { subModels ->
                subModels
                    .flatMap { model ->
                        listOf(
                            FreeFeatureSection(gtmEventTracker, router).apply {
                                update(model)
                            }
                        )
                    }
                    .let { list ->
                        if (list.size == 3) {
                            // Counts full groups, starting from 1, and is captured before i
                            // advances, so each tap lambda keeps its own position. If a banner is
                            // missing, i still advances, so later groups keep their own banner
                            // index.
                            val positionInBanners = i + 1
                            val banner = topItems.homeBanners.getOrNull(positionInBanners - 1)
                            i++

                            return@let if (banner != null) {
                                listOf(
                                    HomeBannerItem(banner) { model -> onHomeBannerTapped(positionInBanners, model) }
                                ).plus(list)
                            } else {
                                list
                            }
                        }
                        return@let list
                    }
            }

        if (itemsList.isNotEmpty()) {
            freeFeatureAndBannerSection.update(itemsList)
        } else {
            freeFeatureAndBannerSection.clear()
        }

        // The carousel item is rebuilt on every update, with no condition.
        navCarouselBannerSection.update(
            listOf(
                NavCarouselBanner(
                    router = router,
                    gtmScreenTracker = gtmScreenTracker,
                    gtmEventTracker = gtmEventTracker,
                )
            )
        )

        // Only one of the two ad-book sections has content, chosen by the same 14-day rule used
        // for the new-comer feature.
        if (homeContent.newComerState.isWithin14Days) {
            adBooksSectionForNewUser.update(topItems)
            adBooksSection.clear()
        } else {
            adBooksSection.update(topItems)
            adBooksSectionForNewUser.clear()
        }

        homeRankingsSection.update(topItems.topRankings, gtmEventTracker)

        freemiumTitlePreviewsSection.update(topItems.freemiumTitlePreviews)

        // The search bar is always present. Its tags and trends come separately, through
        // updateSearchContent.
        searchBarSection.update(
            listOf(
                SearchBarItem(
                    router = router,
                    gtmEventTracker = gtmEventTracker,
                ),
            ),
        )
    }

    /**
     * Visible replaces the row with a new AppUpdate built from the state's callbacks. Invisible
     * removes the row.
     */
    fun updateAppUpdateSection(state: AppUpdateSectionState) {
        when (state) {
            is AppUpdateSectionState.Visible -> {
                appUpdateSection.update(
                    listOf(
                        AppUpdate(
                            onCloseButtonClicked = state.onCloseButtonClicked,
                            onDownloadButtonClicked = state.onDownloadButtonClicked,
                        )
                    )
                )
            }
            AppUpdateSectionState.Invisible -> {
                appUpdateSection.clear()
            }
        }
    }

    /**
     * Each of the two search rows is hidden on its own when its input list is empty, so tags can
     * show without trends and the other way round.
     */
    fun updateSearchContent(
        tags: List<String>,
        trendItems: List<TrendSearchTitleEntity>,
    ) {
        if (tags.isEmpty()) {
            tagItemSection.clear()
        } else {
            tagItemSection.update(
                listOf(
                    TagItem(
                        tags = tags,
                        gtmEventTracker = gtmEventTracker,
                        isHome = true,
                    )
                )
            )
        }
        if (trendItems.isEmpty()) {
            manyPeopleItemSection.clear()
        } else {
            val manyPeopleItem = ManyPeopleSearchItem(
                gtmEventTracker,
                isHome = true,
                onSearchButtonClicked = this::openSearchUrl,
            )
            manyPeopleItemSection.update(
                listOf(manyPeopleItem)
            )
            // The trend items are given to the item after it has been placed in its section, not
            // through its constructor.
            manyPeopleItem.update(trendItems)
        }
    }

    /**
     * Items opt into adapter-level click handling by implementing this. The adapter supplies the
     * context and router when the item is clicked.
     */
    interface OnItemClickListener {

        fun onItemClicked(context: Context, router: TransitionRouter)
    }
}
