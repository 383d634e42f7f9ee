/*
 * Models each analytics screen as a class in one sealed tree, and the nesting of those classes
 * serves as the screen path. A caller builds the instance for the screen being shown and reads
 * four things from it: screenName, the parameters in toParams (a string map) or getParams (a
 * Bundle), and getSupportedModules. Most names come from getScreenName in the companion. It turns
 * the class path below Screen into lower-camel, slash-joined segments and drops a trailing top. A
 * few cases get a fixed name from the base getter or from an override instead. Instances hold only
 * values fixed at construction, so these readers can be called in any order.
 */
package com.lorvibex.utils.analytics

import android.os.Bundle
import androidx.core.os.bundleOf
import com.lorvibex.domain.model.freemium.RevenueModelType

sealed class Screen {
    /**
     * Resolved on every read rather than stored, so each access re-runs the when and, in the else
     * case, the reflection in getScreenName. A subclass that declares override val screenName
     * replaces this getter entirely and never reaches the when below.
     */
    open val screenName: String
        get() {
            // Branches are tried from top to bottom, and only three shapes get special names;
            // every other subclass falls through to the class-path derivation. Because the when
            // tests this, the branches see the runtime subclass. For example,
            // Ranking.Custom("weekly") yields "ranking/weekly" even when it is held as a plain
            // Screen.
            return when (this) {
                is Error -> {
                    "error/${errorCode.code}/${errorScreenName}"
                }

                is Bookshelf.Store.Top -> {
                    "bookshelf/store/top"
                }

                is Ranking.Custom -> {
                    "ranking/${rankingId}"
                }

                else -> {
                    // Passes the runtime class, so the name follows the subclass; for example,
                    // Bookshelf.Favorite gives "bookshelf/favorite". Renaming or moving any class
                    // that reaches this branch changes the name it reports.
                    getScreenName(javaClass)
                }
            }
        }

    /**
     * A singleton whose name comes from the class path, giving "launchApplication".
     */
    object LaunchApplication : Screen()
    /**
     * Named by the first branch of the screenName getter, not by its class path. Because it is a
     * data class, two instances with the same code and screen name are equal.
     */
    data class Error(val errorCode: ErrorCode, val errorScreenName: String) : Screen() {
        /**
         * Each constant carries the string that the screenName getter places as the middle segment
         * of an error screen name.
         */
        enum class ErrorCode(val code: String) {
            UNKNOWN("unknown");

            /**
             * Lets a constant interpolate as its code, so "$errorCode" and errorCode.code print
             * the same text.
             */
            override fun toString(): String = code
        }
    }

    /**
     * Has no overrides, so it is named "shortVideo" from its class and has no parameters and no
     * modules.
     */
    class ShortVideo : Screen()

    /**
     * Default string-map parameters, empty for screens that send none. An override may narrow the
     * return type to HashMap, which is still a Map<String, String>. This channel and getParams are
     * separate: a screen that overrides only one of them returns an empty result from the other.
     */
    open fun toParams(): Map<String, String> {
        return emptyMap()
    }

    /**
     * Each call returns a new Bundle (empty here), as the overrides also do.
     */
    open fun getParams(): Bundle {
        return Bundle()
    }

    /**
     * Default: no modules. An override may declare a narrower element type such as
     * List<Module.Cell>. That is allowed because Kotlin's List is covariant in its element type.
     */
    open fun getSupportedModules(): List<Module> {
        return emptyList()
    }

    /**
     * Class paths under this branch all start with bookshelf; for example,
     * Bookshelf.Store.AddToBookshelf yields "bookshelf/store/addToBookshelf".
     */
    sealed class Bookshelf : Screen() {
        sealed class Store : Bookshelf() {
            /**
             * Its name is fixed by the explicit branch in the screenName getter, so only the
             * module list is set here.
             */
            class Top : Store() {
                override fun getSupportedModules(): List<Module> {
                    return listOf(Module.Download, Module.AddToBookshelf, Module.Cell)
                }
            }

            class AddToBookshelf : Store()

            /**
             * Holds the title id and name only for toParams. getParams is not overridden, so it
             * stays an empty Bundle.
             */
            class BookTitle(
                private val bookTitleId: String,
                private val bookTitleName: String
            ) : Store() {
                override fun getSupportedModules(): List<Module> {
                    return listOf(Module.Download, Module.Purchase, Module.DeleteData, Module.Cell)
                }

                /**
                 * Built with mapOf, so the returned map is read-only. The keys match those used by
                 * the other Bookshelf.Store screens that take a title.
                 */
                override fun toParams(): Map<String, String> {
                    return mapOf(
                        "bookTitleId" to bookTitleId,
                        "bookTitleName" to bookTitleName
                    )
                }
            }

            class DownloadAll : Store()

            /**
             * Sends the same two keys as BookTitle but has no modules, because getSupportedModules
             * keeps the default empty list.
             */
            class DeleteData(
                private val bookTitleId: String,
                private val bookTitleName: String
            ) : Store() {
                override fun toParams(): Map<String, String> {
                    return mapOf(
                        "bookTitleId" to bookTitleId,
                        "bookTitleName" to bookTitleName
                    )
                }
            }

            class DownloadForEachBookTitle(
                private val bookTitleId: String,
                private val bookTitleName: String
            ) : Store() {
                override fun toParams(): Map<String, String> {
                    return mapOf(
                        "bookTitleId" to bookTitleId,
                        "bookTitleName" to bookTitleName
                    )
                }
            }

            /**
             * Reports "bookshelf/store/purchase" with the title id and name in the string map.
             */
            class Purchase(
                private val bookTitleId: String,
                private val bookTitleName: String
            ) : Store() {
                override fun toParams(): Map<String, String> {
                    return mapOf(
                        "bookTitleId" to bookTitleId,
                        "bookTitleName" to bookTitleName
                    )
                }
            }
        }

        class Favorite : Bookshelf() {
            override fun getSupportedModules(): List<Module> {
                return listOf(Module.Cell)
            }
        }

