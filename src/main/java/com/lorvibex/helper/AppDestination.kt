/*
 * Maps each app screen to a pair of activity classes and builds the launch Intent for whichever
 * one suits the current device. Callers pass an AppDestination object to the Activity extension
 * createIntent. It checks isWideScreen() on the calling activity and reads one of the two class
 * properties from that destination. Every destination is a stateless singleton object whose
 * getters return fixed class literals, so destinations compare by identity. Adding a screen means
 * adding one object here that names both classes. The Intent built here carries no extras, so
 * callers add any data the screen needs before starting it.
 */
package com.lorvibex.helper

import android.app.Activity
import android.content.Intent
import com.lorvibex.utils.isWideScreen
import com.lorvibex.activity.BookActivity
import com.lorvibex.activity.BookOrientationActivity
import com.lorvibex.activity.FreeFeatureListActivity
import com.lorvibex.activity.FreeFeatureListOrientationActivity
import com.lorvibex.activity.FreetimeViewerActivity
import com.lorvibex.activity.FreetimeViewerOrientationActivity
import com.lorvibex.activity.MedalRewardActivity
import com.lorvibex.activity.MedalRewardOrientationActivity
import com.lorvibex.activity.MemberInfoActivity
import com.lorvibex.activity.MemberInfoOrientationActivity
import com.lorvibex.activity.MenuPresentBoxActivity
import com.lorvibex.activity.MenuPresentBoxOrientationActivity
import com.lorvibex.activity.SignUpActivity
import com.lorvibex.activity.SignUpOrientationActivity
import com.lorvibex.activity.TrialReadingActivity
import com.lorvibex.activity.TrialReadingOrientationActivity
import com.lorvibex.activity.WebViewActivity
import com.lorvibex.activity.WebViewOrientationActivity
import com.lorvibex.presentation.agreement.UserAgreementAcceptActivity
import com.lorvibex.presentation.agreement.UserAgreementAcceptOrientationActivity
import com.lorvibex.presentation.announcement.detail.AnnouncementDetailActivity
import com.lorvibex.presentation.announcement.detail.AnnouncementDetailOrientationActivity
import com.lorvibex.presentation.announcement.top.AnnouncementTopActivity
import com.lorvibex.presentation.announcement.top.AnnouncementTopOrientationActivity
import com.lorvibex.presentation.bonusmedal.receive.BonusMedalActivity
import com.lorvibex.presentation.bonusmedal.receive.BonusMedalOrientationActivity
import com.lorvibex.presentation.comebackmission.detail.ComebackMissionDetailActivity
import com.lorvibex.presentation.comebackmission.detail.ComebackMissionDetailOrientationActivity
import com.lorvibex.presentation.dailybonus.DailyBonusActivity
import com.lorvibex.presentation.dailybonus.DailyBonusOrientationActivity
import com.lorvibex.presentation.free.rankinglist.FreeRankingListActivity
import com.lorvibex.presentation.free.rankinglist.FreeRankingListOrientationActivity
import com.lorvibex.presentation.free.search.FreeSearchActivity
import com.lorvibex.presentation.free.search.FreeSearchOrientationActivity
import com.lorvibex.presentation.free.search.FreeSearchResultActivity
import com.lorvibex.presentation.free.search.FreeSearchResultOrientationActivity
import com.lorvibex.presentation.free.search.FreeTagListActivity
import com.lorvibex.presentation.free.search.FreeTagListOrientationActivity
import com.lorvibex.presentation.free.search.FreeUntilCompletionActivity
import com.lorvibex.presentation.free.search.FreeUntilCompletionOrientationActivity
import com.lorvibex.presentation.free.search.OriginalAdvanceActivity
import com.lorvibex.presentation.free.search.OriginalAdvanceOrientationActivity
import com.lorvibex.presentation.free.todaysupdated.TodaysUpdatedComicsActivity
import com.lorvibex.presentation.free.todaysupdated.TodaysUpdatedComicsOrientationActivity
import com.lorvibex.presentation.freemium.comic.FreemiumComicsActivity
import com.lorvibex.presentation.freemium.comic.FreemiumComicsOrientationActivity
import com.lorvibex.presentation.freemium.comments.FreemiumCommentsActivity
import com.lorvibex.presentation.freemium.comments.FreemiumCommentsOrientationActivity
import com.lorvibex.presentation.freemium.detail.FreemiumComicDetailActivity
import com.lorvibex.presentation.freemium.detail.FreemiumComicDetailOrientationActivity
import com.lorvibex.presentation.home.onboard.ads.AdBookActivity
import com.lorvibex.presentation.home.onboard.ads.AdBookOrientationActivity
import com.lorvibex.presentation.limitedtimegifts.LimitedTimeGiftsActivity
import com.lorvibex.presentation.limitedtimegifts.LimitedTimeGiftsOrientationActivity
import com.lorvibex.presentation.main.MainActivity
import com.lorvibex.presentation.main.MainOrientationActivity
import com.lorvibex.presentation.maintenance.MaintenanceActivity
import com.lorvibex.presentation.maintenance.MaintenanceOrientationActivity
import com.lorvibex.presentation.menu.appdriver.AppDriverWebViewActivity
import com.lorvibex.presentation.menu.appdriver.AppDriverWebViewOrientationActivity
import com.lorvibex.presentation.menu.coinhistory.CoinHistoryActivity
import com.lorvibex.presentation.menu.coinhistory.CoinHistoryOrientationActivity
import com.lorvibex.presentation.menu.coinpurchase.CoinPurchaseActivity
import com.lorvibex.presentation.menu.coinpurchase.CoinPurchaseOrientationActivity
import com.lorvibex.presentation.menu.filemanager.FileManagerActivity
import com.lorvibex.presentation.menu.filemanager.FileManagerOrientationActivity
import com.lorvibex.presentation.menu.login.LoginActivity
import com.lorvibex.presentation.menu.login.LoginConfirmationActivity
import com.lorvibex.presentation.menu.login.LoginConfirmationOrientationActivity
import com.lorvibex.presentation.menu.login.LoginOrientationActivity
import com.lorvibex.presentation.menu.pointhistory.PointHistoryActivity
import com.lorvibex.presentation.menu.pointhistory.PointHistoryOrientationActivity
import com.lorvibex.presentation.menu.promotionevents.PromotionEventsActivity
import com.lorvibex.presentation.menu.promotionevents.PromotionEventsOrientationActivity
import com.lorvibex.presentation.menu.purchasehitory.StorePurchaseHistoryActivity
import com.lorvibex.presentation.menu.purchasehitory.StorePurchaseHistoryOrientationActivity
import com.lorvibex.presentation.menu.takeover.TakeoverActivity
import com.lorvibex.presentation.menu.takeover.TakeoverOrientationActivity
import com.lorvibex.presentation.menu.ticketitem.TicketItemHistoryActivity
import com.lorvibex.presentation.menu.ticketitem.TicketItemHistoryOrientationActivity
import com.lorvibex.presentation.newusermission.detail.NewUserMissionDetailActivity
import com.lorvibex.presentation.newusermission.detail.NewUserMissionDetailOrientationActivity
import com.lorvibex.presentation.newvolume.NewVolumeActivity
import com.lorvibex.presentation.newvolume.NewVolumeOrientationActivity
import com.lorvibex.presentation.onboard.OnBoardingAdBookActivity
import com.lorvibex.presentation.onboard.OnBoardingAdBookOrientationActivity
import com.lorvibex.presentation.onboard.detail.OnBoardingGenreDetailActivity
import com.lorvibex.presentation.onboard.detail.OnBoardingGenreDetailOrientationActivity
import com.lorvibex.presentation.promotionpointback.PromotionPointBackEventActivity
import com.lorvibex.presentation.promotionpointback.PromotionPointBackEventOrientationActivity
import com.lorvibex.presentation.richlp.RichLandingPageActivity
import com.lorvibex.presentation.richlp.RichLandingPageOrientationActivity
import com.lorvibex.presentation.series.SeriesListActivity
import com.lorvibex.presentation.series.SeriesListOrientationActivity
import com.lorvibex.presentation.shortvideo.ShortVideoActivity
import com.lorvibex.presentation.shortvideo.ShortVideoOrientationActivity
import com.lorvibex.presentation.simplelp.SimpleLandingPageActivity
import com.lorvibex.presentation.simplelp.SimpleLandingPageOrientationActivity
import com.lorvibex.presentation.splash.SplashActivity
import com.lorvibex.presentation.splash.SplashOrientationActivity
import com.lorvibex.presentation.store.booklist.StoreBookListActivity
import com.lorvibex.presentation.store.booklist.StoreBookListOrientationActivity
import com.lorvibex.presentation.store.booklist.StoreTitleDetailActivity
import com.lorvibex.presentation.store.booklist.StoreTitleDetailOrientationActivity
import com.lorvibex.presentation.store.bookshelf.add.AddToBookshelfActivity
import com.lorvibex.presentation.store.bookshelf.add.AddToBookshelfOrientationActivity
import com.lorvibex.presentation.store.bookshelf.comics.ComicsActivity
import com.lorvibex.presentation.store.bookshelf.comics.ComicsOrientationActivity
import com.lorvibex.presentation.store.bookshelf.deletion.DeleteDataActivity
import com.lorvibex.presentation.store.bookshelf.deletion.DeleteDataOrientationActivity
import com.lorvibex.presentation.store.bookshelf.download.DownloadByTitleActivity
import com.lorvibex.presentation.store.bookshelf.download.DownloadByTitleOrientationActivity
import com.lorvibex.presentation.store.bookshelf.download.DownloadVolumesActivity
import com.lorvibex.presentation.store.bookshelf.download.DownloadVolumesOrientationActivity
import com.lorvibex.presentation.store.bookshelf.purchase.PurchaseComicsActivity
import com.lorvibex.presentation.store.bookshelf.purchase.PurchaseComicsOrientationActivity
import com.lorvibex.presentation.store.detail.StoreBookDetailActivity
import com.lorvibex.presentation.store.detail.StoreBookDetailOrientationActivity
import com.lorvibex.presentation.store.detail.StoreContentDetailActivity
import com.lorvibex.presentation.store.detail.StoreContentDetailOrientationActivity
import com.lorvibex.presentation.store.feature.StoreFeatureBooksActivity
import com.lorvibex.presentation.store.feature.StoreFeatureBooksOrientationActivity
import com.lorvibex.presentation.store.freefeature.StoreFreeFeatureDetailActivity
import com.lorvibex.presentation.store.freefeature.StoreFreeFeatureDetailOrientationActivity
import com.lorvibex.presentation.store.newbooks.StoreNewBooksActivity
import com.lorvibex.presentation.store.newbooks.StoreNewBooksOrientationActivity
import com.lorvibex.presentation.store.popular.StorePopularBooksActivity
import com.lorvibex.presentation.store.popular.StorePopularBooksOrientationActivity
import com.lorvibex.presentation.store.search.GenreSearchResultActivity
import com.lorvibex.presentation.store.search.GenreSearchResultOrientationActivity
import com.lorvibex.presentation.store.search.StoreSearchActivity
import com.lorvibex.presentation.store.search.StoreSearchOrientationActivity
import com.lorvibex.presentation.store.search.StoreSearchResultKeywordCandidateActivity
import com.lorvibex.presentation.store.search.StoreSearchResultKeywordCandidateOrientationActivity
import com.lorvibex.presentation.store.viewer.MDViewerActivity
import com.lorvibex.presentation.store.viewer.MDViewerOrientationActivity
import com.lorvibex.skyfall.SkyfallLoginRewardWebViewActivity
import com.lorvibex.skyfall.SkyfallLoginRewardWebViewOrientationActivity
import com.lorvibex.skyfall.SkyfallWebViewActivity
import com.lorvibex.skyfall.SkyfallWebViewOrientationActivity

