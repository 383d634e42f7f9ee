/*
 * Maps in-app URLs to screens: handleUrl first offers the URL to handleLorvibex, which tests a
 * fixed order of exact and prefix matches against the companion constants, pulls an id or path
 * segment out where a branch needs one, and calls the matching abstract show method. Subclasses
 * supply every show and open action, so this class only decides and dispatches. A URL that no
 * branch claims is opened in an external browser when its scheme is http or https; otherwise false
 * goes back to the caller. Several constants share prefixes, so the order of the when branches
 * decides which screen wins.
 */
package com.lorvibex.helper

import android.net.Uri
import com.lorvibex.utils.Utility
import java.util.regex.Pattern

/**
 * メイン画面ルーティング
 */
abstract class MainActivityRouting {
    /**
     * 各種画面へのURLのハンドリング
     */
    fun handleUrl(url: String, isLoggedIn: Boolean): Boolean {
        // Custom routes are tried first. For an http(s) URL, every lorvibex prefix fails and the
        // else branch in handleLorvibex returns false, so the URL reaches the browser branch here.
        return when {
            handleLorvibex(url, isLoggedIn) -> true

            isHttpOrHttpsScheme(url) -> {
                openExternalBrowser(url)
                true
            }

            else -> false
        }
    }

    /**
     * The comparison is exact and case-sensitive, so only the lowercase strings "http" and "https"
     * count as web URLs.
     */
    private fun isHttpOrHttpsScheme(url: String): Boolean {
        val scheme = Uri.parse(url)?.scheme
        return scheme == "http" || scheme == "https"
    }

