package com.lorvibex.utils.analytics

import android.os.Bundle
import com.lorvibex.data.entity.v2.EpisodeTypeEntity
import com.lorvibex.data.entity.v2.FreemiumEpisodeDetailEntity
import com.lorvibex.data.library.toDate
import com.lorvibex.domain.libs.DateFormatPattern
import com.lorvibex.domain.model.MissionRewardType
import com.lorvibex.domain.model.freemium.RevenueModelType
import com.lorvibex.domain.service.FreemiumComicReadType
import com.lorvibex.presentation.common.item.ComicForListUiModel
import com.lorvibex.presentation.common.item.ComicUiModel

/**
 * Each subclass is one analytics event with a fixed eventName. Events with data build their params
 * Bundle from the constructor values when params is read.
 */
sealed class Event {

    class RankingImageTap: Event() {
        override val eventName = "home_ranking_imageTap"
    }

    class RewardButtonTap : Event() {
        override val eventName = "reward_button_tap"
        override val actionName = ""
    }

    class ReceivedAllMissionRewards(
        private val missionId: Int,
        private val missionName: String,
        private val rewardType: MissionRewardType,
        private val totalQuantity: Int,
        private val totalTasks: Int,
        private val totalEpisodes: Int,
    ) : Event() {
        override val eventName = "mission_all_tasks_complete"
        override val params: Bundle
            get() = Bundle().apply {
                putInt("missionId", missionId)
                putString("missionName", missionName)
                // The reward type is logged under the itemType key, taken from
                // rewardType.asItemType.
                putString("itemType", rewardType.asItemType)
                putInt("totalQuantity", totalQuantity)
                putInt("totalTasks", totalTasks)
                putInt("totalEpisodes", totalEpisodes)
            }
    }

    sealed class SearchTop : Event() {
        class TopSearchedCellTap(
            private val mangaKey: String,
            private val mangaTitle: String,
            private val mangaType: ComicUiModel.ComicType,
            private val imageName: String,
            private val publisher: String,
        ) : SearchTop() {
            override val eventName = "search_topSearched_cellTap"
            override val params: Bundle
                get() = Bundle().apply {
                    putString("mangaKey", mangaKey)
                    putString("mangaTitle", mangaTitle)
                    putString("mangaType", mangaType.asMangaType)
                    putString("imageName", imageName)
                    putString("publisher", publisher)
                }
        }

        class Top10CellTap(
            private val mangaKey: String,
            private val mangaTitle: String,
            private val rank: Int,
            private val mangaType: ComicUiModel.ComicType,
            private val imageName: String,
            private val publisher: String,
        ) : SearchTop() {
            override val eventName = "search_top10_cellTap"
            override val params: Bundle
                get() = Bundle().apply {
                    putString("mangaKey", mangaKey)
                    putString("mangaTitle", mangaTitle)
                    putInt("rank", rank)
                    putString("mangaType", mangaType.asMangaType)
                    putString("imageName", imageName)
                    putString("publisher", publisher)
                }
        }

        class StoreRankingCellTap(
            private val titleId: Int,
            private val mangaTitle: String,
            private val rank: Int,
            private val imageName: String,
        ) : SearchTop() {
            override val eventName = "search_storeRanking_cellTap"
            override val params: Bundle
                get() = Bundle().apply {
                    putInt("titleId", titleId)
                    putString("mangaTitle", mangaTitle)
                    putInt("rank", rank)
                    // Store ranking rows carry a numeric titleId in place of a mangaKey, and
                    // mangaType is the fixed "store" rather than one derived from a comic type.
                    putString("mangaType", "store")
                    putString("imageName", imageName)
                }
        }

        class AdCellTap(
            private val mangaKey: String,
            private val mangaTitle: String,
            private val mangaType: ComicUiModel.ComicType,
            private val imageName: String,
        ) : SearchTop() {
            override val eventName = "search_ad_cellTap"
            override val params: Bundle
                get() = Bundle().apply {
                    putString("mangaKey", mangaKey)
                    putString("mangaTitle", mangaTitle)
                    putString("mangaType", mangaType.asMangaType)
                    putString("imageName", imageName)
                }
        }

        class KeywordTagTap(
            private val tag: String,
        ) : SearchTop() {
            override val eventName = "search_keyword_tagTap"
            override val params: Bundle
                get() = Bundle().apply {
                    putString("tag", tag)
                }
        }

        class CategoryImageTap(
            private val category: String,
        ) : SearchTop() {
            override val eventName = "search_category_imageTap"
            override val params: Bundle
                get() = Bundle().apply {
                    putString("category", category)
                }
        }
    }

    class RichLpButtonTap(
        private val lpName: String,
        private val identifier: String,
        private val url: String,
    ) : Event() {
        override val eventName = "free_richLp_buttonTap"
        override val params: Bundle
            get() = Bundle().apply {
                putString("lpName", lpName)
                putString("identifier", identifier)
                // The url is logged after passing through trimming, not as given.
                putString("url", trimming(url))
            }
    }

