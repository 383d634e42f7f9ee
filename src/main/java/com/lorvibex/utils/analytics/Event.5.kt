package com.lorvibex.utils.analytics

import android.os.Bundle
import app.compat.bundleOf
import com.lorvibex.domain.model.MissionRewardType
import com.lorvibex.domain.model.MissionTaskStatus
import com.lorvibex.domain.model.NewUserMissionAchieve
import com.lorvibex.domain.model.freemium.RevenueModelType
import com.lorvibex.domain.value.ItemUsePlacementType
import com.lorvibex.presentation.menu.promotionevents.PromotionEventType

/**
 * Analytics events: each type supplies its event name and the parameters sent with it.
 */
sealed class Event {

    /**
     * This overrides actionName as well as eventName, which most events here do not.
     */
    class PurchaseTrialCoin : Event() {
        override val eventName = "purchase_trial_coin"
        override val actionName = ""
    }

    class PurchaseHistoryCellTap(
        private val mangaKey: String,
        private val mangaTitle: String,
        private val purchasedEpisodesCount: Int,
        private val totalEpisodesCount: Int,
        private val purchasedAt: String,
    ) : Event() {
        /**
         * Event names here mix snake_case and camelCase. Each string is sent exactly as written,
         * so changing it changes the logged name.
         */
        override val eventName = "purchaseHistoryCellTap"
        override val params
            get() =
                Bundle().apply {
                    putString("mangaKey", mangaKey)
                    putString("mangaTitle", mangaTitle)
                    putInt("purchasedEpisodesCount", purchasedEpisodesCount)
                    putInt("totalEpisodesCount", totalEpisodesCount)
                    putString("purchasedAt", purchasedAt)
                }
    }

    class PromotionEventsCellTap(
        private val type: PromotionEventType,
        private val name: String,
        private val trackingId: String,
    ) : Event() {
        override val eventName = "promotionEventsCellTap"
        override val params
            get() =
                Bundle().apply {
                    // This sends type.eventParam rather than the enum itself.
                    putString("type", type.eventParam)
                    putString("name", name)
                    putString("trackingId", trackingId)
                }
    }

    class PromotionPointBackEventBannerTap(
        private val name: String,
        private val trackingId: String,
    ) : Event() {
        override val eventName = "promotionPointBackEventBannerTap"
        override val params
            get() =
                Bundle().apply {
                    putString("name", name)
                    putString("trackingId", trackingId)
                }
    }

    class Home : Event() {
        override val eventName = "home"
        override val actionName = ""
    }

    /**
     * Only Reward overrides params; the two banner taps send Event's default params.
     */
    sealed class NewUserMission : Event() {
        class HomeBannerTap : NewUserMission() {
            override val eventName = "home_newUserMission_bannerTap"
        }

        class MangaDetailBannerTap : NewUserMission() {
            override val eventName = "mangaDetail_newUserMission_bannerTap"
        }

        class Reward(
            private val step: Int,
            private val itemType: NewUserMissionAchieve.ItemType,
            private val itemCount: Int,
        ) : NewUserMission() {
            override val eventName = "newUserMission_reward"
            override val params
                get() =
                    Bundle().apply {
                        putInt("step", step)
                        // This sends itemType.typeName rather than the enum itself, because a
                        // Bundle string is expected here.
                        putString("itemType", itemType.typeName)
                        putInt("itemCount", itemCount)
                    }
        }
    }

    // The nested banner events extend Event directly, not MissionBannerTap.
    sealed class MissionBannerTap : Event() {
        /**
         * Because this extends Event directly, an `is MissionBannerTap` check or a `when` over
         * MissionBannerTap subtypes does not match it.
         */
        class MyPage(
            private val missionId: Int,
            private val missionName: String,
            private val hasJoined: Boolean,
            private val taskStatuses: List<MissionTaskStatus>,
            private val rewardType: MissionRewardType,
        ) : Event() {
            override val eventName = "menu_mission_tap"
            override val params
                get() =
                    Bundle().apply {
                        putInt("missionId", missionId)
                        putString("missionName", missionName)
                        // missionState is built from the task statuses together with hasJoined, so
                        // the same statuses can give a different state depending on whether the
                        // mission was joined.
                        putString("missionState", taskStatuses.asMissionState(hasJoined))
                        putString("itemType", rewardType.asItemType)
                    }
        }

        class ComicDetail(
            private val missionId: Int,
            private val missionName: String,
            private val hasJoined: Boolean,
            private val taskStatuses: List<MissionTaskStatus>,
            private val rewardType: MissionRewardType,
            private val imageName: String,
        ) : Event() {
            override val eventName = "detail_mission_banner_tap"
            override val params
                get() =
                    Bundle().apply {
                        putInt("missionId", missionId)
                        putString("missionName", missionName)
                        putString("missionState", taskStatuses.asMissionState(hasJoined))
                        putString("itemType", rewardType.asItemType)
                        putString("imageName", imageName)
                    }
        }