        /**
         * The sibling Bookshelf screens differ only in their module lists. Each is named from its
         * class, for example "bookshelf/viewHistory".
         */
        class ViewHistory : Bookshelf() {
            override fun getSupportedModules(): List<Module> {
                return listOf(Module.Cell, Module.AigentRecommendationCell)
            }
        }

        class PurchaseHistory : Bookshelf() {
            override fun getSupportedModules(): List<Module> {
                return listOf(Module.Cell)
            }
        }
    }

    /**
     * Home screens send their values through the Bundle channel rather than toParams.
     */
    sealed class Home : Screen() {
        /**
         * bannerId may be null. The screen's name becomes "home" because getScreenName drops the
         * trailing /top.
         */
        class Top(private val bannerId: String?) : Home() {
            override fun getParams(): Bundle {
                return Bundle().apply {
                    // Bundle.putString stores a null value under its key, so "bannerId" is present
                    // even when no banner id is known. Menu.Purchase differs: it leaves null
                    // values out.
                    putString("bannerId", bannerId)
                }
            }

            /**
             * A new list is built on each call, in the order written here.
             */
            override fun getSupportedModules(): List<Module> {
                return listOf(
                    Module.HeaderSearch,
                    Module.Announcement,
                    Module.RecommendationShowAll,
                    Module.RecommendationCell,
                    Module.AigentRecommendationCell,
                    Module.AdPopularCell,
                    Module.FreeFeatureCell,
                    Module.FreeFeatureShowAll,
                    Module.FreePopularMangaShowAll,
                    Module.FreeFeatureBanner,
                    Module.NavBannerRanking,
                    Module.NavBannerTodaysUpdatedMangaList,
                    Module.NavBannerStore,
                    Module.NavBannerMedal,
                    Module.NavBannerTicket
                )
            }
        }

        /**
         * Distinct from the top-level OnBoarding branch: this one is named
         * "home/onBoarding/mangaTitle", the other "onBoarding/ad".
         */
        sealed class OnBoarding : Home() {
            class MangaTitle(private val genreName: String) : OnBoarding() {
                override fun getParams(): Bundle = Bundle().apply { putString("genreName", genreName) }
            }
        }

        /**
         * The title and path go into the Bundle unchanged. The same pattern repeats in the
         * FeatureDetail screens under Isekai, Webtoon, Women, NewArrival and Original, which
         * differ only in the name prefix.
         */
        class FeatureDetail(
            private val title: String,
            private val path: String
        ) : Home() {
            override fun getParams(): Bundle {
                return Bundle().apply {
                    putString("title", title)
                    putString("path", path)
                }
            }
        }
    }

    /**
     * The module list is declared once here and inherited by both subclasses.
     */
    sealed class Ranking : Screen() {
        override fun getSupportedModules(): List<Module> {
            return listOf(Module.Cell)
        }

        /**
         * Named from its class as "ranking/store".
         */
        class Store : Ranking()
        /**
         * rankingId is public because the screenName getter reads it to build "ranking/<id>".
         */
        class Custom(val rankingId: String) : Ranking()
    }

    /**
     * Sends the remaining count under the key "remainDailyBonusCount", not under the property
     * name.
     */
    class DailyBonusBeforeReward(private val remainCount: Int) : Screen() {
        /**
         * A stored override, set once when the object is built, so the base getter and its when
         * are bypassed.
         */
        override val screenName: String = "dailyBonus/beforeReward"

        override fun getParams(): Bundle {
            return Bundle().apply {
                putInt("remainDailyBonusCount", remainCount)
            }
        }
    }

    /**
     * Sends the same remaining-count key as the before-reward screen, plus the rewarded item, its
     * count and its expiry string. Both counts are stored as Int values.
     */
    class DailyBonusAfterReward(
        private val remainCount: Int,
        private val item: String,
        private val itemCount: Int,
        private val itemExpireAt: String
    ) : Screen() {
        override val screenName: String = "dailyBonus/afterReward"
        override fun getParams(): Bundle {
            return Bundle().apply {
                putInt("remainDailyBonusCount", remainCount)
                putString("item", item)
                putInt("itemCount", itemCount)
                putString("itemExpireAt", itemExpireAt)
            }
        }
    }

    /**
     * Screens for the free manga type. Most put "mangaType" to "free" in their parameters, and all
     * their names start with free.
     */
    sealed class Free : Screen() {
        class MangaList : Free() {
            override fun getSupportedModules(): List<Module.Cell> {
                return listOf(Module.Cell)
            }
        }

        /**
         * As a data class, its equality and hashCode follow the query, so two result screens for
         * the same query compare equal.
         */
        data class SearchResult(
            private val query: String
        ) : Free() {
            override fun getSupportedModules(): List<Module> {
                return listOf(Module.Keyword, Module.Cell)
            }

            /**
             * The query travels through the string map, under a key distinct from the store
             * search's "searchQueryForStoreManga".
             */
            override fun toParams(): HashMap<String, String> {
                return hashMapOf("searchQueryForFreeManga" to query)
            }
        }

        class SearchTop : Free() {
            override fun getSupportedModules(): List<Module> {
                return listOf(Module.Keyword, Module.AigentRecommendationCell)
            }
        }

        /**
         * Adds a path level, so TagSearchResult is named "free/search/tagSearchResult".
         */
        sealed class Search : Free() {
            class TagSearchResult(val tag: String) : Search() {
                override fun getParams(): Bundle {
                    return Bundle().apply {
                        putString("tag", tag)
                    }
                }

                override fun getSupportedModules(): List<Module.Cell> {
                    return listOf(Module.Cell)
                }
            }
        }

        /**
         * Named "free/advertisement", with no parameters or modules.
         */
        class Advertisement : Free()

        /**
         * Sends only the manga key; unlike most Free screens, it has no mangaType entry.
         */
        data class BulkPurchase(private val key: String) : Free() {
            override fun getParams(): Bundle {
                return Bundle().apply {
                    putString("mangaKey", key)
                }
            }
        }

