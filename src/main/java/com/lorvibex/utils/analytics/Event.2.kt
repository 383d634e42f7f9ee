package com.lorvibex.utils.analytics

import android.os.Bundle
import com.lorvibex.domain.model.ComebackMissionAchieve
import com.lorvibex.domain.model.freemium.RevenueModelType
import com.lorvibex.presentation.common.item.ComicForListUiModel
import com.lorvibex.presentation.home.genrefeature.GenreFeature

sealed class Event {
    open val eventName: String = ""
    open val actionName: String = ""
    /**
     * Each instance gets its own empty Bundle when it is constructed. Subclasses that log data
     * override this with a getter, so each read builds a new Bundle. Changing one read's Bundle
     * never affects a later read.
     */
    open val params = Bundle()

    sealed class ComebackMission: Event() {
        class HomeBannerTap : ComebackMission() {
            override val eventName: String = "home_returnUserMission_bannerTap"
        }

        class DialogImpression(
            private val step: Int,
        ): ComebackMission() {
            override val eventName: String = "returnUserMission_dialogImpression"
            override val params: Bundle
                get() = Bundle().apply {
                    putInt("step", step)
                }
        }

        class DialogTap(
            private val step: Int,
            private val action: Action,
        ): ComebackMission() {
            override val eventName: String = "returnUserMission_dialogTap"
            override val params: Bundle
                get() = Bundle().apply {
                    putInt("step", step)
                    putString("action", action.actionName)
                }

            /**
             * The strings, not the constant names, are what get logged. Constants can be renamed
             * freely, but changing a string changes the recorded value.
             */
            enum class Action(val actionName: String) {
                RECEIVE("receive"),
                DETAIL("detail"),
                CLOSE("close"),
            }
        }

        class Reward(
            private val step: Int,
            private val itemType: ComebackMissionAchieve.ItemType,
            private val itemCount: Int,
        ): ComebackMission() {
            override val eventName: String = "returnUserMission_reward"
            override val params: Bundle
                get() = Bundle().apply {
                    putInt("step", step)
                    putString("itemType", itemType.typeName)
                    putInt("itemCount", itemCount)
                }
        }

        class CellTap(
            private val step: Int,
            private val mangaKey: String,
            private val mangaTitle: String,
            private val mangaType: RevenueModelType,
            private val position: Int,
        ) : ComebackMission() {
            override val eventName: String = "returnUserMission_cellTap"
            override val params: Bundle
                get() = Bundle().apply {
                    putInt("step", step)
                    putString("mangaKey", mangaKey)
                    putString("mangaTitle", mangaTitle)
                    // RevenueModelType is turned into its logged string by the same helper the
                    // genre feature cell tap uses for its nullable comic type. This keeps
                    // "mangaType" consistent across events.
                    putString("mangaType", getAsMangaType(mangaType))
                    putInt("position", position)
                }
        }

        class PushOpen(
            private val pushType: PushType,
        ) : ComebackMission() {
            override val eventName: String = "returnUserMission_pushOpen"
            override val params: Bundle
                get() = Bundle().apply {
                    putString("pushType", pushType.typeName)
                }

            /**
             * As with Action, only typeName reaches the log, so it must stay stable across
             * releases for the counts to match up.
             */
            enum class PushType(val typeName: String) {
                NEXT_DAY("nextDay"),
                LAST_DAY("lastDay"),
            }
        }
    }

    sealed class FreeMangaList: Event() {
        class ImageTap() : FreeMangaList() {
            override val eventName: String = "home_freeMangaList_imageTap"
        }
    }

    sealed class FreeUntilCompletion: Event() {
        class ImageTap() : FreeUntilCompletion() {
            override val eventName: String = "home_freeUntilCompletion_imageTap"
        }
    }