    class RichLpImageTap(
        private val lpName: String,
        private val identifier: String,
        private val url: String,
    ) : Event() {
        override val eventName = "free_richLp_imageTap"
        override val params: Bundle
            get() = Bundle().apply {
                putString("lpName", lpName)
                putString("identifier", identifier)
                // This event passes the url through trimming in the same way as the button tap.
                putString("url", trimming(url))
            }
    }

    class ReadEpisode(
        private val entity: FreemiumEpisodeDetailEntity,
        private val revenueModelType: RevenueModelType,
        private val readType: FreemiumComicReadType,
        private val isHomePersonalizedUpdatedTitle: Boolean,
        private val coinCount: Int,
        private val pointCount: Int,
    ) : Event() {
        override val eventName = "readEpisode"
        /**
         * This getter builds a new Bundle from the stored fields on every access, so episodeType
         * and readType are recomputed each time and callers never share one Bundle.
         */
        override val params: Bundle
            get() = Bundle().apply {
                putString("mangaKey", entity.key)
                putString("mangaTitle", entity.bookTitle)
                putInt("episodeNumber", entity.episodeNumber)
                // A null publisherName is still written, as an empty string, so the publisher key
                // is always present for this event.
                putString("publisher", entity.publisherName.orEmpty())
                putString("mangaType", revenueModelType.asMangaType)
                // The episodeType key is written only when a label results. A null episodeType, or
                // a PREREAD whose changeToTicketAt is missing or fails to parse, leaves the key
                // out.
                entity.episodeType?.let {
                    when (it) {
                        EpisodeTypeEntity.FREE -> "free"
                        EpisodeTypeEntity.NORMAL -> "normal"
                        EpisodeTypeEntity.COIN -> "coin"
                        EpisodeTypeEntity.PREREAD -> {
                            // The device clock is read each time params is built, so the same
                            // PREREAD event can report "preread" on one read and "normal" on a
                            // later read once the ticket time has passed.
                            entity.changeToTicketAt
                                ?.toDate(DateFormatPattern.YYYYMMDDMIS_TZZZZZ)
                                ?.time
                                ?.let { changeToTicketAt ->
                                    // Still a preread until the change-to-ticket time has passed
                                    if (changeToTicketAt > System.currentTimeMillis()) {
                                        "preread"
                                    } else {
                                        "normal"
                                    }
                                }
                        }
                    }
                }?.also { putString("episodeType", it) }
                // readTypeToString may return null, and then the readType key is omitted.
                // entity.purchasePrice is passed as originalPrice alongside the current price.
                readTypeToString(
                    readTypeFreemiumComicReadType = readType,
                    price = entity.price,
                    originalPrice = entity.purchasePrice,
                    ownCoinCount = coinCount,
                    ownPointCount = pointCount,
                )?.also {
                    putString("readType", it)
                }
                // price is logged only for coin reads. coinValue and pointValue are added only
                // when positive, so a zero or negative balance leaves those keys out rather than
                // logging 0.
                if (readType == FreemiumComicReadType.COIN) {
                    putInt("price", entity.price)
                    if (coinCount > 0) {
                        putInt("coinValue", coinCount)
                    }
                    if (pointCount > 0) {
                        putInt("pointValue", pointCount)
                    }
                }
                putBoolean("isHomePersonalizedUpdatedTitle", isHomePersonalizedUpdatedTitle)
            }
    }

    sealed class SeriesComic : Event() {
        class SeriesLinkTap(
            private val seriesName: String,
            private val mangaKey: String,
            private val mangaTitle: String,
            private val mangaType: RevenueModelType?,
        ) : SeriesComic() {
            override val eventName = "series_tap"
            override val params: Bundle
                get() = Bundle().apply {
                    putString("seriesName", seriesName)
                    putString("mangaKey", mangaKey)
                    putString("mangaTitle", mangaTitle)
                    // mangaType is nullable and asMangaType is applied without a safe call, so
                    // null is handled by that extension and the mangaType key is always put.
                    putString("mangaType", mangaType.asMangaType)
                }
        }

        class DetailSeriesLinkTap(
            private val seriesName: String,
            private val mangaKey: String,
            private val mangaTitle: String,
            private val mangaType: RevenueModelType?,
        ) : SeriesComic() {
            override val eventName = "detail_series_tap"
            override val params: Bundle
                get() = Bundle().apply {
                    putString("seriesName", seriesName)
                    putString("mangaKey", mangaKey)
                    putString("mangaTitle", mangaTitle)
                    putString("mangaType", mangaType.asMangaType)
                }
        }

        class SeriesListCellTap(
            private val seriesName: String,
            private val mangaKey: String,
            private val mangaTitle: String,
            private val mangaType: ComicForListUiModel.ComicType?,
        ) : SeriesComic() {
            override val eventName = "series_cellTap"
            override val params: Bundle
                get() = Bundle().apply {
                    putString("seriesName", seriesName)
                    putString("mangaKey", mangaKey)
                    putString("mangaTitle", mangaTitle)
                    // The receiver is nullable here as well, so a null comic type still goes
                    // through asMangaType and the key is always put.
                    putString("mangaType", mangaType.asMangaType)
                }
        }
    }
}