        /**
         * Open so that LastEpisodeLastPage can extend it. The defaults let a caller pass just the
         * key: Pickup("k") sends an empty title, episode 0, an empty image name, an empty pick-up
         * key and the MEDAL revenue type.
         */
        open class Pickup(
            private val mangaKey: String,
            private val mangaTitle: String = "",
            private val episodeNumber: Int = 0,
            private val imageName: String = "",
            private val pickUpKey: String = "",
            private val readNowButtonMangaType: RevenueModelType = RevenueModelType.MEDAL
        ) : Free() {
            override fun getParams(): Bundle {
                return Bundle().apply {
                    putString("mangaKey", mangaKey)
                    putString("mangaType", "free")
                    putString("mangaTitle", mangaTitle)
                    putInt("episodeNumber", episodeNumber)
                    putString("imageName", imageName)
                    // The pick-up key and the revenue type are sent with the readNowButton_
                    // prefix, separate from the screen's own mangaKey and mangaType.
                    putString("readNowButton_mangaKey", pickUpKey)
                    // The enum is converted through its asMangaType property, not through its
                    // name.
                    putString("readNowButton_mangaType", readNowButtonMangaType.asMangaType)
                }
            }

            override fun getSupportedModules(): List<Module> {
                return listOf(Module.Read, Module.Favorite)
            }

            /**
             * Named "free/pickup/lastEpisodeLastPage". It inherits the Read and Favorite modules
             * from Pickup but replaces the parameters completely.
             */
            class LastEpisodeLastPage(
                private val mangaKey: String,
                private val mangaTitle: String,
                private val pickupMangaKey: String,
                private val pickupMangaTitle: String,
                private val cellPosition: Int
            ) : Pickup(mangaKey) {
                /**
                 * With no super call, none of the parent's keys such as mangaType, episodeNumber
                 * or imageName appear; the Bundle holds only these five.
                 */
                override fun getParams(): Bundle {
                    return Bundle().apply {
                        putString("mangaKey", mangaKey)
                        putString("mangaTitle", mangaTitle)
                        putString("pickupMangaKey", pickupMangaKey)
                        putString("pickupMangaTitle", pickupMangaTitle)
                        putInt("cellPosition", cellPosition)
                    }
                }
            }
        }

        /**
         * As a data class, two instances are equal when title, genre, publisher and trackingId all
         * match.
         */
        data class MangaDetail(
            private val title: String,
            private val genre: String,
            private val publisher: String,
            private val trackingId: String
        ) : Free() {
            override fun getParams(): Bundle {
                return Bundle().apply {
                    putString("mangaTitle", title)
                    putString("mangaGenre", genre)
                    putString("publisher", publisher)
                    putString("mangaType", "free")
                    // The tracking id is sent under the key "bannerId". The same mapping appears
                    // in the other MangaDetail screens that take a trackingId.
                    putString("bannerId", trackingId)
                }
            }

            override fun getSupportedModules(): List<Module> {
                return listOf(
                    Module.Comment,
                    Module.StockSpMedal,
                    Module.AddCoins,
                    Module.EpisodeList,
                    Module.FreeRankingCell,
                    Module.FreeRankingShowAll,
                    Module.WaitingFreeRankingCell,
                    Module.WaitingFreeRankingShowAll,
                    Module.StoreRankingCell,
                    Module.StoreRankingShowAll,
                    Module.AigentRecommendationCell
                )
            }
        }

        /**
         * Has the same keys and modules as MangaEpisodeList; the two differ only in the name they
         * report.
         */
        data class StoreBookList(
            private val title: String,
            private val key: String
        ) : Free() {
            override fun getParams(): Bundle {
                return Bundle().apply {
                    putString("mangaTitle", title)
                    putString("mangaKey", key)
                    putString("mangaType", "free")
                }
            }

            override fun getSupportedModules(): List<Module> {
                return listOf(Module.AddCoins, Module.StockSpMedal)
            }
        }

        data class MangaEpisodeList(
            private val title: String,
            private val key: String
        ) : Free() {
            override fun getParams(): Bundle {
                return Bundle().apply {
                    putString("mangaTitle", title)
                    putString("mangaKey", key)
                    putString("mangaType", "free")
                }
            }

            override fun getSupportedModules(): List<Module> {
                return listOf(Module.AddCoins, Module.StockSpMedal)
            }
        }

        /**
         * readingMethod is optional; the other four values are always sent.
         */
        class Viewer(
            private val title: String,
            private val key: String,
            private val episodeNumber: Int,
            private val publisher: String,
            private val readingMethod: String?
        ) : Free() {
            override fun getParams(): Bundle {
                // bundleOf picks the put method from each value's type, so episodeNumber is stored
                // as an Int and the rest as strings.
                return bundleOf(
                    "mangaType" to "free",
                    "mangaTitle" to title,
                    "mangaKey" to key,
                    "episodeNumber" to episodeNumber,
                    "publisher" to publisher
                ).apply {
                    // Adds the key only for a non-null value, so a null reading method leaves the
                    // key out rather than storing null.
                    readingMethod?.let {
                        putString("readingMethod", it)
                    }
                }
            }
        }

        /**
         * Lp and RichLp send the same lpName key and differ only in their names: "free/lp" and
         * "free/richLp".
         */
        class Lp(private val lpName: String) : Free() {
            override fun getParams(): Bundle {
                return Bundle().apply {
                    putString("lpName", lpName)
                }
            }
        }

        class RichLp(private val lpName: String) : Free() {
            override fun getParams(): Bundle {
                return Bundle().apply {
                    putString("lpName", lpName)
                }
            }
        }

        /**
         * Sends the same parameters as Viewer minus the reading method, and adds a module list.
         */
        class EndReading(
            private val title: String,
            private val key: String,
            private val episodeNumber: Int,
            private val publisher: String
        ) : Free() {
            override fun getParams(): Bundle {
                return bundleOf(
                    "mangaType" to "free",
                    "mangaTitle" to title,
                    "mangaKey" to key,
                    "episodeNumber" to episodeNumber,
                    "publisher" to publisher
                )
            }

            override fun getSupportedModules(): List<Module> {
                return listOf(Module.AddCoins, Module.RecommendationCell, Module.StockSpMedal, Module.PurchaseInStore)
            }
        }

