package com.lorvibex.utils.analytics

import android.os.Bundle
import com.lorvibex.data.entity.v2.FreemiumEpisodeDetailEntity
import com.lorvibex.domain.model.MissionRewardType
import com.lorvibex.domain.service.FreemiumComicReadType
import com.lorvibex.presentation.store.top.newvolume.NewVolume
import java.io.Serializable

/**
 * Each event supplies its own eventName. Most build params fresh on every read, so each access
 * returns a new Bundle.
 */
sealed class Event {
    sealed class StoreTitleDetail : Event() {

        class AllVolumeButtonTap(
            private val titleId: Int,
            private val mangaTitle: String,
        ) : StoreTitleDetail() {
            override val eventName: String = "store_titleDetail_allVolumeButtonTap"

            override val params: Bundle
                get() = Bundle().apply {
                    putInt("titleId", titleId)
                    putString("mangaTitle", mangaTitle)
                }
        }

        class StoreRankingArrowTap(
            private val titleId: Int,
            private val mangaTitle: String,
        ) : StoreTitleDetail() {
            override val eventName: String = "store_titleDetail_storeRankingArrowTap"

            override val params: Bundle
                get() = Bundle().apply {
                    putInt("titleId", titleId)
                    putString("mangaTitle", mangaTitle)
                }
        }

        class StoreRankingImageTap(
            private val titleId: Int,
            private val mangaTitle: String,
        ) : StoreTitleDetail() {
            override val eventName: String = "store_titleDetail_storeRankingImageTap"

            override val params: Bundle
                get() = Bundle().apply {
                    putInt("titleId", titleId)
                    putString("mangaTitle", mangaTitle)
                }
        }

        class RecentBrowsedImageTap(
            private val contentId: String,
            private val mangaTitle: String,
        ) : StoreTitleDetail() {
            /**
             * The event name says "recentOpened" even though the class is named RecentBrowsed.
             * This event is keyed by the string contentId, not titleId.
             */
            override val eventName: String = "store_titleDetail_recentOpenedImageTap"

            override val params: Bundle
                get() = Bundle().apply {
                    putString("contentId", contentId)
                    putString("mangaTitle", mangaTitle)
                }
        }

        class AuthorTitleImageTap(
            private val titleId: Int,
            private val mangaTitle: String,
        ) : StoreTitleDetail() {
            override val eventName: String = "store_titleDetail_authorTitleImageTap"

            override val params: Bundle
                get() = Bundle().apply {
                    putInt("titleId", titleId)
                    putString("mangaTitle", mangaTitle)
                }
        }

        class CellTap(
            private val contentId: String,
            private val mangaTitle: String,
            private val imageName: String,
        ) : StoreTitleDetail() {
            override val eventName: String = "store_titleDetail_cellTap"

            override val params: Bundle
                get() = Bundle().apply {
                    putString("contentId", contentId)
                    putString("mangaTitle", mangaTitle)
                    putString("imageName", imageName)
                }
        }
    }

    /**
     * Sends the same params as StoreNewReleaseCellTap. Only the event name tells the two screens
     * apart.
     */
    class StoreNewReleaseDetailCellTap(
        private val newVolume: NewVolume,
    ) : Event() {
        override val eventName: String = "store_newReleaseDetail_cellTap"

        override val params: Bundle
            get() = Bundle().apply {
                putInt("titleId", newVolume.titleId)
                putString("contentId", newVolume.contentId)
                putString("mangaTitle", newVolume.contentName)
                putString("imageName", newVolume.imageUrl.imageName)
                putInt("mangaVolume", newVolume.volumeNo)
                // Hard-coded to "store", matching the mangaType that StoreParam puts into
                // transaction params.
                putString("mangaType", "store")
            }
    }

    class StoreNewReleaseCellTap(
        private val newVolume: NewVolume,
    ) : Event() {
        override val eventName = "store_newRelease_cellTap"

        override val params: Bundle
            get() = Bundle().apply {
                putInt("titleId", newVolume.titleId)
                putString("contentId", newVolume.contentId)
                putString("mangaTitle", newVolume.contentName)
                putString("imageName", newVolume.imageUrl.imageName)
                putInt("mangaVolume", newVolume.volumeNo)
                putString("mangaType", "store")
            }
    }

    sealed class TodaysUpdatedMangaList : Event() {

        /**
         * Overrides no params, so this event relies on whatever params it inherits.
         */
        class ImageTap : TodaysUpdatedMangaList() {
            override val eventName: String = "home_todaysUpdatedMangaList_imageTap"
        }
    }

    sealed class UserInteraction : Event() {
        /**
         * Every UserInteraction subclass reports under this one shared event name.
         */
        override val eventName: String = "userInteraction"
    }

