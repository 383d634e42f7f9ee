package com.lorvibex.utils.analytics

import android.os.Bundle

import com.lorvibex.aigentrecommendation.data.AigentRecommendationItem
import com.lorvibex.aigentrecommendation.data.AigentRecommendationItemId
import com.lorvibex.aigentrecommendation.data.AigentRecommendationSpec
import com.lorvibex.domain.model.freemium.RevenueModelType
import com.lorvibex.domain.value.BookType
import com.lorvibex.presentation.common.item.ComicForListUiModel

/**
 * Events supply parameters either as a Bundle via params or as a string map via toParams. Each
 * subclass here overrides one of them, or neither.
 */
sealed class Event {

    // TODO エラーイベント名や必須パラメータを決めた上で、ロギングする必要のある箇所に適用する。
    sealed class Error(
        protected val message: String,
    ) : Event() {

        class Exception(
            message: String,
            private val throwable: Throwable,
        ) : Error(message)

        /**
         * The additional message doubles as the error message passed to Error.
         */
        class BadResponse(
            private val throwable: Throwable,
            private val additionalMessage: String,
        ) : Error(additionalMessage)
    }

    sealed class UserInteraction : Event() {

        class BookshelfTab(
            val isVisibleBadge: Boolean,
        ) : UserInteraction() {
            override val actionName: String = "bookshelfTab"

            /**
             * Extends the base parameter map rather than replacing it, so any keys the base
             * supplies are kept alongside "visibleBadge".
             */
            override fun toParams(): Map<String, String> =
                super.toParams().toMutableMap().apply {
                    put("visibleBadge", isVisibleBadge.toString())
                }
        }

        class BookshelfNotificationButtonTap(
            private val trackingId: String,
            private val message: String,
            private val url: String,
        ) : UserInteraction() {
            override val actionName: String = "bookshelf/notificationButtonTap"

            override val params: Bundle
                get() = Bundle().apply {
                    putString("tracking_id", trackingId)
                    // Only the message goes through trimming; the tracking id and url are stored
                    // as given.
                    putString("message", trimming(message))
                    putString("url", url)
                }
        }

        class AigentRecommendationCellTap(
            private val item: AigentRecommendationItem,
            private val spec: AigentRecommendationSpec,
        ) : UserInteraction() {
            override val actionName: String = "aigentRecommendationCell/cellTap"

            override fun toParams(): Map<String, String> = buildMap {
                put("spec", spec.specId)
                // The when is exhaustive over AigentRecommendationItemId with no else branch, so
                // adding a new id type stops compilation here until it is given a tappedItemType
                // value.
                val tappedItemType = when (item.id) {
                    is AigentRecommendationItemId.Store -> "store"
                    // A Null id yields no type, and the key is then left out entirely rather than
                    // stored as an empty value, since this map cannot hold null.
                    AigentRecommendationItemId.Null -> null
                }
                if (tappedItemType != null) {
                    put("tappedItemType", tappedItemType)
                }
                put("tappedItemTitle", item.title)
            }
        }

        class Favorite(
            private val title: String,
            private val key: String,
            private val revenueModelType: RevenueModelType?,
        ) : UserInteraction() {
            override val actionName: String = "favorite"

            override val params: Bundle
                get() = Bundle().apply {
                    putString("mangaTitle", title)
                    putString("mangaKey", key)
                    // revenueModelType may be null and is passed straight to asMangaType, which
                    // therefore accepts a null receiver.
                    putString("mangaType", revenueModelType.asMangaType)
                }
        }

        class FavoriteOnPickupPage(
            private val title: String,
            private val key: String,
            private val revenueModelType: RevenueModelType?,
            private val imageFileName: String,
            private val pickupMangaKey: String,
        ) : UserInteraction() {
            override val actionName: String = "favoriteOnPickupPage"

            override val params: Bundle
                get() = Bundle().apply {
                    putString("mangaTitle", title)
                    putString("mangaKey", key)
                    putString("mangaType", revenueModelType.asMangaType)
                    putString("imageFileName", imageFileName)
                    putString("pickupMangaKey", pickupMangaKey)
                }
        }