/**
 * Builds an explicit Intent from this activity to the destination's screen but does not start it.
 * isWideScreen() is evaluated on every call rather than cached here, so two calls with the same
 * destination can resolve to different classes if that check's result differs between them.
 */
fun Activity.createIntent(
    appDestination: AppDestination,
): Intent {
    // Example: for AppDestination.Login, a true result targets LoginOrientationActivity and a
    // false one targets LoginActivity; no third class can be chosen.
    return if (isWideScreen()) {
        Intent(this, appDestination.orientationActivityClass)
    } else {
        Intent(this, appDestination.portraitActivityClass)
    }
}

/**
 * Sealed, so the set of subtypes is fixed at compile time and a when over AppDestination can be
 * exhaustive without an else branch. Every object must override both properties or it does not
 * compile, so createIntent never meets a destination that lacks either class.
 */
sealed interface AppDestination {
    /**
     * Class used when isWideScreen() returns false. createIntent picks it by that check alone, not
     * by the device's current rotation. An activity that is not declared in the manifest makes
     * startActivity throw ActivityNotFoundException.
     */
    val portraitActivityClass: Class<out Activity>
    /**
     * Class used when isWideScreen() returns true. In every object below it is a different class
     * from the portrait one, so each screen needs both activities declared.
     */
    val orientationActivityClass: Class<out Activity>

