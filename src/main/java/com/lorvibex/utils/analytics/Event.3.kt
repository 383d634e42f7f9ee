package com.lorvibex.utils.analytics

import android.os.Bundle
import com.lorvibex.domain.model.freemium.RevenueModelType
import com.lorvibex.presentation.common.item.ComicUiModel
import com.lorvibex.presentation.common.ranking.RankingComicUiModel
import com.lorvibex.presentation.home.FeatureDisplayType
import com.lorvibex.presentation.home.genrefeature.GenreFeature
import com.lorvibex.presentation.home.shortcut.ShortcutType

// Analytics event hierarchy. The nested types below cover genre features, home messages, home
// promotions, rankings, read history, search, shortcuts and title previews.
sealed class Event {
    /**
     * The empty default applies to any subclass that does not override eventName.
     */
    open val eventName: String = ""
    open fun getParams(): Bundle? = null
    /**
     * Events that keep getParams() null map to an empty map here, so toParams() is never null.
     */
    open fun toParams(): Map<String, String> = getParams()?.toMap().orEmpty()
    /**
     * Only HomeMessage variants set a non-empty action; every other event keeps this empty
     * default.
     */
    open val actionName: String = ""

    /**
     * Genre feature cell taps, each reporting the feature and cell positions, the display type and
     * the tapped manga.
     */
    sealed class GenreFeatureEvent : Event() {
        class CellTap(
            genreFeature: GenreFeature,
            private val path: String,
            private val title: String,
            private val featurePosition: Int,
            private val cellPosition: Int,
            private val mangaKey: String = "",
            private val mangaTitle: String,
            private val mangaType: ComicUiModel.ComicType?,
            private val imageName: String,
            private val displayType: FeatureDisplayType
        ) : GenreFeatureEvent() {
            /**
             * genreFeature is used only to pick the event name and is not stored. This when has no
             * else branch, so a new GenreFeature constant will not compile until it gets a name
             * here.
             */
            override val eventName: String = when (genreFeature) {
                GenreFeature.GENERAL -> "home_feature_cellTap"
                GenreFeature.NEW_ARRIVAL -> "newArrival_feature_cellTap"
                GenreFeature.ORIGINAL -> "original_feature_cellTap"
                GenreFeature.WOMAN -> "women_feature_cellTap"
                GenreFeature.ISEKAI -> "isekai_feature_cellTap"
                GenreFeature.WEBTOON -> "webtoon_feature_cellTap"
            }

            override fun getParams(): Bundle {
                val params = Bundle()
                params.putString("path", path)
                params.putString("title", title)
                params.putInt("featurePosition", featurePosition)
                params.putInt("cellPosition", cellPosition)
                // mangaKey defaults to an empty string, so the key is always written even when no
                // manga is given.
                params.putString("mangaKey", mangaKey)
                params.putString("mangaTitle", mangaTitle)
                // mangaType may be null, and asMangaType is called on the nullable value, so the
                // null case is left to that conversion.
                params.putString("mangaType", mangaType.asMangaType)
                params.putString("imageName", imageName)
                params.putString("displayType", displayType.value)
                return params
            }
        }
    }

    sealed class HomePromotionPointBackEvent : Event() {
        class CellTap(
            private val name: String,
            private val trackingId: String,
            private val mangaKey: String,
            private val mangaTitle: String,
            private val mangaType: ComicUiModel.ComicType?,
            private val publisher: String
        ) : HomePromotionPointBackEvent() {
            override val eventName: String = "home_promotionPointBackEvent_cellTap"

            override fun getParams(): Bundle {
                val params = Bundle()
                params.putString("name", name)
                params.putString("trackingId", trackingId)
                params.putString("mangaKey", mangaKey)
                params.putString("mangaTitle", mangaTitle)
                params.putString("mangaType", mangaType.asMangaType)
                params.putString("publisher", publisher)
                return params
            }
        }
    }

    sealed class HomeTitlePreviews : Event() {

        class ImageTap(
            private val mangaKey: String,
            private val mangaTitle: String,
            private val trackingId: String,
            private val position: Int
        ) : HomeTitlePreviews() {
            override val eventName: String = "home_titlePreviews_imageTap"
            override fun getParams(): Bundle {
                val params = Bundle()
                params.putString("mangaKey", mangaKey)
                params.putString("mangaTitle", mangaTitle)
                params.putString("trackingId", trackingId)
                params.putInt("position", position)
                return params
            }
        }
    }

    class HomePromotionFirstCoinPurchaseEventBannerTap(
        private val name: String,
        private val trackingId: String,
        private val imageName: String
    ) : Event() {

        override val eventName: String = "home_firstCoinPurchase_bannerTap"

        override fun getParams(): Bundle {
            // apply returns the Bundle itself, so the filled Bundle is what getParams() returns.
            return Bundle().apply {
                putString("name", name)
                putString("trackingId", trackingId)
                putString("imageName", imageName)
            }
        }
    }

    /**
     * Home message events whose parameters come from toParams() rather than a Bundle.
     */
    sealed class HomeMessage : Event() {

        /**
         * All HomeMessage variants share this event name and are told apart only by actionName
         * ("tap", "show" or "cancel").
         */
        override val eventName: String = "homeMessage"