        class Home(
            private val missionId: Int,
            private val missionName: String,
            private val hasJoined: Boolean,
            private val taskStatuses: List<MissionTaskStatus>,
            private val rewardType: MissionRewardType,
            private val imageName: String,
        ) : Event() {
            override val eventName = "home_mission_banner_tap"
            override val params
                get() =
                    Bundle().apply {
                        putInt("missionId", missionId)
                        putString("missionName", missionName)
                        putString("missionState", taskStatuses.asMissionState(hasJoined))
                        putString("itemType", rewardType.asItemType)
                        putString("imageName", imageName)
                    }
        }
    }

    // The nested dialog button events extend Event directly, not MissionDialogButton.
    sealed class MissionDialogButton : Event() {
        /**
         * Like the banner events, this extends Event directly, so it is not a subtype of
         * MissionDialogButton.
         */
        class JoinButton(
            private val missionId: Int,
            private val missionName: String,
            private val rewardType: MissionRewardType,
            private val totalQuantity: Int,
        ) : Event() {
            override val eventName = "join_mission"
            override val params
                get() =
                    Bundle().apply {
                        putInt("missionId", missionId)
                        putString("missionName", missionName)
                        putString("itemType", rewardType.asItemType)
                        putInt("totalQuantity", totalQuantity)
                    }
        }

        class GoButton(
            private val missionId: Int,
            private val missionName: String,
            private val taskId: Int,
            private val taskName: String,
            private val mangaKey: String,
            private val currentProgress: Int,
            private val requiredEpisodeCount: Int,
        ) : Event() {
            override val eventName = "taskGo_button_tap"
            override val params
                get() =
                    Bundle().apply {
                        putInt("missionId", missionId)
                        putString("missionName", missionName)
                        putInt("taskId", taskId)
                        putString("taskName", taskName)
                        putString("mangaKey", mangaKey)
                        putInt("currentProgress", currentProgress)
                        // The property requiredEpisodeCount is sent under the key
                        // "targetProgress". Renaming either one leaves the other unchanged.
                        putInt("targetProgress", requiredEpisodeCount)
                    }
        }

        class GetButton(
            private val missionId: Int,
            private val missionName: String,
            private val rewardType: MissionRewardType,
            private val taskId: Int,
            private val taskName: String,
            private val mangaKey: String,
            private val quantity: Int,
            private val requiredEpisodeCount: Int,
        ) : Event() {
            override val eventName = "get_mission_reward"
            override val params
                get() =
                    Bundle().apply {
                        putInt("missionId", missionId)
                        putString("missionName", missionName)
                        putString("itemType", rewardType.asItemType)
                        putInt("taskId", taskId)
                        putString("taskName", taskName)
                        putString("mangaKey", mangaKey)
                        putInt("quantity", quantity)
                        // This uses the same "targetProgress" key as GoButton, so both events
                        // report the goal under one name.
                        putInt("targetProgress", requiredEpisodeCount)
                    }
        }
    }

    /**
     * This builds the params shared by all point-use events. Subclasses must supply every abstract
     * value and add only their own extra keys.
     */
    sealed class PointUse() : Event() {
        /**
         * Both subclasses log under the single event name "pointUse", so they differ only in their
         * params.
         */
        override val eventName = "pointUse"

        abstract val title: String
        abstract val key: String
        abstract val publisher: String
        abstract val usedPointValue: Int
        abstract val placementType: ItemUsePlacementType

        /**
         * This is a getter, not an initialized property, so it reads the subclass's
         * constructor-overridden values only when accessed. As a stored property it would run in
         * the base constructor, before those values are set. bundleOf is called again on every
         * access.
         */
        override val params
            get() =
                bundleOf(
                    "mangaTitle" to title,
                    "mangaKey" to key,
                    "publisher" to publisher,
                    "usedPointValue" to usedPointValue,
                    "placementType" to placementType.value,
                )

        class Freemium(
            override val title: String,
            override val key: String,
            private val episodeNumber: Int,
            private val revenueModelType: RevenueModelType?,
            override val publisher: String,
            override val usedPointValue: Int,
            private val episodeTitle: String,
            override val placementType: ItemUsePlacementType,
        ) : PointUse() {
            // This appends to the Bundle returned by super.params, so the base keys are always
            // present. A key put here that matches a base key would replace the base value,
            // because Bundle keeps one value per key.
            override val params
                get() =
                    super.params.apply {
                        // Freemium sends the episode number under "mangaVolume", the same key
                        // Store uses for its volume. Reports reading "mangaVolume" therefore mix
                        // both meanings, told apart only by "mangaType".
                        putInt("mangaVolume", episodeNumber)
                        putString("mangaEpisode", episodeTitle)
                        // revenueModelType is nullable, so the null case goes through asMangaType
                        // as well.
                        putString("mangaType", revenueModelType.asMangaType)
                    }
        }

        class Store(
            override val title: String,
            override val key: String,
            private val author: String,
            override val publisher: String,
            override val usedPointValue: Int,
            private val volume: Int,
            override val placementType: ItemUsePlacementType,
        ) : PointUse() {
            override val params
                get() =
                    super.params.apply {
                        putString("author", author)
                        putInt("mangaVolume", volume)
                        // Store always sends the fixed "store" mangaType, while Freemium derives
                        // it from revenueModelType.
                        putString("mangaType", "store")
                    }
        }
    }

}