    /**
     * createIntent targets MainOrientationActivity on wide screens and MainActivity otherwise;
     * both getters always yield these same two classes.
     */
    object Main : AppDestination {
        override val portraitActivityClass: Class<out Activity>
            get() = MainActivity::class.java

        override val orientationActivityClass: Class<out Activity>
            get() = MainOrientationActivity::class.java
    }

    /**
     * Resolves to SplashOrientationActivity when isWideScreen() holds and to SplashActivity
     * otherwise; like every object here, it keeps no state between calls.
     */
    object Splash : AppDestination {
        override val portraitActivityClass: Class<out Activity>
            get() = SplashActivity::class.java

        override val orientationActivityClass: Class<out Activity>
            get() = SplashOrientationActivity::class.java
    }

    /**
     * Wide screens get SeriesListOrientationActivity and narrow ones get SeriesListActivity.
     * createIntent makes this choice on each call; nothing is stored.
     */
    object SeriesList : AppDestination {
        override val portraitActivityClass: Class<out Activity>
            get() = SeriesListActivity::class.java

        override val orientationActivityClass: Class<out Activity>
            get() = SeriesListOrientationActivity::class.java
    }

    /**
     * Maps to FreeRankingListActivity for narrow screens and FreeRankingListOrientationActivity
     * for wide ones; both must be launchable for either branch to work.
     */
    object FreeRankingList : AppDestination {
        override val portraitActivityClass: Class<out Activity>
            get() = FreeRankingListActivity::class.java
        override val orientationActivityClass: Class<out Activity>
            get() = FreeRankingListOrientationActivity::class.java
    }

    /**
     * Narrow screens resolve to FreeFeatureListActivity and wide ones to
     * FreeFeatureListOrientationActivity. Both classes are imported from the com.lorvibex.activity
     * package, not from presentation.
     */
    object FreeFeatureList : AppDestination {
        override val portraitActivityClass: Class<out Activity>
            get() = FreeFeatureListActivity::class.java

        override val orientationActivityClass: Class<out Activity>
            get() = FreeFeatureListOrientationActivity::class.java
    }

    /**
     * A true isWideScreen() yields TodaysUpdatedComicsOrientationActivity and a false one yields
     * TodaysUpdatedComicsActivity. As a singleton, the object compares equal to itself by
     * identity.
     */
    object TodaysUpdatedComics : AppDestination {
        override val portraitActivityClass: Class<out Activity>
            get() = TodaysUpdatedComicsActivity::class.java

        override val orientationActivityClass: Class<out Activity>
            get() = TodaysUpdatedComicsOrientationActivity::class.java
    }

    /**
     * Selects FreeUntilCompletionOrientationActivity for wide screens and
     * FreeUntilCompletionActivity for the rest; both come from the free.search package.
     */
    object FreeUntilCompletion : AppDestination {
        override val portraitActivityClass: Class<out Activity>
            get() = FreeUntilCompletionActivity::class.java