        sealed class Feature : UserInteraction() {

            class CellTap(
                private val featurePath: String,
                private val featureName: String,
                private val key: String,
                private val title: String,
                private val publisher: String,
                private val imageName: String,
                private val comicType: ComicForListUiModel.ComicType,
                private val cellPosition: Int,
            ) : Feature() {
                override val actionName: String = "feature/cellTap"

                override val params: Bundle
                    get() = Bundle().apply {
                        putString("path", featurePath)
                        // The feature's name goes under "title", while the manga's own title goes
                        // under "mangaTitle".
                        putString("title", featureName)
                        putString("mangaKey", key)
                        putString("mangaTitle", title)
                        putString("publisher", publisher)
                        putString("imageName", imageName)
                        putString(
                            "mangaType",
                            when (comicType) {
                                ComicForListUiModel.ComicType.MEDAL -> "free"
                                ComicForListUiModel.ComicType.TICKET -> "waitingFree"
                                ComicForListUiModel.ComicType.SELL -> "sell"
                                ComicForListUiModel.ComicType.STORE_TITLE -> "storeTitle"
                                ComicForListUiModel.ComicType.STORE_VOLUME -> "storeVolume"
                                ComicForListUiModel.ComicType.CLOSED -> "closed"
                            }
                        )
                        // Stored as an Int, unlike the Map-based events, whose values are all
                        // strings.
                        putInt("cellPosition", cellPosition)
                    }
            }
        }

        sealed class Bookshelf : UserInteraction() {

            sealed class Favorite : Bookshelf() {

                class CellTap(
                    private val mangaKey: String,
                    private val mangaTitle: String,
                    private val revenueModelType: RevenueModelType?,
                    private val position: Int,
                    private val imageName: String,
                ) : Favorite() {
                    override val actionName: String = "bookshelf/favorite/cellTap"

                    override val params: Bundle
                        get() = Bundle().apply {
                            putString("mangaKey", mangaKey)
                            putString("mangaTitle", mangaTitle)
                            putString("mangaType", revenueModelType.asMangaType)
                            putInt("cellPosition", position)
                            putString("imageName", imageName)
                        }
                }

                /**
                 * Overrides only the action name, so it carries no parameters beyond what the base
                 * supplies.
                 */
                class Readable : Favorite() {
                    override val actionName: String = "bookshelf/favorite/readable"
                }

            }

            class Tab(
                val isVisibleBadge: Boolean,
            ) : Bookshelf() {
                /**
                 * Logs under the same action name and with the same "visibleBadge" parameter as
                 * UserInteraction.BookshelfTab, so the two cannot be told apart by name.
                 */
                override val actionName: String = "bookshelfTab"

                override fun toParams(): Map<String, String> =
                    super.toParams().toMutableMap().apply {
                        put("visibleBadge", isVisibleBadge.toString())
                    }
            }

            sealed class ViewHistory : Bookshelf() {

                class CellTap(
                    private val mangaKey: String,
                    private val mangaTitle: String,
                    private val revenueModelType: RevenueModelType?,
                    private val position: Int,
                    private val imageName: String,
                ) : ViewHistory() {
                    override val actionName: String = "bookshelf/viewHistory/cellTap"

                    override val params: Bundle
                        get() = Bundle().apply {
                            putString("mangaKey", mangaKey)
                            putString("mangaTitle", mangaTitle)
                            putString("mangaType", revenueModelType.asMangaType)
                            putInt("cellPosition", position)
                            putString("imageName", imageName)
                        }
                }

                class Readable : ViewHistory() {
                    override val actionName: String = "bookshelf/viewHistory/readable"
                }

            }

        }

        sealed class Search : UserInteraction() {