        /**
         * Uses the string map, while the Closed and Sell Comment screens send the same kind of
         * values through getParams.
         */
        class Comment(private val title: String) : Free() {
            override fun toParams(): HashMap<String, String> {
                return hashMapOf("mangaType" to "free", "mangaTitle" to title)
            }
        }

        /**
         * Five rankings share one module list, repeated in each override. Their names run from
         * "free/mangaRanking/medal" to "free/mangaRanking/forWomen".
         */
        sealed class MangaRanking : Free() {
            class Medal : MangaRanking() {
                override fun getSupportedModules(): List<Module.Cell> {
                    return listOf(Module.Cell)
                }
            }

            class Charge : MangaRanking() {
                override fun getSupportedModules(): List<Module.Cell> {
                    return listOf(Module.Cell)
                }
            }

            class ViewCount : MangaRanking() {
                override fun getSupportedModules(): List<Module.Cell> {
                    return listOf(Module.Cell)
                }
            }

            class RapidRise : MangaRanking() {
                override fun getSupportedModules(): List<Module.Cell> {
                    return listOf(Module.Cell)
                }
            }

            class ForWomen : MangaRanking() {
                override fun getSupportedModules(): List<Module.Cell> {
                    return listOf(Module.Cell)
                }
            }
        }

        /**
         * A data class holding a title and path, which it sends through the Bundle like the
         * FeatureDetail screens. Its name is "free/feature".
         */
        data class Feature(
            private val title: String,
            private val path: String
        ) : Free() {
            override fun getParams(): Bundle {
                return Bundle().apply {
                    putString("title", title)
                    putString("path", path)
                }
            }

            override fun getSupportedModules(): List<Module.Cell> {
                return listOf(Module.Cell)
            }
        }
    }

    /**
     * Mirrors the Free screens for the closed manga type: "mangaType" is set to "closed", and the
     * names start with closed.
     */
    sealed class Closed : Screen() {
        /**
         * Matches Free.EndReading in keys and modules, except for the mangaType value.
         */
        class EndReading(
            private val title: String,
            private val key: String,
            private val episodeNumber: Int,
            private val publisher: String
        ) : Closed() {
            override fun getParams(): Bundle {
                return bundleOf(
                    "mangaType" to "closed",
                    "mangaTitle" to title,
                    "mangaKey" to key,
                    "episodeNumber" to episodeNumber,
                    "publisher" to publisher
                )
            }

            override fun getSupportedModules(): List<Module> {
                return listOf(Module.AddCoins, Module.RecommendationCell, Module.StockSpMedal, Module.PurchaseInStore)
            }
        }

        /**
         * The Bundle form of the comment screen, with no modules.
         */
        class Comment(private val title: String) : Closed() {
            override fun getParams(): Bundle {
                return Bundle().apply {
                    putString("mangaTitle", title)
                    putString("mangaType", "closed")
                }
            }
        }

        /**
         * Unlike Free.Pickup, every value is required and the class is final.
         */
        class Pickup(
            private val mangaKey: String,
            private val mangaTitle: String,
            private val episodeNumber: Int,
            private val imageName: String,
            private val pickUpKey: String,
            private val readNowButtonMangaType: RevenueModelType
        ) : Closed() {
            override fun getParams(): Bundle {
                return Bundle().apply {
                    putString("mangaKey", mangaKey)
                    putString("mangaType", "closed")
                    putString("mangaTitle", mangaTitle)
                    putInt("episodeNumber", episodeNumber)
                    putString("imageName", imageName)
                    putString("readNowButton_mangaKey", pickUpKey)
                    putString("readNowButton_mangaType", readNowButtonMangaType.asMangaType)
                }
            }

            override fun getSupportedModules(): List<Module> {
                return listOf(Module.Read, Module.Favorite)
            }
        }

        /**
         * Its values are public, and it declares no modules, so getSupportedModules returns the
         * empty default.
         */
        class MangaDetail(
            val title: String,
            val genre: String,
            val publisher: String,
            val trackingId: String
        ) : Closed() {
            override fun getParams(): Bundle {
                return Bundle().apply {
                    putString("mangaTitle", title)
                    putString("mangaGenre", genre)
                    putString("publisher", publisher)
                    putString("mangaType", "closed")
                    putString("bannerId", trackingId)
                }
            }
        }

        data class StoreBookList(
            private val title: String,
            private val key: String
        ) : Closed() {
            override fun getParams(): Bundle {
                return Bundle().apply {
                    putString("mangaTitle", title)
                    putString("mangaKey", key)
                    putString("mangaType", "closed")
                }
            }

            override fun getSupportedModules(): List<Module> {
                return listOf(Module.AddCoins, Module.StockSpMedal)
            }
        }

        data class MangaEpisodeList(
            private val title: String,
            private val key: String
        ) : Closed() {
            override fun getParams(): Bundle {
                return Bundle().apply {
                    putString("mangaTitle", title)
                    putString("mangaKey", key)
                    putString("mangaType", "closed")
                }
            }

            override fun getSupportedModules(): List<Module> {
                return listOf(Module.AddCoins, Module.StockSpMedal)
            }
        }

        /**
         * Has no reading-method value, so its Bundle always holds exactly the five keys below.
         */
        class Viewer(
            private val title: String,
            private val key: String,
            private val episodeNumber: Int,
            private val publisher: String
        ) : Closed() {
            override fun getParams(): Bundle {
                return bundleOf(
                    "mangaType" to "closed",
                    "mangaTitle" to title,
                    "mangaKey" to key,
                    "episodeNumber" to episodeNumber,
                    "publisher" to publisher
                )
            }
        }
    }

    /**
     * Isekai.Top reports "isekai" after the trailing top is dropped; FeatureDetail reports
     * "isekai/featureDetail".
     */
    sealed class Isekai : Screen() {
        class Top : Isekai()

        class FeatureDetail(
            private val title: String,
            private val path: String
        ) : Isekai() {
            override fun getParams(): Bundle {
                return Bundle().apply {
                    putString("title", title)
                    putString("path", path)
                }
            }
        }
    }