        override val orientationActivityClass: Class<out Activity>
            get() = FreeUntilCompletionOrientationActivity::class.java
    }

    /**
     * Pairs FreeSearchActivity with FreeSearchOrientationActivity. createIntent returns an Intent
     * for one of them with no extras set.
     */
    object FreeSearch : AppDestination {
        override val portraitActivityClass: Class<out Activity>
            get() = FreeSearchActivity::class.java

        override val orientationActivityClass: Class<out Activity>
            get() = FreeSearchOrientationActivity::class.java
    }

    /**
     * Narrow screens get FreeSearchResultActivity and wide screens get
     * FreeSearchResultOrientationActivity; any input the result screen reads must be added to the
     * Intent by the caller.
     */
    object FreeSearchResult : AppDestination {
        override val portraitActivityClass: Class<out Activity>
            get() = FreeSearchResultActivity::class.java

        override val orientationActivityClass: Class<out Activity>
            get() = FreeSearchResultOrientationActivity::class.java
    }

    /**
     * Resolves to FreeTagListOrientationActivity or FreeTagListActivity, depending on what
     * isWideScreen() returns at the moment createIntent runs.
     */
    object FreeTagList : AppDestination {
        override val portraitActivityClass: Class<out Activity>
            get() = FreeTagListActivity::class.java

        override val orientationActivityClass: Class<out Activity>
            get() = FreeTagListOrientationActivity::class.java
    }

    /**
     * Wide screens map to OriginalAdvanceOrientationActivity and narrow ones to
     * OriginalAdvanceActivity; this is another pair from the free.search package.
     */
    object OriginalAdvance : AppDestination {
        override val portraitActivityClass: Class<out Activity>
            get() = OriginalAdvanceActivity::class.java

        override val orientationActivityClass: Class<out Activity>
            get() = OriginalAdvanceOrientationActivity::class.java
    }

    /**
     * Gives FreemiumComicsActivity on narrow screens and FreemiumComicsOrientationActivity on wide
     * ones; the getters return constant class literals.
     */
    object FreemiumComics : AppDestination {
        override val portraitActivityClass: Class<out Activity>
            get() = FreemiumComicsActivity::class.java

        override val orientationActivityClass: Class<out Activity>
            get() = FreemiumComicsOrientationActivity::class.java
    }

    /**
     * Chooses between FreemiumComicDetailActivity and FreemiumComicDetailOrientationActivity; any
     * data the screen needs is left to extras the caller adds.
     */
    object FreemiumComicDetail : AppDestination {
        override val portraitActivityClass: Class<out Activity>
            get() = FreemiumComicDetailActivity::class.java

        override val orientationActivityClass: Class<out Activity>
            get() = FreemiumComicDetailOrientationActivity::class.java
    }

    /**
     * Maps narrow screens to FreemiumCommentsActivity and wide screens to
     * FreemiumCommentsOrientationActivity, with the choice made by createIntent.
     */
    object FreemiumComments : AppDestination {
        override val portraitActivityClass: Class<out Activity>
            get() = FreemiumCommentsActivity::class.java

        override val orientationActivityClass: Class<out Activity>
            get() = FreemiumCommentsOrientationActivity::class.java
    }

    /**
     * A wide layout goes to StoreSearchOrientationActivity and a narrow one to
     * StoreSearchActivity; because the object has a single instance, the pair never varies.
     */
    object StoreSearch : AppDestination {
        override val portraitActivityClass: Class<out Activity>
            get() = StoreSearchActivity::class.java

        override val orientationActivityClass: Class<out Activity>
            get() = StoreSearchOrientationActivity::class.java
    }

    /**
     * Resolves to StoreSearchResultKeywordCandidateActivity or its Orientation counterpart;
     * renaming either class means updating both this getter and its import.
     */
    object StoreSearchResultKeywordCandidate : AppDestination {
        override val portraitActivityClass: Class<out Activity>
            get() = StoreSearchResultKeywordCandidateActivity::class.java

        override val orientationActivityClass: Class<out Activity>
            get() = StoreSearchResultKeywordCandidateOrientationActivity::class.java
    }

    /**
     * A true isWideScreen() picks GenreSearchResultOrientationActivity and a false one picks
     * GenreSearchResultActivity; both come from the store.search package.
     */
    object GenreSearchResult : AppDestination {
        override val portraitActivityClass: Class<out Activity>
            get() = GenreSearchResultActivity::class.java

        override val orientationActivityClass: Class<out Activity>
            get() = GenreSearchResultOrientationActivity::class.java
    }

    /**
     * Pairs StoreNewBooksActivity for narrow screens with StoreNewBooksOrientationActivity for
     * wide ones.
     */
    object StoreNewBooks : AppDestination {
        override val portraitActivityClass: Class<out Activity>
            get() = StoreNewBooksActivity::class.java

        override val orientationActivityClass: Class<out Activity>
            get() = StoreNewBooksOrientationActivity::class.java
    }

    /**
     * Wide screens resolve to StorePopularBooksOrientationActivity and others to
     * StorePopularBooksActivity; createIntent reads only one of the two properties per call.
     */
    object StorePopularBooks : AppDestination {
        override val portraitActivityClass: Class<out Activity>
            get() = StorePopularBooksActivity::class.java