    /**
     * URL に基づいた画面起動
     */
    private fun handleLorvibex(url: String, isLoggedIn: Boolean): Boolean {
        // Exact matches (==) accept only the full constant, while startsWith branches also accept
        // longer URLs carrying ids or query text. A branch that matches but cannot parse its id
        // still ends in return true, so the URL is treated as handled without opening any screen.
        when {
            URL_SIGNUP == url -> {
                // ログイン済みの場合は何もせず処理済みとする
                if (!isLoggedIn) showSignUp()
            }
            url.startsWith(URL_HOME) -> showHomeTabHome()
            url.startsWith(URL_STORE_TOP) -> showStoreTop()
            url.startsWith(URL_MY_PAGE) -> showMyPage()
            // The full URL is passed on, so parsing of the feature path is left to the
            // implementation.
            url.startsWith(URL_FEATURE_OF_STORE) -> showFeatureOfStore(url)
            url.startsWith(URL_STORE_FREE_FEATURES) -> {
                // 有料ストア無料フリーワード特集詳細画面
                val freeFeaturesId = url.split('/').last()
                showStoreFreeFeatureDetail(freeFeaturesId)
            }
            // This branch must stay above the plain book_titles branch below, because both share
            // the prefix and only this one adds the store_volumes check. For example,
            // ".../book_titles/abc123/store_volumes" opens the volume list for "abc123".
            url.startsWith(URL_FREEMIUM_BOOK_TITLES) && url.endsWith(URL_STORE_VOLUMES) -> {
                // The pattern is compiled on each call. \w+ stops at the next slash, so group(1)
                // is the single path segment right after book_titles.
                val freemiumRegex = Pattern.compile("$URL_FREEMIUM_BOOK_TITLES/(\\w+)/?")
                val freemiumMatcher = freemiumRegex.matcher(url)
                if (freemiumMatcher.find()) {
                    // 電子書籍単巻一覧画面
                    val mangaId = freemiumMatcher.toMatchResult().group(1)
                    showFreemiumComicDetail(mangaId, isStoreVolumes = true)
                }
            }
            url.startsWith(URL_FREEMIUM_BOOK_TITLES) -> {
                val freemiumRegex = Pattern.compile("$URL_FREEMIUM_BOOK_TITLES/(\\w+)/?")
                val freemiumMatcher = freemiumRegex.matcher(url)
                // If find fails, for example with no segment after book_titles, no screen opens
                // but the URL still counts as handled.
                if (freemiumMatcher.find()) {
                    // 電子書籍詳細画面
                    val mangaId = freemiumMatcher.toMatchResult().group(1)
                    showFreemiumComicDetail(mangaId)
                }
            }
            url.startsWith(URL_FREEMIUM_FEATURES_BASE) -> {
                // ex. lorvibex://freemium.manga-bang.com/free_features/completely
                // base の後の "/" 以降をカテゴリとして取り出す
                val category = url.drop(URL_FREEMIUM_FEATURES_BASE.length + 1)
                if (!Utility.isEmpty(category)) {
                    // フリーワード リスト
                    showFeatureList(category)
                }
            }
            // This test must come before the plain store book_titles branch, or a book_titles URL
            // that contains "contents" would open the category list instead of the detail screen.
            url.startsWith(URL_STORE_CONTENTS_BASE) ||
                (url.startsWith(URL_STORE_BOOK_TITLES_BASE) && url.contains("contents")) -> {
                // 作品フラットアイテムのID抽出用
                // ex. lorvibex://store.manga-bang.com/contents/001b5101
                val bookId = Utility.getLastPathComponent(url)
                if (!Utility.isEmpty(bookId)) {
                    // 作品詳細画面
                    showStoreBookDetail(bookId!!)
                }
            }
            // Any other store book_titles URL gets here, and the whole URL is passed on so the
            // list screen can read its own path.
            url.startsWith(URL_STORE_BOOK_TITLES_BASE) -> {
                // ex. lorvibex://store.manga-bang.com/book_titles/xxx
                showStoreBookList(url)
            }
            url.startsWith(URL_BOOKSHELF_STORE) -> {
                // ex. lorvibex://bookshelf.manga-bang.com/store
                showStoreBookshelf()
            }
            url.startsWith(URL_BOOKSHELF_FAVORITE) -> showFavorite()
            URL_PURCHASE_COINS == url -> showPurchaseCoins()
            URL_GET_SP_MEDALS == url -> showGetSpMedals()
            url.startsWith(URL_MENU_FEEDBACK) -> showFeedback()
            url.startsWith(URL_ENDPOINT_ANNOUNCEMENTS) -> {
                val announcementId = url.split('/').last().substringBefore('?').toIntOrNull()
                if (announcementId != null) showAnnouncementDetail(announcementId)
            }
            url.startsWith(URL_RANKING) -> showRanking()
            url.startsWith(URL_SIMPLE_LP) -> {
                val lpId = url.split('/').last()
                showSimpleLandingPage(lpId)
            }
            url.startsWith(URL_FREEMIUM_WOMAN_FEATURE) -> showWomanFeature()
            URL_BONUS_MEDAL == url -> showBonusMedalPage()
            URL_ISEKAI_FEATURES == url -> showIsekaiFeature()
            URL_ORIGINAL_FEATURES == url -> showOriginalFeature()
            URL_WEBTOON_FEATURES == url -> showWebtoonFeature()
            "lorvibex://home" == url -> showHomeTabHome()
            URL_NEW_ARRIVAL_FEATURES == url -> showNewArrivalFeature()
            URL_PROMOTION_EVENTS == url -> showPromotionEvents()
            url.startsWith(URL_PROMOTION_POINT_BACK_EVENT_BASE) -> {
                // Parsed like the announcement id: the last segment, cut at '?', then converted to
                // an Int. A parse failure skips the screen and still returns true.
                val backEventId = url.split('/').last().substringBefore('?').toIntOrNull()
                if (backEventId != null) showPromotionPointBackEvent(backEventId)
            }
            URL_PREMIUM_TICKET_HISTORY == url -> showPremiumTicketHistory()
            URL_TIME_SAVING_ITEM_HISTORY == url -> showTimeSavingItemHistory()
            URL_DAILY_BONUS == url -> showDailyBonus()
            url.startsWith(URL_TAG_SEARCH_RESULT) -> {
                // 「店舗」ストア内タグ詳細
                val tagName = url.removePrefix(URL_TAG_SEARCH_RESULT + "/")
                showTagSearchResult(tagName)
            }
            url.startsWith(URL_RICH_LANDING_PAGE) -> {
                val idOrName = url.split('/').last()
                showRichLandingPage(idOrName)
            }
            url.startsWith(URL_SERIES_LIST) -> {
                val id = url.split('/').last()
                showSeriesList(id)
            }
            url.startsWith(URL_LIMITED_TIME_GIFTS) -> {
                val id = url.split('/').last()
                showLimitedTimeGifts(id)
            }
            url.startsWith(URL_SHORT_VIDEOS) -> {
                val id = url.split('/').last()
                showShortVideos(id)
            }
            url.startsWith(URL_AD_BOOKS) -> {
                showAdBooks()
            }
            else -> {
                // http(s) 以外で manga-bang.com のホストを含む URL のみ処理済みとする
                val uri = Uri.parse(url)
                val host = uri?.getHost()
                val isLorvibexHost = host?.contains(".manga-bang.com") == true
                if (isHttpOrHttpsScheme(url) || !isLorvibexHost) return false
            }
        }
        // Reached by every branch except the else that returns false, so a matched route reports
        // success whether or not a screen was shown.
        return true
    }