    sealed class Webtoon : Screen() {
        class Top : Webtoon()

        class FeatureDetail(
            private val title: String,
            private val path: String
        ) : Webtoon() {
            override fun getParams(): Bundle {
                return Bundle().apply {
                    putString("title", title)
                    putString("path", path)
                }
            }
        }
    }

    sealed class Women : Screen() {
        class Top : Women()

        class FeatureDetail(
            private val title: String,
            private val path: String
        ) : Women() {
            override fun getParams(): Bundle {
                return Bundle().apply {
                    putString("title", title)
                    putString("path", path)
                }
            }
        }
    }

    /**
     * Sell screens repeat the Free and Closed shapes with "mangaType" set to "sell".
     */
    sealed class Sell : Screen() {
        class MangaDetail(
            val title: String,
            val genre: String,
            val publisher: String,
            val trackingId: String
        ) : Sell() {
            override fun getParams(): Bundle {
                return Bundle().apply {
                    putString("mangaTitle", title)
                    putString("mangaGenre", genre)
                    putString("publisher", publisher)
                    putString("mangaType", "sell")
                    putString("bannerId", trackingId)
                }
            }
        }

        data class StoreBookList(
            private val title: String,
            private val key: String
        ) : Sell() {
            override fun getParams(): Bundle {
                return Bundle().apply {
                    putString("mangaTitle", title)
                    putString("mangaKey", key)
                    putString("mangaType", "sell")
                }
            }

            override fun getSupportedModules(): List<Module> {
                return listOf(Module.AddCoins, Module.StockSpMedal)
            }
        }

        data class MangaEpisodeList(
            private val title: String,
            private val key: String
        ) : Sell() {
            override fun getParams(): Bundle {
                return Bundle().apply {
                    putString("mangaTitle", title)
                    putString("mangaKey", key)
                    putString("mangaType", "sell")
                }
            }

            override fun getSupportedModules(): List<Module> {
                return listOf(Module.AddCoins, Module.StockSpMedal)
            }
        }

        /**
         * Handles the optional reading method the same way as Free.Viewer.
         */
        class Viewer(
            private val title: String,
            private val key: String,
            private val episodeNumber: Int,
            private val publisher: String,
            private val readingMethod: String?
        ) : Sell() {
            override fun getParams(): Bundle {
                return bundleOf(
                    "mangaType" to "sell",
                    "mangaTitle" to title,
                    "mangaKey" to key,
                    "episodeNumber" to episodeNumber,
                    "publisher" to publisher
                ).apply {
                    readingMethod?.let {
                        putString("readingMethod", it)
                    }
                }
            }
        }

        /**
         * Sends only the manga key, like the Free and WaitingFree bulk purchase screens.
         */
        data class BulkPurchase(private val key: String) : Sell() {
            override fun getParams(): Bundle {
                return Bundle().apply {
                    putString("mangaKey", key)
                }
            }
        }

        class EndReading(
            private val title: String,
            private val key: String,
            private val episodeNumber: Int,
            private val publisher: String
        ) : Sell() {
            override fun getParams(): Bundle {
                return bundleOf(
                    "mangaType" to "sell",
                    "mangaTitle" to title,
                    "mangaKey" to key,
                    "episodeNumber" to episodeNumber,
                    "publisher" to publisher
                )
            }

            override fun getSupportedModules(): List<Module> {
                return listOf(Module.AddCoins, Module.RecommendationCell, Module.StockSpMedal, Module.PurchaseInStore)
            }
        }

        class Pickup(
            private val mangaKey: String,
            private val mangaTitle: String,
            private val episodeNumber: Int,
            private val imageName: String,
            private val pickUpKey: String,
            private val readNowButtonMangaType: RevenueModelType
        ) : Sell() {
            override fun getParams(): Bundle {
                return Bundle().apply {
                    putString("mangaKey", mangaKey)
                    putString("mangaType", "sell")
                    putString("mangaTitle", mangaTitle)
                    putInt("episodeNumber", episodeNumber)
                    putString("imageName", imageName)
                    putString("readNowButton_mangaKey", pickUpKey)
                    putString("readNowButton_mangaType", readNowButtonMangaType.asMangaType)
                }
            }

            override fun getSupportedModules(): List<Module> {
                return listOf(Module.Read, Module.Favorite)
            }
        }

        class Comment(private val title: String) : Sell() {
            override fun getParams(): Bundle {
                return Bundle().apply {
                    putString("mangaTitle", title)
                    putString("mangaType", "sell")
                }
            }
        }
    }

    /**
     * The Store screens that send parameters use the string map. Their names start with store, and
     * Store.Top reports just "store".
     */
    sealed class Store : Screen() {
        /**
         * Reports "store/new".
         */
        class New : Store() {
            override fun getSupportedModules(): List<Module> {
                return listOf(Module.Cell, Module.Purchase, Module.Search, Module.Bookshelf)
            }
        }

        class Popular : Store() {
            override fun getSupportedModules(): List<Module> {
                return listOf(Module.Cell, Module.Search, Module.Bookshelf)
            }
        }

        class Top : Store() {
            override fun getSupportedModules(): List<Module> {
                return listOf(Module.Search, Module.Bookshelf, Module.AigentRecommendationCell)
            }
        }

        class SearchTop : Store() {
            override fun getSupportedModules(): List<Module> {
                return listOf(Module.Search, Module.SearchSuggestions)
            }
        }

        /**
         * A data class keyed by the query, which it sends under "searchQueryForStoreManga".
         */
        data class SearchResult(
            private val query: String
        ) : Store() {
            override fun getSupportedModules(): List<Module> {
                return listOf(Module.Cell, Module.Search, Module.SearchSuggestions)
            }

            override fun toParams(): HashMap<String, String> {
                return hashMapOf("searchQueryForStoreManga" to query)
            }
        }

        class Feature : Store() {
            override fun getSupportedModules(): List<Module> {
                return listOf(Module.Cell, Module.Purchase, Module.Search)
            }
        }