    sealed class GenreFeatureDetailEvent: Event() {
        class CellTap(
            private val genreFeature: GenreFeature,
            private val path: String,
            private val title: String,
            private val cellPosition: Int,
            private val mangaKey: String = "",
            private val mangaTitle: String,
            private val publisher: String,
            private val mangaType: ComicForListUiModel.ComicType?,
            private val imageName: String,
        ) : GenreFeatureDetailEvent() {
            /**
             * The name is fixed at construction from genreFeature. There is no else branch, so a
             * new GenreFeature value needs its own case here or this expression will not compile.
             */
            override val eventName: String = when (genreFeature) {
                GenreFeature.GENERAL -> "home_featureDetail_cellTap"
                GenreFeature.NEW_ARRIVAL -> "newArrival_featureDetail_cellTap"
                GenreFeature.ORIGINAL -> "original_featureDetail_cellTap"
                GenreFeature.WOMAN -> "women_featureDetail_cellTap"
                GenreFeature.ISEKAI -> "isekai_featureDetail_cellTap"
                GenreFeature.WEBTOON -> "webtoon_featureDetail_cellTap"
            }

            override val params: Bundle
                get() = Bundle().apply {
                    putString("path", path)
                    putString("title", title)
                    putInt("cellPosition", cellPosition)
                    // This key is always present, even when the caller omits mangaKey. In that
                    // case it holds the default value.
                    putString("mangaKey", mangaKey)
                    putString("mangaTitle", mangaTitle)
                    putString("publisher", publisher)
                    putString("mangaType", getAsMangaType(mangaType))
                    putString("imageName", imageName)
                }
        }
    }

    class DailyBonusButtonTap: Event() {
        override val eventName: String = "dailyBonusButtonTap"
    }

    class DailyBonusFavoriteButtonTap(
        private val mangaKey: String,
        private val mangaTitle: String,
        private val remainDailyBonusCount: Int,
    ) : Event() {
        override val eventName: String = "dailyBonusFavoriteButtonTap"
        override val params: Bundle
            get() = Bundle().apply {
                putString("mangaKey", mangaKey)
                putString("mangaTitle", mangaTitle)
                putInt("remainDailyBonusCount", remainDailyBonusCount)
            }
    }

    class DailyBonusReadButtonTap(
        private val mangaKey: String,
        private val mangaTitle: String,
        private val remainDailyBonusCount: Int,
    ) : Event() {
        override val eventName: String = "dailyBonusReadButtonTap"
        override val params: Bundle
            get() = Bundle().apply {
                putString("mangaKey", mangaKey)
                putString("mangaTitle", mangaTitle)
                putInt("remainDailyBonusCount", remainDailyBonusCount)
            }
    }

    class DailyBonusReward(
        private val remainCount: Int,
        private val item: String,
        private val itemCount: Int,
        private val itemExpireAt: String,
    ) : Event() {
        override val eventName: String = "dailyBonusReward"
        override val params: Bundle
            get() = Bundle().apply {
                // The key stays "remainDailyBonusCount" rather than the property name, the same
                // key the other daily bonus events use. Renaming it would change the logged
                // parameter, not just the code.
                putInt("remainDailyBonusCount", remainCount)
                putString("item", item)
                putInt("itemCount", itemCount)
                putString("itemExpireAt", itemExpireAt)
            }
    }

    class DailyBonusRewardButtonTap(
        private val remainCount: Int,
    ) : Event() {
        override val eventName: String = "dailyBonusRewardButtonTap"
        override val params: Bundle
            get() = Bundle().apply {
                putInt("remainDailyBonusCount", remainCount)
            }
    }

    class DailyBonusBannerTap(
        private val mangaKey: String,
        private val mangaTitle: String,
    ) : Event() {
        override val eventName: String = "dailyBonusBannerTap"
        override val params: Bundle
            get() = Bundle().apply {
                putString("mangaKey", mangaKey)
                putString("mangaTitle", mangaTitle)
            }
    }

    class DailyBonusFavoriteBookshelfButtonTap() : Event() {
        override val eventName: String = "dailyBonusFavoriteBookshelfButtonTap"
    }

    class DailyBonusFabTap() : Event() {
        override val eventName: String = "dailyBonusFabTap"
    }

    sealed class FirstOpen: Event() {
        /**
         * Install and Reinstall log under this same event name. Only actionName tells them apart,
         * and FirstOpen is the only place actionName is overridden.
         */
        override val eventName: String = "firstOpen"

        /**
         * This is a singleton, so the inherited params Bundle is a single instance shared by every
         * use of this event. Anything put into it stays there for later logs.
         */
        object Install: FirstOpen() {
            override val actionName: String = "install"
        }

        object Reinstall: FirstOpen() {
            override val actionName: String = "reinstall"
        }
    }

    class FreemiumComicDetailPromotionFirstCoinPurchaseEventBannerTap(
        private val name: String,
        private val trackingId: String,
        private val imageName: String,
    ) : Event() {
        override val eventName: String = "mangaDetail_firstCoinPurchase_bannerTap"
        override val params: Bundle
            get() = Bundle().apply {
                putString("name", name)
                putString("trackingId", trackingId)
                putString("imageName", imageName)
            }
    }
}
