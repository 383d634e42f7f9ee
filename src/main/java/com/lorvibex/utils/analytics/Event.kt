package com.lorvibex.utils.analytics

import android.os.Bundle
import androidx.core.os.bundleOf
import com.lorvibex.domain.model.freemium.RevenueModelType
import com.lorvibex.domain.value.ItemUsePlacementType
import ud.e_2

// Analytics events with their event names, action names and parameters.
sealed class Event {
    abstract val eventName: String
    /**
     * Events that don't override this send an empty action name.
     */
    open val actionName: String = ""
    /**
     * Each read builds a new empty Bundle, so events without parameters send none.
     */
    open val params: Bundle
        get() = Bundle()

    @e_2
    open fun toParams(): Map<String, String> = mapOf()

    sealed class AppOpenAd: Event() {
        class DisplayAppOpenAd(
            private val isSuccess: Boolean
        ) : AppOpenAd() {
            override val eventName = "display_appOpenAd"
            override val params
                get() = Bundle().apply {
                    // The result parameter is always either "success" or "failed".
                    putString("result", if (isSuccess) "success" else "failed")
                }
        }
    }

    sealed class BonusMedal : Event() {
        class BonusMedalBannerReceiveTap(private val mangaKey: String, private val mangaTitle: String) : BonusMedal() {
            override val eventName = "bonusMedal_banner_receive_tap"
            override val params: Bundle
                get() = Bundle().apply {
                    putString("mangaKey", mangaKey)
                    putString("mangaTitle", mangaTitle)
                }
        }

        class BonusMedalBannerTap : BonusMedal() {
            override val eventName = "bonusMedal_banner_tap"
        }

        class BonusMedalMessageReceiveTap(private val mangaKey: String, private val mangaTitle: String) : BonusMedal() {
            override val eventName = "bonusMedal_message_receive_tap"
            override val params: Bundle
                get() = Bundle().apply {
                    putString("mangaKey", mangaKey)
                    putString("mangaTitle", mangaTitle)
                }
        }

        class BonusMedalMessageSubjectTap : BonusMedal() {
            override val eventName = "bonusMedal_message_subject_tap"
        }

        class HomeBannerImageTap : BonusMedal() {
            override val eventName = "home_bonusMedal_imageTap"
        }

        class HomeButtonTap : BonusMedal() {
            override val eventName = "home_bonusMedal_buttonTap"
        }

        class ReceiveButtonTap(private val mangaKey: String, private val mangaTitle: String) : BonusMedal() {
            override val eventName = "bonusMedal_bonusMedalReceive_buttonTap"
            override val params: Bundle
                get() = Bundle().apply {
                    putString("mangaKey", mangaKey)
                    putString("mangaTitle", mangaTitle)
                }
        }

        class Success : BonusMedal() {
            override val eventName = "bonusMedal_success"
        }
    }

    sealed class BookshelfUpdateTitlePr : Event() {
        /**
         * Show and Tap report under one event name and differ only by actionName.
         */
        override val eventName: String
            get() = "bookshelf_update_title_pr"

        class Show(
            private val mangaKey: String,
            private val position: Int,
            private val mangaTitle: String,
        ) : BookshelfUpdateTitlePr() {
            override val actionName: String
                get() = "show"

            override val params: Bundle
                get() = Bundle().apply {
                    putString("mangaKey", mangaKey)
                    // position is sent as an Int, while mangaKey and mangaTitle are sent as
                    // Strings.
                    putInt("position", position)
                    putString("mangaTitle", mangaTitle)
                }
        }

        class Tap(
            private val mangaKey: String,
            private val position: Int,
            private val mangaTitle: String,
        ) : BookshelfUpdateTitlePr() {
            override val actionName: String
                get() = "tap"

            override val params: Bundle
                get() = Bundle().apply {
                    putString("mangaKey", mangaKey)
                    putInt("position", position)
                    putString("mangaTitle", mangaTitle)
                }
        }
    }

    class BulkPurchase(
        private val key: String,
        private val totalPrice: Int,
        private val usedCoin: Int,
        private val usedPoint: Int,
        private val totalEpisodes: Int,
        private val startEpisode: Int,
        private val endEpisode: Int,
        private val episodePrice: Int,
        private val pointBackEventName: String?,
        private val eventTrackingId: String?
    ) : Event() {
        override val eventName = "bulkPurchase"
        override val params: Bundle
            get() = Bundle().apply {
                putString("mangaKey", key)
                putInt("totalPrice", totalPrice)
                // The coin count is left out when it is zero, so a points-only purchase has no
                // coinValue key rather than a value of 0.
                if (usedCoin > 0) {
                    putInt("coinValue", usedCoin)
                }
                // A purchase paid only with coins likewise omits pointValue.
                if (usedPoint > 0) {
                    putInt("pointValue", usedPoint)
                }
                putInt("totalEpisodes", totalEpisodes)
                putInt("startEpisode", startEpisode)
                putInt("endEpisode", endEpisode)
                putInt("episodePrice", episodePrice)
                // This "eventName" parameter carries the point-back campaign name and is separate
                // from the event's own eventName. It is sent only when one applies.
                if (pointBackEventName != null) {
                    putString("eventName", pointBackEventName)
                }
                if (eventTrackingId != null) {
                    putString("trackingId", eventTrackingId)
                }
            }
    }

    class CloseViewer : Event() {
        override val eventName = "closeViewer"
        override val actionName = ""
    }

    sealed class CoinUse : Event() {
        override val eventName: String = "coinUse"

        abstract val key: String
        abstract val title: String
        abstract val publisher: String
        abstract val usedCoinValue: Int
        abstract val placementType: ItemUsePlacementType

        override val params: Bundle
            get() = bundleOf(
                "mangaTitle" to title,
                "mangaKey" to key,
                "publisher" to publisher,
                "usedCoinValue" to usedCoinValue.toString(),
                "placementType" to placementType.value
            )

        class Freemium(
            override val title: String,
            override val key: String,
            private val episodeNumber: Int,
            private val revenueModelType: RevenueModelType?,
            override val publisher: String,
            override val usedCoinValue: Int,
            private val episodeTitle: String,
            override val placementType: ItemUsePlacementType,
            private val subjectOfPointBack: Boolean
        ) : CoinUse() {
            // super.params is rebuilt by bundleOf on every read, so these puts go into a fresh
            // Bundle and never leak into another event's parameters.
            override val params: Bundle
                get() = super.params.apply {
                    putInt("mangaVolume", episodeNumber)
                    putString("mangaEpisode", episodeTitle)
                    // revenueModelType may be null, so getAsMangaType is called on the nullable
                    // type and must produce the mangaType string itself.
                    putString("mangaType", revenueModelType.getAsMangaType())
                    putBoolean("subjectOfPointBack", subjectOfPointBack)
                }
        }

        class Store(
            override val title: String,
            override val key: String,
            private val author: String,
            override val publisher: String,
            override val usedCoinValue: Int,
            private val volume: Int,
            override val placementType: ItemUsePlacementType
        ) : CoinUse() {
            override val params: Bundle
                get() = super.params.apply {
                    putString("author", author)
                    // mangaVolume is a String here (volume 3 becomes "3") but an Int in Freemium,
                    // so the same key has a different type depending on the subclass.
                    putString("mangaVolume", volume.toString())
                    // Store and Freemium share the "coinUse" event name, so mangaType is what
                    // tells them apart. Store always sends the literal "store".
                    putString("mangaType", "store")
                }
        }
    }

}