        override val orientationActivityClass: Class<out Activity>
            get() = StorePopularBooksOrientationActivity::class.java
    }

    /**
     * Maps to StoreFeatureBooksActivity or StoreFeatureBooksOrientationActivity, chosen by
     * isWideScreen() on the activity that calls createIntent.
     */
    object StoreFeatureBooks : AppDestination {
        override val portraitActivityClass: Class<out Activity>
            get() = StoreFeatureBooksActivity::class.java

        override val orientationActivityClass: Class<out Activity>
            get() = StoreFeatureBooksOrientationActivity::class.java
    }

    /**
     * Narrow screens get StoreTitleDetailActivity and wide ones get
     * StoreTitleDetailOrientationActivity; this pair shares the store.booklist package with
     * StoreBookList.
     */
    object StoreTitleDetail : AppDestination {
        override val portraitActivityClass: Class<out Activity>
            get() = StoreTitleDetailActivity::class.java

        override val orientationActivityClass: Class<out Activity>
            get() = StoreTitleDetailOrientationActivity::class.java
    }

    /**
     * Chooses StoreContentDetailOrientationActivity when isWideScreen() is true and
     * StoreContentDetailActivity when it is false.
     */
    object StoreContentDetail : AppDestination {
        override val portraitActivityClass: Class<out Activity>
            get() = StoreContentDetailActivity::class.java

        override val orientationActivityClass: Class<out Activity>
            get() = StoreContentDetailOrientationActivity::class.java
    }

    /**
     * Resolves to StoreBookDetailActivity or StoreBookDetailOrientationActivity; both are from
     * store.detail, like StoreContentDetail.
     */
    object StoreBookDetail : AppDestination {
        override val portraitActivityClass: Class<out Activity>
            get() = StoreBookDetailActivity::class.java

        override val orientationActivityClass: Class<out Activity>
            get() = StoreBookDetailOrientationActivity::class.java
    }

    /**
     * Wide screens target StoreBookListOrientationActivity and narrow screens target
     * StoreBookListActivity, with no extras added here.
     */
    object StoreBookList : AppDestination {
        override val portraitActivityClass: Class<out Activity>
            get() = StoreBookListActivity::class.java

        override val orientationActivityClass: Class<out Activity>
            get() = StoreBookListOrientationActivity::class.java
    }

    /**
     * Pairs StoreFreeFeatureDetailActivity with StoreFreeFeatureDetailOrientationActivity; which
     * one is used depends only on isWideScreen().
     */
    object StoreFreeFeatureDetail : AppDestination {
        override val portraitActivityClass: Class<out Activity>
            get() = StoreFreeFeatureDetailActivity::class.java

        override val orientationActivityClass: Class<out Activity>
            get() = StoreFreeFeatureDetailOrientationActivity::class.java
    }

    /**
     * Maps to MDViewerActivity on narrow screens and MDViewerOrientationActivity on wide ones;
     * both come from the store.viewer package.
     */
    object MDViewer : AppDestination {
        override val portraitActivityClass: Class<out Activity>
            get() = MDViewerActivity::class.java

        override val orientationActivityClass: Class<out Activity>
            get() = MDViewerOrientationActivity::class.java
    }

    /**
     * A true isWideScreen() gives RichLandingPageOrientationActivity and a false one gives
     * RichLandingPageActivity.
     */
    object RichLandingPage : AppDestination {
        override val portraitActivityClass: Class<out Activity>
            get() = RichLandingPageActivity::class.java

        override val orientationActivityClass: Class<out Activity>
            get() = RichLandingPageOrientationActivity::class.java
    }

    /**
     * Resolves to SimpleLandingPageActivity or SimpleLandingPageOrientationActivity; this object
     * is a separate destination from RichLandingPage with its own pair of classes.
     */
    object SimpleLandingPage : AppDestination {
        override val portraitActivityClass: Class<out Activity>
            get() = SimpleLandingPageActivity::class.java

        override val orientationActivityClass: Class<out Activity>
            get() = SimpleLandingPageOrientationActivity::class.java
    }

    /**
     * Wide screens get DownloadByTitleOrientationActivity and narrow ones get
     * DownloadByTitleActivity; both come from the bookshelf.download package.
     */
    object DownloadByTitle : AppDestination {
        override val portraitActivityClass: Class<out Activity>
            get() = DownloadByTitleActivity::class.java

        override val orientationActivityClass: Class<out Activity>
            get() = DownloadByTitleOrientationActivity::class.java
    }

    /**
     * Pairs DownloadVolumesActivity with DownloadVolumesOrientationActivity, which are the second
     * destination from bookshelf.download.
     */
    object DownloadVolumes : AppDestination {
        override val portraitActivityClass: Class<out Activity>
            get() = DownloadVolumesActivity::class.java

        override val orientationActivityClass: Class<out Activity>
            get() = DownloadVolumesOrientationActivity::class.java
    }

    /**
     * Chooses ComicsOrientationActivity for wide screens and ComicsActivity otherwise; this is a
     * distinct destination from FreemiumComics.
     */
    object Comics : AppDestination {
        override val portraitActivityClass: Class<out Activity>
            get() = ComicsActivity::class.java

        override val orientationActivityClass: Class<out Activity>
            get() = ComicsOrientationActivity::class.java
    }