        /**
         * genre, author and publisher may be null; title and volume are required.
         */
        class MangaDetail(
            val title: String,
            val volume: String,
            val genre: String?,
            val author: String?,
            val publisher: String?
        ) : Store() {
            override fun getSupportedModules(): List<Module> {
                return listOf(
                    Module.Purchase,
                    Module.ShowAll,
                    Module.SameStoriesCell,
                    Module.SameArtistCell,
                    Module.SpecialFeature,
                    Module.SpecialFeatureShowAll,
                    Module.Search,
                    Module.AigentRecommendationCell
                )
            }

            /**
             * Null values become empty strings, so every value in the map is a non-null String;
             * for example, a null author sends "author" to "". The mangaType is always "store".
             */
            override fun toParams(): HashMap<String, String> {
                return hashMapOf(
                    "mangaTitle" to title,
                    "mangaVolume" to volume,
                    "mangaGenre" to (genre ?: ""),
                    "author" to (author ?: ""),
                    "publisher" to (publisher ?: ""),
                    "mangaType" to "store"
                )
            }
        }

        class MangaList : Store() {
            override fun getSupportedModules(): List<Module> {
                return listOf(Module.Cell, Module.Purchase, Module.Search)
            }
        }

        /**
         * purchaseState is a plain constructor parameter, not a property; only the reading method
         * derived from it is kept.
         */
        class Viewer(
            private val title: String,
            private val downloadFormat: String,
            purchaseState: Int
        ) : Store() {
            /**
             * Exactly 0 maps to "store/free", and any other value, negative ones included, maps to
             * "store/purchasedCoinPaid". For example, purchaseState 2 gives
             * "store/purchasedCoinPaid".
             */
            private val readingMethod: String =
                if (purchaseState == 0) "store/free" else "store/purchasedCoinPaid"

            override fun toParams(): HashMap<String, String> {
                return hashMapOf(
                    "mangaTitle" to title,
                    "mangaType" to "store",
                    "readingMethod" to readingMethod,
                    "downloadFormat" to downloadFormat
                )
            }
        }

        /**
         * Takes the reading method as given, without the derivation that Store.Viewer applies.
         */
        class EndReading(
            val title: String,
            val readingMethod: String
        ) : Store() {
            override fun toParams(): HashMap<String, String> {
                return hashMapOf(
                    "mangaTitle" to title,
                    "mangaType" to "store",
                    "readingMethod" to readingMethod
                )
            }
        }
    }

    /**
     * Most Menu screens are bare names such as "menu/help"; only a few carry parameters or
     * modules.
     */
    sealed class Menu : Screen() {
        sealed class Announcement : Menu() {
            /**
             * Named "menu/announcement" after the trailing top is dropped, while Detail is
             * "menu/announcement/detail".
             */
            class Top : Announcement() {
                override fun getSupportedModules(): List<Module.Cell> {
                    return listOf(Module.Cell)
                }
            }

            class Detail : Announcement()
        }

        /**
         * Both values are optional.
         */
        class Purchase(
            private val name: String?,
            private val trackingId: String?
        ) : Menu() {
            override fun getParams(): Bundle {
                return Bundle().apply {
                    // Each key is written only for a non-null value, so the Bundle may hold zero,
                    // one or two entries.
                    name?.let {
                        putString("name", it)
                    }
                    trackingId?.let {
                        putString("trackingId", it)
                    }
                }
            }

            override fun getSupportedModules(): List<Module> {
                return listOf(Module.PaymentService, Module.SpecifiedCommercialTransaction)
            }
        }

        class PurchaseNotes : Menu() {
            override fun getSupportedModules(): List<Module> {
                return listOf(Module.Signup, Module.Login, Module.Continue, Module.ContactUs)
            }
        }

        class SpecifiedCommercialTransaction : Menu()
        class PaymentService : Menu()
        class PointHistory : Menu()
        class ContactUs : Menu()
        class NotificationSetting : Menu()
        class TrialMangaSetting : Menu()

        /**
         * Reports "menu" after the trailing top is dropped.
         */
        class Top : Menu() {
            override fun getSupportedModules(): List<Module> {
                return listOf(Module.StockSpMedal, Module.PurchaseCoin)
            }
        }

        class StoreMangaPurchaseHistory : Menu() {
            override fun getSupportedModules(): List<Module.Read> {
                return listOf(Module.Read)
            }
        }

        class PurchaseHistory : Menu() {
            override fun getSupportedModules(): List<Module.Purchase> {
                return listOf(Module.Purchase)
            }
        }

        class DownloadedTrialMangaList : Menu()
        class PromotionEvents : Menu()
        class SpMedal : Menu()
        /**
         * Sends the tab string as given; the screen is named "menu/ticketItemHistory".
         */
        class TicketItemHistory(private val tab: String) : Menu() {
            override fun getParams(): Bundle {
                return Bundle().apply { putString("tab", tab) }
            }
        }
        class Help : Menu()
        class DeleteAccount : Menu()
        class TermsOfUse : Menu()
        class PrivacyPolicy : Menu()
        class PresentBox : Menu()
        class HowToUse : Menu()
    }

    /**
     * Member.Top reports "member"; the Sns screens are "member/sns/facebook" and
     * "member/sns/siwa".
     */
    sealed class Member : Screen() {
        class Top : Member() {
            override fun getSupportedModules(): List<Module> {
                return listOf(
                    Module.RegisterEmail,
                    Module.LinkTwitter,
                    Module.LinkFacebook,
                    Module.ChangePass,
                    Module.LinkSiwa
                )
            }
        }

        class EmailRegistration : Member()

        class PassChange : Member() {
            override fun getSupportedModules(): List<Module.ForgetPass> {
                return listOf(Module.ForgetPass)
            }
        }

        class PassReset : Member()

        sealed class Sns : Member() {
            class Facebook : Sns()

            class Siwa : Sns()
        }
    }

    /**
     * Auth nests two levels, so names run from "auth/signup" for Signup.Top to
     * "auth/signup/email/activation" for Email.Activation.
     */
    sealed class Auth : Screen() {
        sealed class Signup : Auth() {
            class Top : Signup() {
                override fun getSupportedModules(): List<Module> {
                    return listOf(
                        Module.Email,
                        Module.Twitter,
                        Module.Facebook,
                        Module.TermsOfUse,
                        Module.Siwa
                    )
                }
            }