        /**
         * HomeMessage builds its map directly and leaves getParams() null, so callers reading the
         * Bundle see no parameters for these events.
         */
        override fun toParams(): Map<String, String> {
            return mapOf(
                "name" to name,
            )
        }

        /**
         * Each subclass supplies name through its constructor, and the base toParams() reads it on
         * every call.
         */
        abstract val name: String

        class Tap(
            override val name: String,
            val url: String
        ) : HomeMessage() {
            override val actionName: String = "tap"
            override fun toParams(): Map<String, String> {
                // The base map is read-only, so it is copied into a mutable map before "url" is
                // added; a Tap yields both "name" and "url".
                return super.toParams().toMutableMap().apply {
                    put("url", url)
                }
            }
        }

        class Show(
            override val name: String
        ) : HomeMessage() {
            override val actionName: String = "show"
        }

        class Cancel(
            override val name: String
        ) : HomeMessage() {
            override val actionName: String = "cancel"
        }
    }

    class HomeRecommendFeatureShowAllButtonTap : Event() {
        override val eventName: String = "home_recommendFeature_showAll_buttonTap"
    }

    sealed class HomeReadHistory : Event() {
        class CellTap(
            private val mangaKey: String,
            private val mangaTitle: String,
            private val revenueModelType: RevenueModelType?,
            private val imageName: String,
        ) : Event() {
            override val eventName: String = "home_readHistory_cellTap"

            override fun getParams(): Bundle {
                val params = Bundle()
                params.putString("mangaKey", mangaKey)
                // The value comes from RevenueModelType, not ComicType, but it is stored under the
                // same "mangaType" key as in the other events.
                params.putString("mangaType", revenueModelType.asMangaType)
                params.putString("mangaTitle", mangaTitle)
                params.putString("imageName", imageName)
                return params
            }
        }

        class OpenBookshelf : Event() {
            override val eventName: String = "home_readHistory_openBookShelf"
        }
    }

    class HomeShortcutButtonTap(
        private val type: ShortcutType
    ) : Event() {
        override val eventName: String = "home_shortcut_buttonTap"

        override fun getParams(): Bundle {
            return Bundle().apply {
                putString("type", type.value)
            }
        }
    }

    class HomeStoreFreeFeatureCellTap(
        private val titleId: Int,
        private val mangaTitle: String,
        private val author: String,
        private val freeVolumeCount: Int,
        private val imageName: String,
        private val path: String,
    ) : Event() {
        override val eventName: String = "home_storeFreeFeature_cellTap"

        override fun getParams(): Bundle {
            return Bundle().apply {
                putInt("titleId", titleId)
                putString("mangaTitle", mangaTitle)
                putString("author", author)
                putInt("freeVolumeCount", freeVolumeCount)
                putString("imageName", imageName)
                putString("path", path)
                // This event always reports "store" as its mangaType, whatever the title.
                putString("mangaType", "store")
            }
        }
    }

    sealed class HomeRankings : Event() {
        class CellTap(
            private val rankingType: String,
            private val rank: Int,
            private val mangaKey: String,
            private val comicType: RankingComicUiModel.ComicType,
            private val mangaTitle: String
        ) : HomeSearch() {
            override val eventName: String = "home_ranking_cellTap"
            /**
             * Maps the ranking comic type to the shared "mangaType" value, e.g. TICKET gives
             * "waitingFree" and CLOSED gives "close". Like the when above, it must cover every
             * ComicType constant.
             */
            val mangaType = when (comicType) {
                RankingComicUiModel.ComicType.MEDAL -> "free"
                RankingComicUiModel.ComicType.TICKET -> "waitingFree"
                RankingComicUiModel.ComicType.STORE -> "store"
                RankingComicUiModel.ComicType.SELL -> "sell"
                RankingComicUiModel.ComicType.CLOSED -> "close"
            }

            override fun getParams(): Bundle {
                val params = Bundle()
                params.putString("rankingType", rankingType)
                params.putInt("rank", rank)
                params.putString("mangaKey", mangaKey)
                params.putString("mangaType", mangaType)
                params.putString("mangaTitle", mangaTitle)
                return params
            }
        }
    }

    sealed class HomeSearch : Event() {
        class TagTap(
            private val tag: String
        ) : HomeSearch() {
            override val eventName: String = "home_search_tagTap"

            override fun getParams(): Bundle {
                val params = Bundle()
                params.putString("tag", tag)
                return params
            }
        }

        class BarTap : HomeSearch() {
            override val eventName: String = "home_search_barTap"
        }

        class TopSearchedCellTap(
            private val mangaKey: String,
            private val publisher: String,
            private val mangaType: ComicUiModel.ComicType?,
            private val mangaTitle: String,
            private val cellPosition: Int,
        ) : HomeSearch() {
            override val eventName: String = "home_search_topSearched_cellTap"

            override fun getParams(): Bundle {
                val params = Bundle()
                params.putString("mangaKey", mangaKey)
                params.putString("publisher", publisher)
                params.putString("mangaType", mangaType.asMangaType)
                params.putString("mangaTitle", mangaTitle)
                params.putInt("cellPosition", cellPosition)
                return params
            }
        }
    }

    class Home : Event() {
        override val eventName: String = "home"
        /**
         * This restates the empty default from Event.
         */
        override val actionName: String = ""
    }
}