    /**
     * Resolves to PurchaseComicsActivity or PurchaseComicsOrientationActivity by the
     * isWideScreen() check in createIntent.
     */
    object PurchaseComics : AppDestination {
        override val portraitActivityClass: Class<out Activity>
            get() = PurchaseComicsActivity::class.java

        override val orientationActivityClass: Class<out Activity>
            get() = PurchaseComicsOrientationActivity::class.java
    }

    /**
     * Maps narrow screens to AddToBookshelfActivity and wide screens to
     * AddToBookshelfOrientationActivity.
     */
    object AddToBookshelf : AppDestination {
        override val portraitActivityClass: Class<out Activity>
            get() = AddToBookshelfActivity::class.java

        override val orientationActivityClass: Class<out Activity>
            get() = AddToBookshelfOrientationActivity::class.java
    }

    /**
     * A true isWideScreen() picks DeleteDataOrientationActivity and a false one picks
     * DeleteDataActivity; the Intent carries no data about what to delete unless the caller adds
     * it.
     */
    object DeleteData : AppDestination {
        override val portraitActivityClass: Class<out Activity>
            get() = DeleteDataActivity::class.java

        override val orientationActivityClass: Class<out Activity>
            get() = DeleteDataOrientationActivity::class.java
    }

    /**
     * Narrow screens get LoginActivity and wide screens get LoginOrientationActivity; this pair is
     * separate from LoginConfirmation even though both share the menu.login package.
     */
    object Login : AppDestination {
        override val portraitActivityClass: Class<out Activity>
            get() = LoginActivity::class.java

        override val orientationActivityClass: Class<out Activity>
            get() = LoginOrientationActivity::class.java
    }

    /**
     * Pairs LoginConfirmationActivity with LoginConfirmationOrientationActivity and is chosen per
     * call like every other destination.
     */
    object LoginConfirmation : AppDestination {
        override val portraitActivityClass: Class<out Activity>
            get() = LoginConfirmationActivity::class.java

        override val orientationActivityClass: Class<out Activity>
            get() = LoginConfirmationOrientationActivity::class.java
    }

    /**
     * Resolves to MedalRewardActivity or MedalRewardOrientationActivity; both are imported from
     * com.lorvibex.activity.
     */
    object MedalReward : AppDestination {
        override val portraitActivityClass: Class<out Activity>
            get() = MedalRewardActivity::class.java

        override val orientationActivityClass: Class<out Activity>
            get() = MedalRewardOrientationActivity::class.java
    }

    /**
     * Declares the orientation property before the portrait one; the order has no effect, because
     * overrides are matched by name. The destination maps to BonusMedalOrientationActivity or
     * BonusMedalActivity.
     */
    object BonusMedal : AppDestination {
        override val orientationActivityClass: Class<out Activity>
            get() = BonusMedalOrientationActivity::class.java
        override val portraitActivityClass: Class<out Activity>
            get() = BonusMedalActivity::class.java
    }

    /**
     * Maps wide screens to FileManagerOrientationActivity and narrow screens to
     * FileManagerActivity; here too the wide-screen property is written first.
     */
    object FileManager : AppDestination {
        override val orientationActivityClass: Class<out Activity>
            get() = FileManagerOrientationActivity::class.java
        override val portraitActivityClass: Class<out Activity>
            get() = FileManagerActivity::class.java
    }

    /**
     * Chooses CoinHistoryActivity when isWideScreen() is false and CoinHistoryOrientationActivity
     * when it is true.
     */
    object CoinHistory : AppDestination {
        override val portraitActivityClass: Class<out Activity>
            get() = CoinHistoryActivity::class.java

        override val orientationActivityClass: Class<out Activity>
            get() = CoinHistoryOrientationActivity::class.java
    }

    /**
     * Resolves to TakeoverOrientationActivity on wide screens and TakeoverActivity otherwise.
     */
    object Takeover : AppDestination {
        override val orientationActivityClass: Class<out Activity>
            get() = TakeoverOrientationActivity::class.java

        override val portraitActivityClass: Class<out Activity>
            get() = TakeoverActivity::class.java
    }

    /**
     * Pairs CoinPurchaseActivity for narrow screens with CoinPurchaseOrientationActivity for wide
     * ones; it is separate from CoinHistory.
     */
    object CoinPurchase : AppDestination {
        override val portraitActivityClass: Class<out Activity>
            get() = CoinPurchaseActivity::class.java

        override val orientationActivityClass: Class<out Activity>
            get() = CoinPurchaseOrientationActivity::class.java
    }

    /**
     * Narrow screens get TicketItemHistoryActivity and wide screens get
     * TicketItemHistoryOrientationActivity.
     */
    object TicketItemHistory : AppDestination {
        override val portraitActivityClass: Class<out Activity>
            get() = TicketItemHistoryActivity::class.java

        override val orientationActivityClass: Class<out Activity>
            get() = TicketItemHistoryOrientationActivity::class.java
    }

    /**
     * Maps to PointHistoryOrientationActivity or PointHistoryActivity, depending on
     * isWideScreen().
     */
    object PointHistory : AppDestination {
        override val orientationActivityClass: Class<out Activity>
            get() = PointHistoryOrientationActivity::class.java
        override val portraitActivityClass: Class<out Activity>
            get() = PointHistoryActivity::class.java
    }