            class Facebook : Signup()

            class Siwa : Signup()

            sealed class Email : Signup() {
                class Activation : Email()
            }
        }

        sealed class Login : Auth() {
            /**
             * Reported as "auth/login"; the Twitter screen here is "auth/login/twitter".
             */
            class Top : Login() {
                override fun getSupportedModules(): List<Module> {
                    return listOf(
                        Module.Login,
                        Module.Twitter,
                        Module.Facebook,
                        Module.ForgetPass,
                        Module.Siwa
                    )
                }
            }

            class Facebook : Login()

            class Siwa : Login()

            class Twitter : Login()
        }
    }

    /**
     * A data object, which gives a readable toString and equality by type. Its name derives as
     * "bonusMedal".
     */
    data object BonusMedal : Screen()

    /**
     * The top-level onboarding branch, named "onBoarding/ad".
     */
    sealed class OnBoarding : Screen() {
        class Ad : OnBoarding()
    }

    /**
     * The fixed name "series" differs from the "seriesList" that the class path would give.
     */
    class SeriesList(private val seriesName: String) : Screen() {
        override val screenName: String = "series"
        override fun getParams(): Bundle {
            return Bundle().apply {
                putString("seriesName", seriesName)
            }
        }
    }

    /**
     * The fixed name matches what the class path would give, but it stays the same if the class is
     * renamed.
     */
    class NewUserMissionDetail(private val step: Int) : Screen() {
        override val screenName: String = "newUserMissionDetail"
        override fun getParams(): Bundle {
            return Bundle().apply {
                putInt("step", step)
            }
        }
    }

    /**
     * The fixed name "returnUserMissionDetail" cannot be derived from the class path, so it must
     * stay an override.
     */
    class ComebackMissionDetail(private val step: Int) : Screen() {
        override val screenName: String = "returnUserMissionDetail"
        override fun getParams(): Bundle {
            return Bundle().apply {
                putInt("step", step)
            }
        }
    }

    /**
     * NewArrival.Top reports "newArrival".
     */
    sealed class NewArrival : Screen() {
        class Top : NewArrival()

        class FeatureDetail(
            private val title: String,
            private val path: String
        ) : NewArrival() {
            override fun getParams(): Bundle {
                return Bundle().apply {
                    putString("title", title)
                    putString("path", path)
                }
            }
        }
    }

    /**
     * Holds a single screen, "todaysUpdated/mangaList".
     */
    sealed class TodaysUpdated : Screen() {
        class MangaList : TodaysUpdated() {
            override fun getSupportedModules(): List<Module> {
                return listOf(Module.Cell)
            }
        }
    }

    /**
     * Original.Top reports "original".
     */
    sealed class Original : Screen() {
        class Top : Original()

        class FeatureDetail(
            private val title: String,
            private val path: String
        ) : Original() {
            override fun getParams(): Bundle {
                return Bundle().apply {
                    putString("title", title)
                    putString("path", path)
                }
            }
        }
    }

    /**
     * Screens for the waitingFree manga type. Every mangaType value here comes from one constant
     * instead of repeated literals.
     */
    sealed class WaitingFree : Screen() {
        companion object {
            /**
             * Private to the companion, yet visible to the nested subclasses because they are
             * declared inside this class.
             */
            private const val MANGA_TYPE = "waitingFree"
        }

        /**
         * Sends the same keys as the other MangaDetail screens. Its module list differs from
         * Free.MangaDetail's only in the first two entries.
         */
        class MangaDetail(
            val title: String,
            val genre: String,
            val publisher: String,
            val trackingId: String
        ) : WaitingFree() {
            override fun getParams(): Bundle {
                return Bundle().apply {
                    putString("mangaTitle", title)
                    putString("mangaGenre", genre)
                    putString("publisher", publisher)
                    putString("mangaType", MANGA_TYPE)
                    putString("bannerId", trackingId)
                }
            }

            override fun getSupportedModules(): List<Module> {
                return listOf(
                    Module.ReadButton,
                    Module.EpisodeCell,
                    Module.AddCoins,
                    Module.EpisodeList,
                    Module.FreeRankingCell,
                    Module.FreeRankingShowAll,
                    Module.WaitingFreeRankingCell,
                    Module.WaitingFreeRankingShowAll,
                    Module.StoreRankingCell,
                    Module.StoreRankingShowAll,
                    Module.AigentRecommendationCell
                )
            }
        }

        data class StoreBookList(
            private val title: String,
            private val key: String
        ) : WaitingFree() {
            override fun getParams(): Bundle {
                return Bundle().apply {
                    putString("mangaTitle", title)
                    putString("mangaKey", key)
                    putString("mangaType", MANGA_TYPE)
                }
            }

            override fun getSupportedModules(): List<Module> {
                return listOf(Module.AddCoins, Module.StockSpMedal)
            }
        }

        data class BulkPurchase(private val key: String) : WaitingFree() {
            override fun getParams(): Bundle {
                return Bundle().apply {
                    putString("mangaKey", key)
                }
            }
        }

        /**
         * All values are required, as in Closed.Pickup and Sell.Pickup.
         */
        class Pickup(
            private val mangaKey: String,
            private val mangaTitle: String,
            private val episodeNumber: Int,
            private val imageName: String,
            private val pickUpKey: String,
            private val readNowButtonMangaType: RevenueModelType
        ) : WaitingFree() {
            override fun getParams(): Bundle {
                return Bundle().apply {
                    putString("mangaKey", mangaKey)
                    putString("mangaType", MANGA_TYPE)
                    putString("mangaTitle", mangaTitle)
                    putInt("episodeNumber", episodeNumber)
                    putString("imageName", imageName)
                    putString("readNowButton_mangaKey", pickUpKey)
                    putString("readNowButton_mangaType", readNowButtonMangaType.asMangaType)
                }
            }

            override fun getSupportedModules(): List<Module> {
                return listOf(Module.Read, Module.Favorite)
            }
        }