    /**
     * Screen actions are left to the subclass; the routing above decides only which one to call
     * and with which extracted argument.
     */
    abstract fun showAnnouncementDetail(announcementId: Int)
    abstract fun openExternalBrowser(url: String)
    abstract fun showBonusMedalPage()
    abstract fun showWebViewActivity(url: String)
    abstract fun showFeedback()
    abstract fun showFavorite()
    abstract fun showStoreFreeFeatureDetail(featureStoreId: String)
    abstract fun showFeatureOfStore(url: String)
    abstract fun showGetSpMedals()
    abstract fun showPurchaseCoins()
    abstract fun showMyPage()
    abstract fun showSignUp()
    abstract fun showStoreBookshelf()
    abstract fun showStoreTop()
    abstract fun showHomeTabHome()
    abstract fun showFreeSearch()
    abstract fun showWomanFeature()
    /**
     * isStoreVolumes defaults to false, so only the store_volumes branch asks for the volume list.
     */
    abstract fun showFreemiumComicDetail(mangaId: String, isStoreVolumes: Boolean = false)
    abstract fun showStoreBookList(url: String)
    abstract fun showIsekaiFeature()
    abstract fun showFeatureList(category: String)
    abstract fun showStoreBookDetail(bookId: String)
    abstract fun showRanking()
    abstract fun showSimpleLandingPage(lpId: String)
    abstract fun showWebtoonFeature()
    abstract fun showOriginalFeature()
    abstract fun showNewArrivalFeature()
    abstract fun showPromotionEvents()
    abstract fun showPremiumTicketHistory()
    abstract fun showPromotionPointBackEvent(backEventId: Int)
    abstract fun showTimeSavingItemHistory()
    abstract fun showDailyBonus()
    abstract fun showTagSearchResult(tagName: String)
    abstract fun showRichLandingPage(idOrName: String)
    abstract fun showSeriesList(id: String)
    abstract fun showLimitedTimeGifts(id: String)
    abstract fun showShortVideos(id: String)
    abstract fun showAdBooks()