    /**
     * A true isWideScreen() yields PromotionEventsOrientationActivity and a false one yields
     * PromotionEventsActivity.
     */
    object PromotionEvents : AppDestination {
        override val orientationActivityClass: Class<out Activity>
            get() = PromotionEventsOrientationActivity::class.java
        override val portraitActivityClass: Class<out Activity>
            get() = PromotionEventsActivity::class.java
    }

    /**
     * Resolves to StorePurchaseHistoryOrientationActivity or StorePurchaseHistoryActivity; both
     * come from the menu.purchasehitory package, whose name is used exactly as spelled.
     */
    object StorePurchaseHistory : AppDestination {
        override val orientationActivityClass: Class<out Activity>
            get() = StorePurchaseHistoryOrientationActivity::class.java
        override val portraitActivityClass: Class<out Activity>
            get() = StorePurchaseHistoryActivity::class.java
    }

    /**
     * Chooses MemberInfoOrientationActivity for wide screens and MemberInfoActivity otherwise;
     * both are imported from com.lorvibex.activity.
     */
    object MemberInfo : AppDestination {
        override val orientationActivityClass: Class<out Activity>
            get() = MemberInfoOrientationActivity::class.java
        override val portraitActivityClass: Class<out Activity>
            get() = MemberInfoActivity::class.java
    }

    /**
     * Maps to SkyfallWebViewOrientationActivity or SkyfallWebViewActivity; both are imported from
     * the com.lorvibex.skyfall package.
     */
    object SkyfallWebView : AppDestination {
        override val orientationActivityClass: Class<out Activity>
            get() = SkyfallWebViewOrientationActivity::class.java
        override val portraitActivityClass: Class<out Activity>
            get() = SkyfallWebViewActivity::class.java
    }

    /**
     * Pairs SkyfallLoginRewardWebViewOrientationActivity with SkyfallLoginRewardWebViewActivity;
     * it is a separate destination from SkyfallWebView.
     */
    object SkyfallLoginRewardWebView : AppDestination {
        override val orientationActivityClass: Class<out Activity>
            get() = SkyfallLoginRewardWebViewOrientationActivity::class.java
        override val portraitActivityClass: Class<out Activity>
            get() = SkyfallLoginRewardWebViewActivity::class.java
    }

    /**
     * Narrow screens get WebViewActivity and wide screens get WebViewOrientationActivity; any page
     * the screen should load must come from the caller's extras.
     */
    object WebView : AppDestination {
        override val portraitActivityClass: Class<out Activity>
            get() = WebViewActivity::class.java

        override val orientationActivityClass: Class<out Activity>
            get() = WebViewOrientationActivity::class.java
    }

    /**
     * Resolves to AppDriverWebViewOrientationActivity on wide screens and AppDriverWebViewActivity
     * otherwise; both come from the menu.appdriver package.
     */
    object AppDriverWebView : AppDestination {
        override val orientationActivityClass: Class<out Activity>
            get() = AppDriverWebViewOrientationActivity::class.java
        override val portraitActivityClass: Class<out Activity>
            get() = AppDriverWebViewActivity::class.java
    }

    /**
     * Maps to NewVolumeActivity when isWideScreen() is false and NewVolumeOrientationActivity when
     * it is true.
     */
    object NewVolume : AppDestination {
        override val portraitActivityClass: Class<out Activity>
            get() = NewVolumeActivity::class.java

        override val orientationActivityClass: Class<out Activity>
            get() = NewVolumeOrientationActivity::class.java
    }

    /**
     * Chooses FreetimeViewerActivity or FreetimeViewerOrientationActivity; both are imported from
     * com.lorvibex.activity.
     */
    object FreetimeViewer : AppDestination {
        override val portraitActivityClass: Class<out Activity>
            get() = FreetimeViewerActivity::class.java

        override val orientationActivityClass: Class<out Activity>
            get() = FreetimeViewerOrientationActivity::class.java
    }

    /**
     * Pairs AdBookActivity with AdBookOrientationActivity; it is separate from OnBoardingAdBook,
     * which uses its own classes.
     */
    object AdBook : AppDestination {
        override val portraitActivityClass: Class<out Activity>
            get() = AdBookActivity::class.java

        override val orientationActivityClass: Class<out Activity>
            get() = AdBookOrientationActivity::class.java
    }

    /**
     * Narrow screens target TrialReadingActivity and wide screens target
     * TrialReadingOrientationActivity.
     */
    object TrialReading : AppDestination {
        override val portraitActivityClass: Class<out Activity>
            get() = TrialReadingActivity::class.java

        override val orientationActivityClass: Class<out Activity>
            get() = TrialReadingOrientationActivity::class.java
    }

    /**
     * Resolves to BookActivity or BookOrientationActivity; both come from com.lorvibex.activity.
     */
    object Book : AppDestination {
        override val portraitActivityClass: Class<out Activity>
            get() = BookActivity::class.java

        override val orientationActivityClass: Class<out Activity>
            get() = BookOrientationActivity::class.java
    }

    /**
     * A true isWideScreen() gives DailyBonusOrientationActivity and a false one gives
     * DailyBonusActivity.
     */
    object DailyBonus : AppDestination {
        override val orientationActivityClass: Class<out Activity>
            get() = DailyBonusOrientationActivity::class.java
        override val portraitActivityClass: Class<out Activity>
            get() = DailyBonusActivity::class.java
    }