    class TimeSavingItemUse(
        private val mangaKey: String,
        private val publisher: String,
        private val mangaTitle: String,
        private val timeSavingItemCount: Int,
    ) : Event() {
        override val eventName: String = "timeSavingItemUse"

        override val params: Bundle
            get() = Bundle().apply {
                putString("mangaKey", mangaKey)
                putString("publisher", publisher)
                putString("mangaTitle", mangaTitle)
                putInt("timeSavingItemCount", timeSavingItemCount)
            }
    }

    /**
     * Only mangaKey is sent. Publisher and title are reported by TimeSavingItemUse, not by this
     * tap.
     */
    class TimeSavingItemFabTap(private val mangaKey: String) : Event() {
        override val eventName: String = "timeSavingItemFabTap"

        override val params: Bundle
            get() = Bundle().apply {
                putString("mangaKey", mangaKey)
            }
    }

    sealed class Transaction : Event() {
        /**
         * All transactions share one event name. The kind is carried by actionName and the map
         * from toParams.
         */
        override val eventName: String = "transaction"

        class CoinPurchase(
            private val param: Param?,
            private val price: Int,
            private val purchasedCoinValue: Int,
            private val name: String?,
            private val trackingId: String?
        ) : Transaction() {
            override val actionName: String = "coinPurchase"

            override fun toParams(): Map<String, String> {
                // The map holds only strings, so the integer amounts are stringified here. For
                // example, a price of 480 becomes "480".
                val map: MutableMap<String, String> = mutableMapOf(
                    Pair("price", price.toString()),
                    Pair("purchasedCoinValue", purchasedCoinValue.toString())
                )
                // A null name or trackingId leaves its key out of the map rather than storing an
                // empty value.
                name?.also { map["name"] = it }
                trackingId?.also { map["trackingId"] = it }
                param?.also {
                    // Param entries are copied last, so a Param key equal to "price",
                    // "purchasedCoinValue", "name" or "trackingId" would overwrite the value set
                    // above. StoreParam's keys do not collide.
                    it.toParams().forEach { (k, v) ->
                        map[k] = v
                    }
                }
                return map
            }

            /**
             * Implementations must be Serializable, since CoinPurchase accepts any Param and
             * flattens it through toParams.
             */
            interface Param : Serializable {
                fun toParams(): Map<String, String>
            }

            data class StoreParam(
                val title: String,
                val key: String,
                val author: String,
            ) : Param {
                override fun toParams() = mapOf(
                    Pair("mangaTitle", title),
                    Pair("mangaKey", key),
                    Pair("author", author),
                    Pair("mangaType", "store"),
                )

                companion object {
                    // Keeps the serialized form stable when fields change. Changing this number
                    // makes previously serialized StoreParam instances fail to deserialize.
                    private const val serialVersionUID: Long = 3413954932693786200
                }
            }
        }
    }

    class StorePrBannerTap(
        private val trackingId: String,
        private val imageName: String,
        private val position: Position,
        private val url: String,
    ) : Event() {
        /**
         * The reported string is value, not the constant's name, so renaming a constant does not
         * change the logged value.
         */
        enum class Position(val value: String) {
            HEADER("header"),
            MIDDLE("middle"),
        }

        override val eventName: String = "store_pr_bannerTap"

        override val params: Bundle
            get() = Bundle().apply {
                putString("trackingId", trackingId)
                putString("imageName", imageName)
                putString("position", position.value)
                putString("url", url.trimming())
            }
    }

    class UpdateTaskProgress(
        private val missionId: Int,
        private val missionName: String,
        private val rewardType: MissionRewardType,
        private val taskId: Int,
        private val mangaTitle: String,
        private val mangaKey: String,
        private val episodeNumber: Int,
        private val currentProgress: Int,
        private val requiredEpisodeCount: Int,
        private val readType: FreemiumComicReadType,
        private val entity: FreemiumEpisodeDetailEntity?,
        private val coinCount: Int,
        private val pointCount: Int,
    ) : Event() {
        override val eventName: String = "update_task_progress"

        override val params: Bundle
            get() = Bundle().apply {
                putInt("missionId", missionId)
                putString("missionName", missionName)
                putString("itemType", rewardType.asItemType)
                putInt("taskId", taskId)
                putString("mangaTitle", mangaTitle)
                putString("mangaKey", mangaKey)
                putInt("episodeNumber", episodeNumber)
                putInt("currentProgress", currentProgress)
                // requiredEpisodeCount is reported under the key "targetProgress".
                putInt("targetProgress", requiredEpisodeCount)
                // "readType" is written only when readTypeToString returns non-null. Otherwise the
                // key is absent from the Bundle, not empty. A null entity passes null for both
                // prices.
                readTypeToString(
                    readType = readType,
                    coinUsagePrice = entity?.price,
                    coinPurchasePrice = entity?.purchasePrice,
                    freeCoinCount = coinCount,
                    paidCoinCount = pointCount,
                )?.also {
                    putString("readType", it)
                }
                // "isReread" is always written, even when "readType" is omitted above.
                val isReread = readType == FreemiumComicReadType.REREAD
                putBoolean("isReread", isReread)
            }
    }
}