        data class MangaEpisodeList(
            private val title: String,
            private val key: String
        ) : WaitingFree() {
            override fun getParams(): Bundle {
                return Bundle().apply {
                    putString("mangaTitle", title)
                    putString("mangaKey", key)
                    putString("mangaType", MANGA_TYPE)
                }
            }

            override fun getSupportedModules(): List<Module> {
                return listOf(Module.AddCoins, Module.StockSpMedal)
            }
        }

        /**
         * Handles the optional reading method the same way as Free.Viewer and Sell.Viewer.
         */
        class Viewer(
            private val title: String,
            private val key: String,
            private val episodeNumber: Int,
            private val publisher: String,
            private val readingMethod: String?
        ) : WaitingFree() {
            override fun getParams(): Bundle {
                return bundleOf(
                    "mangaType" to MANGA_TYPE,
                    "mangaTitle" to title,
                    "mangaKey" to key,
                    "episodeNumber" to episodeNumber,
                    "publisher" to publisher
                ).apply {
                    readingMethod?.let {
                        putString("readingMethod", it)
                    }
                }
            }
        }

        class MangaList : WaitingFree() {
            override fun getSupportedModules(): List<Module.Cell> {
                return listOf(Module.Cell)
            }
        }

        class EndReading(
            private val title: String,
            private val key: String,
            private val episodeNumber: Int,
            private val publisher: String
        ) : WaitingFree() {
            override fun getParams(): Bundle {
                return bundleOf(
                    "mangaType" to MANGA_TYPE,
                    "mangaTitle" to title,
                    "mangaKey" to key,
                    "episodeNumber" to episodeNumber,
                    "publisher" to publisher
                )
            }

            override fun getSupportedModules(): List<Module> {
                return listOf(Module.AddCoins, Module.RecommendationCell, Module.StockSpMedal, Module.PurchaseInStore)
            }
        }

        /**
         * Uses the string map, like Free.Comment.
         */
        class Comment(private val title: String) : WaitingFree() {
            override fun toParams(): HashMap<String, String> {
                return hashMapOf("mangaType" to MANGA_TYPE, "mangaTitle" to title)
            }
        }
    }

    /**
     * titleId is an Int and is stored with putInt; the other four values are strings. The fixed
     * name is "store/titleDetail".
     */
    class StoreTitleDetail(
        private val titleId: Int,
        private val mangaTitle: String,
        private val author: String,
        private val publisher: String,
        private val label: String
    ) : Screen() {
        override val screenName: String = "store/titleDetail"
        override fun getParams(): Bundle {
            return Bundle().apply {
                putInt("titleId", titleId)
                putString("mangaTitle", mangaTitle)
                putString("author", author)
                putString("publisher", publisher)
                putString("label", label)
            }
        }
    }

    /**
     * Sends the same keys as StoreTitleDetail except the id, which here is a String under
     * "contentId".
     */
    class StoreContentDetail(
        private val contentId: String,
        private val mangaTitle: String,
        private val author: String,
        private val publisher: String,
        private val label: String
    ) : Screen() {
        override val screenName: String = "store/contentDetail"
        override fun getParams(): Bundle {
            return Bundle().apply {
                putString("contentId", contentId)
                putString("mangaTitle", mangaTitle)
                putString("author", author)
                putString("publisher", publisher)
                putString("label", label)
            }
        }
    }

    /**
     * Has no overrides; its derived name is "storeNewReleases".
     */
    class StoreNewReleases : Screen()

    /**
     * Sends only the path, under the fixed name "store/freeFeature".
     */
    class StoreFreeFeatureDetail(
        private val path: String
    ) : Screen() {
        override val screenName: String = "store/freeFeature"
        override fun getParams(): Bundle {
            return Bundle().apply {
                putString("path", path)
            }
        }
    }

    /**
     * As a data class, equality and hashCode use its id.
     */
    data class PromotionPointBackEvent(
        private val id: Int
    ) : Screen() {
        /**
         * Named "promotionPointBackEvent" from its class.
         */
        override fun getParams(): Bundle {
            return Bundle().apply {
                // An id of -1 is left out, so the Bundle is empty for it. Any other value, 0
                // included, is sent with putInt.
                if (id != -1) {
                    putInt("id", id)
                }
            }
        }
    }

    class LimitedTimeGifts(private val code: String) : Screen() {
        override val screenName: String = "limitedTimeGifts"
        override fun getParams(): Bundle {
            return Bundle().apply {
                putString("code", code)
            }
        }
    }

    companion object {
        // Builds the name from the nested class path below Screen, e.g. Bookshelf.Favorite -> bookshelf/favorite;
        // a trailing "/top" segment is dropped.
        @Suppress("DEPRECATION")
        @JvmStatic
        fun getScreenName(javaClass: Class<out Screen>): String {
            // Local and anonymous classes have no canonical name. The empty-string fallback then
            // makes the function return an empty name.
            val canonicalName = javaClass.canonicalName ?: ""
            // package is escaped because it is a Kotlin keyword. The prefix to strip is built from
            // it; when there is no package, only ".Screen." is removed.
            val packageName = javaClass.`package`?.name
            // Strips the package and the "Screen." prefix, then lowercases only the first letter
            // of each remaining segment. For example,
            // com.lorvibex.utils.analytics.Screen.Store.SearchResult becomes
            // "store/searchResult".
            val name = canonicalName
                .replace((packageName ?: "") + ".Screen.", "")
                .split(".")
                .joinToString("/") { it.decapitalize() }
            // A top screen reports its parent path, so "auth/login/top" becomes "auth/login". A
            // name equal to "top" with no slash before it is kept as is.
            return if (name.endsWith("/top")) {
                // lastIndexOf finds the final slash. For "home/top" it is 4, and removing indices
                // 4 to 7 leaves "home".
                name.replaceRange(name.lastIndexOf("/"), name.length, "")
            } else {
                // Any other name is returned unchanged, including one that ends in top without a
                // slash before it, such as "store/desktop".
                name
            }
        }
    }
}