    /**
     * Maps to OnBoardingAdBookOrientationActivity or OnBoardingAdBookActivity; both come from the
     * onboard package.
     */
    object OnBoardingAdBook : AppDestination {
        override val orientationActivityClass: Class<out Activity>
            get() = OnBoardingAdBookOrientationActivity::class.java
        override val portraitActivityClass: Class<out Activity>
            get() = OnBoardingAdBookActivity::class.java
    }

    /**
     * Chooses OnBoardingGenreDetailOrientationActivity for wide screens and
     * OnBoardingGenreDetailActivity otherwise.
     */
    object OnBoardingGenreDetail : AppDestination {
        override val orientationActivityClass: Class<out Activity>
            get() = OnBoardingGenreDetailOrientationActivity::class.java
        override val portraitActivityClass: Class<out Activity>
            get() = OnBoardingGenreDetailActivity::class.java
    }

    /**
     * Pairs UserAgreementAcceptActivity with UserAgreementAcceptOrientationActivity; both come
     * from presentation.agreement.
     */
    object UserAgreementAccept : AppDestination {
        override val portraitActivityClass: Class<out Activity>
            get() = UserAgreementAcceptActivity::class.java

        override val orientationActivityClass: Class<out Activity>
            get() = UserAgreementAcceptOrientationActivity::class.java
    }

    /**
     * Resolves to MaintenanceOrientationActivity or MaintenanceActivity, chosen by isWideScreen()
     * like every destination here.
     */
    object Maintenance : AppDestination {
        override val orientationActivityClass: Class<out Activity>
            get() = MaintenanceOrientationActivity::class.java
        override val portraitActivityClass: Class<out Activity>
            get() = MaintenanceActivity::class.java
    }

    /**
     * Narrow screens get ComebackMissionDetailActivity and wide screens get
     * ComebackMissionDetailOrientationActivity.
     */
    object ComebackMissionDetail : AppDestination {
        override val orientationActivityClass: Class<out Activity>
            get() = ComebackMissionDetailOrientationActivity::class.java
        override val portraitActivityClass: Class<out Activity>
            get() = ComebackMissionDetailActivity::class.java
    }

    /**
     * Maps to AnnouncementDetailOrientationActivity or AnnouncementDetailActivity; it is separate
     * from AnnouncementTop.
     */
    object AnnouncementDetail : AppDestination {
        override val orientationActivityClass: Class<out Activity>
            get() = AnnouncementDetailOrientationActivity::class.java
        override val portraitActivityClass: Class<out Activity>
            get() = AnnouncementDetailActivity::class.java
    }

    /**
     * A true isWideScreen() picks AnnouncementTopOrientationActivity and a false one picks
     * AnnouncementTopActivity.
     */
    object AnnouncementTop : AppDestination {
        override val orientationActivityClass: Class<out Activity>
            get() = AnnouncementTopOrientationActivity::class.java
        override val portraitActivityClass: Class<out Activity>
            get() = AnnouncementTopActivity::class.java
    }

    /**
     * Chooses NewUserMissionDetailOrientationActivity for wide screens and
     * NewUserMissionDetailActivity otherwise.
     */
    object NewUserMissionDetail : AppDestination {
        override val orientationActivityClass: Class<out Activity>
            get() = NewUserMissionDetailOrientationActivity::class.java
        override val portraitActivityClass: Class<out Activity>
            get() = NewUserMissionDetailActivity::class.java
    }

    /**
     * Resolves to LimitedTimeGiftsOrientationActivity or LimitedTimeGiftsActivity.
     */
    object LimitedTimeGifts : AppDestination {
        override val orientationActivityClass: Class<out Activity>
            get() = LimitedTimeGiftsOrientationActivity::class.java
        override val portraitActivityClass: Class<out Activity>
            get() = LimitedTimeGiftsActivity::class.java
    }

    /**
     * Pairs SignUpActivity with SignUpOrientationActivity; both are imported from
     * com.lorvibex.activity.
     */
    object SignUp : AppDestination {
        override val portraitActivityClass: Class<out Activity>
            get() = SignUpActivity::class.java

        override val orientationActivityClass: Class<out Activity>
            get() = SignUpOrientationActivity::class.java
    }

    /**
     * Maps wide screens to MenuPresentBoxOrientationActivity and narrow screens to
     * MenuPresentBoxActivity.
     */
    object MenuPresentBox : AppDestination {
        override val orientationActivityClass: Class<out Activity>
            get() = MenuPresentBoxOrientationActivity::class.java
        override val portraitActivityClass: Class<out Activity>
            get() = MenuPresentBoxActivity::class.java
    }

    /**
     * Narrow screens get PromotionPointBackEventActivity and wide ones get
     * PromotionPointBackEventOrientationActivity; it is separate from PromotionEvents.
     */
    object PromotionPointBackEvent : AppDestination {
        override val portraitActivityClass: Class<out Activity>
            get() = PromotionPointBackEventActivity::class.java

        override val orientationActivityClass: Class<out Activity>
            get() = PromotionPointBackEventOrientationActivity::class.java
    }

    /**
     * Chooses ShortVideoActivity when isWideScreen() is false and ShortVideoOrientationActivity
     * when it is true.
     */
    object ShortVideo : AppDestination {
        override val portraitActivityClass: Class<out Activity>
            get() = ShortVideoActivity::class.java

        override val orientationActivityClass: Class<out Activity>
            get() = ShortVideoOrientationActivity::class.java
    }
}