    /**
     * Prefix constants that end in a slash need that slash in the URL. Constants without one also
     * match any longer URL that starts with the same text.
     */
    companion object {
        /** 新規会員登録画面 */
        private const val URL_SIGNUP = "lorvibex://signup"

        /** おすすめ */
        private const val URL_HOME = "lorvibex://home.manga-bang.com/home"

        /** 本棚(有料) */
        const val URL_BOOKSHELF_STORE = "lorvibex://bookshelf.manga-bang.com/store"

        /** お気に入り */
        const val URL_BOOKSHELF_FAVORITE = "lorvibex://bookshelf.manga-bang.com/favorite"

        /** コイン購入 */
        private const val URL_PURCHASE_COINS = "lorvibex://purchase_coins"

        /** お問い合わせ */
        const val URL_MENU_FEEDBACK = "lorvibex://menu.manga-bang.com/feedback"

        /** お知らせ */
        private const val URL_ENDPOINT_ANNOUNCEMENTS = "lorvibex://announcements/"

        /** マイページ */
        private const val URL_MY_PAGE = "lorvibex://my_page"

        /** ストアページ */
        private const val URL_STORE_TOP = "lorvibex://store.manga-bang.com/home"

        /** ランキング */
        private const val URL_RANKING = "lorvibex://ranking/"

        /** LP */
        private const val URL_SIMPLE_LP = "lorvibex://lp/"

        /** 「特集」一覧画面(無料ストア) */
        const val URL_FREEMIUM_FEATURES_BASE = "lorvibex://freemium.manga-bang.com/free_features"

        /** 女性向け特集 */
        private const val URL_FREEMIUM_WOMAN_FEATURE = "lorvibex://freemium.manga-bang.com/for_women_features"

        /** 無料漫画詳細画面 */
        const val URL_FREEMIUM_BOOK_TITLES = "lorvibex://freemium.manga-bang.com/book_titles"

        /** 無料漫画単巻一覧画面 */
        private const val URL_STORE_VOLUMES = "store_volumes"

        /** 有料書籍カテゴリ一覧画面のURLの base */
        const val URL_STORE_BOOK_TITLES_BASE = "lorvibex://store.manga-bang.com/book_titles"

        /** 作品詳細画面のURLの base */
        private const val URL_STORE_CONTENTS_BASE = "lorvibex://store.manga-bang.com/contents"

        /** 特集の URL の base */
        private const val URL_FEATURE_OF_STORE = "lorvibex://store.manga-bang.com/features"

        /** 「特集/フリーワード」の「詳細画面」URL */
        private const val URL_STORE_FREE_FEATURES = "lorvibex://store.manga-bang.com/free_features"

        /** ボーナスメダル画面 */
        private const val URL_BONUS_MEDAL = "lorvibex://bonus_medal"

        /** 異世界 */
        private const val URL_ISEKAI_FEATURES = "lorvibex://isekai_features"

        /** おすすめタブ > オリジナル */
        private const val URL_ORIGINAL_FEATURES = "lorvibex://original_features"

        /** おすすめタブ > ウェブトゥーン */
        private const val URL_WEBTOON_FEATURES = "lorvibex://webtoon_features"

        /** 新着作品 */
        private const val URL_NEW_ARRIVAL_FEATURES = "lorvibex://new_arrival_features"

        /** SPメダル獲得 */
        private const val URL_GET_SP_MEDALS = "lorvibex://get_sp_medals"

        /** プロモーションイベント 開催中のイベント一覧画面 */
        private const val URL_PROMOTION_EVENTS = "lorvibex://promotion_events"

        /** プロモーションイベント ポイントバックイベント画面 */
        private const val URL_PROMOTION_POINT_BACK_EVENT_BASE = "lorvibex://promotion_point_back_event/"

        /** プレミアムチケット入手履歴画面 */
        private const val URL_PREMIUM_TICKET_HISTORY = "lorvibex://premium_ticket_history"

        /** 時短アイテム 入手履歴画面 */
        private const val URL_TIME_SAVING_ITEM_HISTORY = "lorvibex://time_saving_item_history"

        /** デイリーボーナス */
        private const val URL_DAILY_BONUS = "lorvibex://daily_bonus"

        /** 「店舗」ストア内タグ詳細 */
        private const val URL_TAG_SEARCH_RESULT = "lorvibex://tag_search_result"

        /** リッチLP */
        private const val URL_RICH_LANDING_PAGE = "lorvibex://rich_lp/"

        /** シリーズ一覧画面 */
        private const val URL_SERIES_LIST = "lorvibex://series_list/"

        /** 期間限定ギフト */
        private const val URL_LIMITED_TIME_GIFTS = "lorvibex://limited_time_gifts/"

        /** ショート動画掲載作品 */
        private const val URL_SHORT_VIDEOS = "lorvibex://short_videos/"

        /** 広告作品 */
        const val URL_AD_BOOKS = "lorvibex://ad_books"
    }
}