            /**
             * Defines no action name or parameters of its own. Keyword, candidate word and series
             * key are optional, and each defaults to null.
             */
            class SearchResultPageOpen(
                private val location: Location,
                private val keyword: String? = null,
                private val candidateWord: String? = null,
                private val seriesKey: String? = null,
            ) : Search() {

                enum class Location {
                    SeriesRecommend,
                    KeywordSearch,
                    IncrementalSearchPrefixCompletion,
                }
            }

            class Tab : Search()
        }

        class FirstReadMissionAchievement(
            private val missionId: String,
        ) : UserInteraction() {
            override val actionName: String = "mission/success"

            override val params: Bundle
                get() = Bundle().apply {
                    putString("missionId", missionId)
                    // Item and quantity are fixed: every achievement is logged as one "spMedal",
                    // whatever the mission id.
                    putString("item", "spMedal")
                    putInt("quantity", 1)
                }
        }

        class FreeMangaDetailMissionNewComerBannerTap
            : UserInteraction() {
            override val actionName: String = "free/mangaDetail/missionNewComer/bannerTap"
        }

        class FreeLpButtonTap(
            private val lpName: String,
            private val url: String,
        ) : UserInteraction() {
            override val actionName: String = "free/lp/buttonTap"

            override val params: Bundle
                get() = Bundle().apply {
                    putString("lpName", lpName)
                    putString("url", url)
                }
        }

        class FreeMangaDetailBannerTap(
            private val key: String,
            private val publisher: String,
            private val revenueModelType: RevenueModelType?,
            private val title: String,
            private val trackingId: String,
        ) : UserInteraction() {
            override val actionName: String = "free/mangaDetail/bannerTap"

            override val params: Bundle
                get() = Bundle().apply {
                    putString("mangaKey", key)
                    putString("publisher", publisher)
                    putString("mangaType", revenueModelType.asMangaType)
                    putString("mangaTitle", title)
                    // The tracking id is logged under the key "bannerId".
                    putString("bannerId", trackingId)
                }
        }

        class FreeAdvertisementImageTap(
            private val mangaKey: String,
            private val mangaTitle: String,
            private val mangaType: BookType,
            private val position: Int,
            private val imageName: String,
        ) : UserInteraction() {
            override val actionName: String = "free/advertisement/imageTap"

            override val params: Bundle
                get() = Bundle().apply {
                    putString("mangaKey", mangaKey)
                    putString("mangaTitle", mangaTitle)
                    // Here the type comes from BookType rather than RevenueModelType, but it is
                    // logged under the same "mangaType" key.
                    putString("mangaType", mangaType.asMangaType)
                    // This event uses the key "position", whereas the list cell taps use
                    // "cellPosition".
                    putInt("position", position)
                    putString("imageName", imageName)
                }
        }
    }

    sealed class ScreenView : Event() {

        class Bookshelf(
            private val seriesCount: Int,
            private val readablePackCount: Int,
            private val bookshelfTabType: Main.Tab,
        ) : ScreenView()

        class ComicDetail(
            private val seriesKey: String,
            private val seriesTitle: String,
            private val revenueModelType: RevenueModelType?,
            private val volumeTitle: String,
            private val volumeKey: String,
            private val volumeNo: String?
        ) : ScreenView()

    }

    sealed class Impression : Event() {

        class Tutorial(
            private val tutorialName: TutorialName,
            private val clvKey: String?,
        ) : Impression()

        class BookshelfNotification(
            private val trackingId: String,
            private val message: String,
            private val url: String,
        ) : Impression()

        class AigentRecommendation(
            private val spec: AigentRecommendationSpec,
            private val hasItem: Boolean,
        ) : Impression()

    }

    sealed class Log : Event()

    sealed class System : Event() {

        class ApplicationBackgroundTaskImage(
            private val removeOldFileCount: Int,
            private val downloadCount: Int,
        ) : System()

    }

    sealed class BillingAggregation : Event() {

        class PriceAggregation(
            private val priceAggregation: String,
            private val revenueModelType: RevenueModelType?,
        ) : BillingAggregation()

    }

}
