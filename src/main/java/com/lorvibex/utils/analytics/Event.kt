/*
 * Defines the app's analytics events as one sealed hierarchy rooted in Event. Each concrete type
 * fixes an event name, an optional action name, and parameters built from its constructor values,
 * either as a Bundle in params or as a string map from toParams. Callers read fullEventName, which
 * joins eventName and actionName with an underscore when the action is non-empty, together with
 * params or toParams. Intermediate sealed classes share a name or common keys, and leaf classes
 * add their own keys through super.params or a shared CommonParams bundle. Private extension
 * mappers at the bottom turn domain enums into the fixed strings sent as mangaType, itemType,
 * missionState and readType, and trimming caps long texts at 100 characters.
 */
package com.lorvibex.utils.analytics

import android.os.Bundle
import androidx.core.os.bundleOf
import com.lorvibex.domain.model.freemium.RevenueModelType
import com.lorvibex.domain.value.ItemUsePlacementType
import com.lorvibex.domain.model.ComebackMissionAchieve
import com.lorvibex.presentation.common.item.ComicForListUiModel
import com.lorvibex.presentation.home.genrefeature.GenreFeature
import com.lorvibex.presentation.common.item.ComicUiModel
import com.lorvibex.presentation.common.ranking.RankingComicUiModel
import com.lorvibex.presentation.home.FeatureDisplayType
import com.lorvibex.presentation.home.shortcut.ShortcutType
import com.lorvibex.domain.value.LoginType
import com.lorvibex.presentation.limitedtimegifts.LimitedTimeGiftsUiState
import com.lorvibex.domain.model.MissionRewardType
import com.lorvibex.domain.model.MissionTaskStatus
import com.lorvibex.domain.model.NewUserMissionAchieve
import com.lorvibex.presentation.menu.promotionevents.PromotionEventType
import com.lorvibex.data.entity.v2.EpisodeTypeEntity
import com.lorvibex.data.entity.v2.FreemiumEpisodeDetailEntity
import com.lorvibex.data.library.toDate
import com.lorvibex.domain.libs.DateFormatPattern
import com.lorvibex.domain.service.FreemiumComicReadType
import com.lorvibex.presentation.store.top.newvolume.NewVolume
import java.io.Serializable
import com.lorvibex.aigentrecommendation.data.AigentRecommendationItem
import com.lorvibex.aigentrecommendation.data.AigentRecommendationItemId
import com.lorvibex.aigentrecommendation.data.AigentRecommendationSpec
import com.lorvibex.domain.value.BookType
import kotlin.math.min

// Analytics events with their event names, action names and parameters.
sealed class Event {
    /**
     * Blank unless a subclass or an intermediate sealed parent overrides it. Groups such as Local,
     * Message, LoginReward, Transaction and UserInteraction set it once, so their leaves differ
     * only in actionName. A leaf that sets neither name keeps an empty event name.
     */
    open val eventName: String = ""
    /**
     * Optional suffix. When non-empty, fullEventName appends it after an underscore, so
     * FirstOpen.Install yields firstOpen_install. Events that carry their whole name in eventName
     * leave it empty, and fullEventName then equals eventName.
     */
    open val actionName: String = ""
    /**
     * The default builds a new empty Bundle on every read. Each override shown here also builds a
     * new Bundle, through Bundle(), bundleOf or CommonParams.toBundle. Subclasses that call
     * super.params.apply therefore add keys to a fresh object and never to one shared between
     * reads or between events.
     */
    open val params: Bundle
        get() = Bundle()
    /**
     * Flattens params into a String map for sinks that take text pairs. It takes every key in the
     * Bundle and converts its value with toString, so an Int 3 becomes "3" and a Boolean becomes
     * "true" or "false". Because params is rebuilt on each access, the Bundle read here is always
     * fresh. HomeMessage, Transaction.CoinPurchase and some UserInteraction types override this
     * method and build the map themselves.
     */
    open fun toParams(): Map<String, String> = params.let { b -> b.keySet().associateWith { b.get(it).toString() } }

    sealed class AppOpenAd: Event() {
        /**
         * Records the outcome of showing an app-open ad as one result parameter: true is sent as
         * "success" and false as "failed". No actionName is set, so the logged name is
         * display_appOpenAd unchanged.
         */
        class DisplayAppOpenAd(
            private val isSuccess: Boolean
        ) : AppOpenAd() {
            override val eventName = "display_appOpenAd"
            override val params
                get() = Bundle().apply {
                    putString("result", if (isSuccess) "success" else "failed")
                }
        }
    }

    /**
     * Bonus-medal events each carry their own full name in eventName and leave actionName empty,
     * so fullEventName equals eventName. Only the three receive taps send parameters, the comic's
     * key and title; the other taps send an empty Bundle.
     */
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

    /**
     * Both leaves share this event name and differ only in actionName, so they are logged as
     * bookshelf_update_title_pr_show and bookshelf_update_title_pr_tap. Both send the same three
     * keys: the comic key, its list position as an Int, and the title.
     */
    sealed class BookshelfUpdateTitlePr : Event() {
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

    /**
     * Reports a purchase that covers a range of episodes. Every amount is stored as an Int. Coin
     * and point values are added only when positive, so a purchase paid with 300 coins and 0
     * points sends coinValue 300 and no pointValue key. The two nullable strings are omitted when
     * null rather than sent as blanks.
     */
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
                if (usedCoin > 0) {
                    putInt("coinValue", usedCoin)
                }
                if (usedPoint > 0) {
                    putInt("pointValue", usedPoint)
                }
                putInt("totalEpisodes", totalEpisodes)
                putInt("startEpisode", startEpisode)
                putInt("endEpisode", endEpisode)
                putInt("episodePrice", episodePrice)
                // The parameter key eventName here holds the pointBackEventName passed in, not
                // this event's own eventName property, which stays bulkPurchase.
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

    /**
     * Groups coin-spend events under the single name coinUse with no actionName. Subclasses supply
     * the comic fields through these abstract properties. The base params reads them only when
     * params is accessed, after construction, so the overriding constructor properties are already
     * set.
     */
    sealed class CoinUse : Event() {
        override val eventName: String = "coinUse"

        abstract val key: String
        abstract val title: String
        abstract val publisher: String
        abstract val usedCoinValue: Int
        abstract val placementType: ItemUsePlacementType

        /**
         * bundleOf builds a new Bundle with the five shared keys. usedCoinValue is stored as a
         * String, so 120 becomes "120", and placementType is stored through its value property.
         * Subclasses then add their own keys to this new Bundle through super.params.apply.
         */
        override val params: Bundle
            get() = bundleOf(
                "mangaTitle" to title,
                "mangaKey" to key,
                "publisher" to publisher,
                "usedCoinValue" to usedCoinValue.toString(),
                "placementType" to placementType.value
            )

        /**
         * Coin use while reading a freemium episode. It adds the episode number as the Int
         * mangaVolume, the episode title as mangaEpisode, and the mapped revenue model as
         * mangaType. A null RevenueModelType is sent as "closed" through asMangaType.
         * subjectOfPointBack is stored as a Boolean.
         */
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
            override val params: Bundle
                get() = super.params.apply {
                    putInt("mangaVolume", episodeNumber)
                    putString("mangaEpisode", episodeTitle)
                    putString("mangaType", revenueModelType.asMangaType)
                    putBoolean("subjectOfPointBack", subjectOfPointBack)
                }
        }

        /**
         * Coin use for a store volume. The volume number is stored as a String under mangaVolume,
         * for example "3", and mangaType is always the literal "store", with no enum mapping
         * involved.
         */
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
                    putString("mangaVolume", volume.toString())
                    putString("mangaType", "store")
                }
        }
    }


    /**
     * Returning-user mission events. Each leaf sets its own full eventName and leaves actionName
     * empty. Steps are sent as Ints, and item types, dialog actions and push kinds are sent
     * through string fields on their enums.
     */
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

        /**
         * The tapped button goes into params under the key action, not into actionName, so
         * fullEventName stays returnUserMission_dialogTap for all three buttons.
         */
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
             * Maps each dialog button to its logged action string. Because the string lives in
             * actionName and not in the enum constant's name, renaming a constant does not change
             * what is sent.
             */
            enum class Action(val actionName: String) {
                RECEIVE("receive"),
                DETAIL("detail"),
                CLOSE("close"),
            }
        }

        /**
         * Sent when a mission step pays out. itemType is written through its typeName field and
         * itemCount as an Int, next to the step number.
         */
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

        /**
         * mangaType is non-null here, so asMangaType only produces free, waitingFree or sell for
         * this event and never reaches its closed branch. The position in the list goes out as an
         * Int.
         */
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
                    putString("mangaType", mangaType.asMangaType)
                    putInt("position", position)
                }
        }

        /**
         * Logged when a returning-user reminder push opens the app. Only the push kind is sent,
         * through the typeName of the nested enum.
         */
        class PushOpen(
            private val pushType: PushType,
        ) : ComebackMission() {
            override val eventName: String = "returnUserMission_pushOpen"
            override val params: Bundle
                get() = Bundle().apply {
                    putString("pushType", pushType.typeName)
                }

            /**
             * Each constant carries the exact string written under pushType, for example LAST_DAY
             * is sent as "lastDay".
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
             * Chosen once, at construction, from the genre. The when covers all six GenreFeature
             * values as an expression, so adding a genre stops compilation here until it gets a
             * name. GENERAL is the only genre whose name starts with home_.
             */
            override val eventName: String = when (genreFeature) {
                GenreFeature.GENERAL -> "home_featureDetail_cellTap"
                GenreFeature.NEW_ARRIVAL -> "newArrival_featureDetail_cellTap"
                GenreFeature.ORIGINAL -> "original_featureDetail_cellTap"
                GenreFeature.WOMAN -> "women_featureDetail_cellTap"
                GenreFeature.ISEKAI -> "isekai_featureDetail_cellTap"
                GenreFeature.WEBTOON -> "webtoon_featureDetail_cellTap"
            }

            /**
             * A null mangaType is sent as "closed". STORE_TITLE and STORE_VOLUME both collapse to
             * "store" through the ComicForListUiModel mapper. cellPosition is stored as an Int and
             * every other key as a String.
             */
            override val params: Bundle
                get() = Bundle().apply {
                    putString("path", path)
                    putString("title", title)
                    putInt("cellPosition", cellPosition)
                    putString("mangaKey", mangaKey)
                    putString("mangaTitle", mangaTitle)
                    putString("publisher", publisher)
                    putString("mangaType", mangaType.asMangaType)
                    putString("imageName", imageName)
                }
        }
    }

    class DailyBonusButtonTap: Event() {
        override val eventName: String = "dailyBonusButtonTap"
    }

    /**
     * Tap on the favorite button of the daily bonus. It sends the comic's key and title and the
     * number of daily bonuses left, as an Int under remainDailyBonusCount.
     */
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

    /**
     * Logged when the daily bonus is granted. remainCount goes out under remainDailyBonusCount,
     * the same key the button-tap events use. itemExpireAt is passed through as the caller's
     * string without parsing.
     */
    class DailyBonusReward(
        private val remainCount: Int,
        private val item: String,
        private val itemCount: Int,
        private val itemExpireAt: String,
    ) : Event() {
        override val eventName: String = "dailyBonusReward"
        override val params: Bundle
            get() = Bundle().apply {
                putInt("remainDailyBonusCount", remainCount)
                putString("item", item)
                putInt("itemCount", itemCount)
                putString("itemExpireAt", itemExpireAt)
            }
    }

    /**
     * Tap on the reward button. It sends only the remaining count, under the same
     * remainDailyBonusCount key as the other daily bonus events.
     */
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

    /**
     * Install and Reinstall share the name firstOpen and are logged as firstOpen_install or
     * firstOpen_reinstall. Because they are singleton objects, they hold no per-instance data and
     * send the default empty Bundle.
     */
    sealed class FirstOpen: Event() {
        override val eventName: String = "firstOpen"

        object Install: FirstOpen() {
            override val actionName: String = "install"
        }

        object Reinstall: FirstOpen() {
            override val actionName: String = "reinstall"
        }
    }

    /**
     * Banner tap for the first-coin-purchase promotion on the manga detail screen. name,
     * trackingId and imageName are passed through unchanged as Strings.
     */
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

    // Analytics event hierarchy. The nested types below cover genre features, home messages, home
    // promotions, rankings, read history, search, shortcuts and title previews.

    sealed class GenreFeatureEvent : Event() {
        /**
         * genreFeature is a plain constructor parameter, used only to pick eventName and not kept
         * as a field. Unlike the detail-screen variant above, this event also sends
         * featurePosition and the FeatureDisplayType value. It maps mangaType through the
         * ComicUiModel mapper, where store titles and store contents stay distinct as storeTitle
         * and storeVolume.
         */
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
             * Same six-way choice as the detail event, but with _feature_ names.
             * GenreFeature.GENERAL gives home_feature_cellTap, and WOMAN gives
             * women_feature_cellTap.
             */
            override val eventName: String = when (genreFeature) {
                GenreFeature.GENERAL -> "home_feature_cellTap"
                GenreFeature.NEW_ARRIVAL -> "newArrival_feature_cellTap"
                GenreFeature.ORIGINAL -> "original_feature_cellTap"
                GenreFeature.WOMAN -> "women_feature_cellTap"
                GenreFeature.ISEKAI -> "isekai_feature_cellTap"
                GenreFeature.WEBTOON -> "webtoon_feature_cellTap"
            }

            override val params: Bundle get() {
                val params = Bundle()
                params.putString("path", path)
                params.putString("title", title)
                params.putInt("featurePosition", featurePosition)
                params.putInt("cellPosition", cellPosition)
                params.putString("mangaKey", mangaKey)
                params.putString("mangaTitle", mangaTitle)
                params.putString("mangaType", mangaType.asMangaType)
                params.putString("imageName", imageName)
                params.putString("displayType", displayType.value)
                return params
            }
        }
    }

    sealed class HomePromotionPointBackEvent : Event() {
        /**
         * Tap on a point-back promotion cell on home. A null ComicUiModel type is sent as
         * "closed". The promotion's name and trackingId travel next to the comic's key, title and
         * publisher.
         */
        class CellTap(
            private val name: String,
            private val trackingId: String,
            private val mangaKey: String,
            private val mangaTitle: String,
            private val mangaType: ComicUiModel.ComicType?,
            private val publisher: String
        ) : HomePromotionPointBackEvent() {
            override val eventName: String = "home_promotionPointBackEvent_cellTap"

            override val params: Bundle get() {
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

        /**
         * Tap on a title preview image on home. position is stored as an Int, and trackingId is
         * required here, not optional.
         */
        class ImageTap(
            private val mangaKey: String,
            private val mangaTitle: String,
            private val trackingId: String,
            private val position: Int
        ) : HomeTitlePreviews() {
            override val eventName: String = "home_titlePreviews_imageTap"
            override val params: Bundle get() {
                val params = Bundle()
                params.putString("mangaKey", mangaKey)
                params.putString("mangaTitle", mangaTitle)
                params.putString("trackingId", trackingId)
                params.putInt("position", position)
                return params
            }
        }
    }

    /**
     * Home counterpart of the manga-detail first-coin-purchase banner. It sends the same three
     * keys under a home_ event name.
     */
    class HomePromotionFirstCoinPurchaseEventBannerTap(
        private val name: String,
        private val trackingId: String,
        private val imageName: String
    ) : Event() {

        override val eventName: String = "home_firstCoinPurchase_bannerTap"

        override val params: Bundle get() {
            return Bundle().apply {
                putString("name", name)
                putString("trackingId", trackingId)
                putString("imageName", imageName)
            }
        }
    }

    /**
     * Home message events are logged under homeMessage, with show, tap or cancel as actionName.
     * They do not use the Bundle: toParams is overridden to return a map built from name, and
     * params stays the empty default, so any sink that reads params sees no keys.
     */
    sealed class HomeMessage : Event() {

        override val eventName: String = "homeMessage"

        /**
         * Reads the abstract name, which each subclass supplies as a constructor property. The
         * read happens only when toParams is called, after construction, so the value is always
         * set.
         */
        override fun toParams(): Map<String, String> {
            return mapOf(
                "name" to name,
            )
        }

        abstract val name: String

        class Tap(
            override val name: String,
            val url: String
        ) : HomeMessage() {
            override val actionName: String = "tap"
            /**
             * Extends the base map with the tapped url. For example, name "n1" and url "u1" give
             * {name=n1, url=u1} under the logged name homeMessage_tap. Show and Cancel send only
             * name.
             */
            override fun toParams(): Map<String, String> {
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

    /**
     * Both nested events extend Event directly, so they are not subtypes of HomeReadHistory. The
     * outer class only groups them by name.
     */
    sealed class HomeReadHistory : Event() {
        class CellTap(
            private val mangaKey: String,
            private val mangaTitle: String,
            private val revenueModelType: RevenueModelType?,
            private val imageName: String,
        ) : Event() {
            override val eventName: String = "home_readHistory_cellTap"

            /**
             * The revenue model goes through asMangaType, so a null type is sent as "closed". Keys
             * are written as Strings in a new Bundle on every read.
             */
            override val params: Bundle get() {
                val params = Bundle()
                params.putString("mangaKey", mangaKey)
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

    /**
     * Tap on a home shortcut. Only the shortcut's value string is sent, under type.
     */
    class HomeShortcutButtonTap(
        private val type: ShortcutType
    ) : Event() {
        override val eventName: String = "home_shortcut_buttonTap"

        override val params: Bundle get() {
            return Bundle().apply {
                putString("type", type.value)
            }
        }
    }

    /**
     * Store titles are identified by an Int titleId rather than a mangaKey. mangaType is always
     * the literal "store", and freeVolumeCount is stored as an Int.
     */
    class HomeStoreFreeFeatureCellTap(
        private val titleId: Int,
        private val mangaTitle: String,
        private val author: String,
        private val freeVolumeCount: Int,
        private val imageName: String,
        private val path: String,
    ) : Event() {
        override val eventName: String = "home_storeFreeFeature_cellTap"

        override val params: Bundle get() {
            return Bundle().apply {
                putInt("titleId", titleId)
                putString("mangaTitle", mangaTitle)
                putString("author", author)
                putInt("freeVolumeCount", freeVolumeCount)
                putString("imageName", imageName)
                putString("path", path)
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
        ) : HomeRankings() {
            override val eventName: String = "home_ranking_cellTap"
            /**
             * Resolved once at construction and kept as a public property. The when must stay
             * exhaustive over RankingComicUiModel.ComicType. CLOSED is logged here as "close",
             * while UserInteraction.RankingCellTap sends no mangaType at all for CLOSED.
             */
            val mangaType = when (comicType) {
                RankingComicUiModel.ComicType.MEDAL -> "free"
                RankingComicUiModel.ComicType.TICKET -> "waitingFree"
                RankingComicUiModel.ComicType.STORE -> "store"
                RankingComicUiModel.ComicType.SELL -> "sell"
                RankingComicUiModel.ComicType.CLOSED -> "close"
            }

            override val params: Bundle get() {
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

    /**
     * Home search-area events. Each sets its own full eventName, and only the tag tap and the
     * top-searched cell send parameters.
     */
    sealed class HomeSearch : Event() {
        class TagTap(
            private val tag: String
        ) : HomeSearch() {
            override val eventName: String = "home_search_tagTap"

            override val params: Bundle get() {
                val params = Bundle()
                params.putString("tag", tag)
                return params
            }
        }

        class BarTap : HomeSearch() {
            override val eventName: String = "home_search_barTap"
        }

        /**
         * Tap on a top-searched title from home. A null mangaType is sent as "closed", and
         * cellPosition is stored as an Int.
         */
        class TopSearchedCellTap(
            private val mangaKey: String,
            private val publisher: String,
            private val mangaType: ComicUiModel.ComicType?,
            private val mangaTitle: String,
            private val cellPosition: Int,
        ) : HomeSearch() {
            override val eventName: String = "home_search_topSearched_cellTap"

            override val params: Bundle get() {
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
        override val actionName: String = ""
    }

    /**
     * Top-ten cell tap on home. comicType is non-null, so the ComicUiModel mapper's null branch is
     * never used here. rank is sent as an Int.
     */
    class HomeTopTenCellTap(
        private val mangaKey: String,
        private val mangaTitle: String,
        private val rank: Int,
        private val comicType: ComicUiModel.ComicType,
        private val imageName: String,
        private val publisher: String,
    ) : Event() {
        override val eventName: String = "home_top10_cell_tap"

        override val params: Bundle get() = Bundle().apply {
            putString("mangaKey", mangaKey)
            putString("mangaTitle", mangaTitle)
            putInt("rank", rank)
            putString("mangaType", comicType.asMangaType)
            putString("imageName", imageName)
            putString("publisher", publisher)
        }
    }

    /**
     * Records a limited-time gift being received. The gift code is sent as given, the item type
     * through its typeName, and the count as an Int.
     */
    class LimitedTimeGiftsReceive(
        private val code: String,
        private val itemType: LimitedTimeGiftsUiState.ItemType,
        private val itemCount: Int,
    ) : Event() {
        override val eventName: String = "limitedTimeGifts_receive"

        override val params: Bundle get() = Bundle().apply {
            putString("code", code)
            putString("itemType", itemType.typeName)
            putInt("itemCount", itemCount)
        }
    }

    sealed class Local : Event() {
        /**
         * Marked final, so no notification subclass can replace the name. Every local notification
         * is logged as notification_ followed by its path-style action, for example
         * notification_local/readLaterNotification/show.
         */
        final override val eventName: String = "notification"

        sealed class ReadLaterNotification : Local() {
            /**
             * Shown read-later notification. mangaKey and mangaTitle are public here, unlike most
             * event fields, and both go into params.
             */
            class Show(
                val mangaKey: String,
                val mangaTitle: String,
            ) : ReadLaterNotification() {
                override val actionName: String = "local/readLaterNotification/show"

                override val params: Bundle get() = Bundle().apply {
                    putString("mangaKey", mangaKey)
                    putString("mangaTitle", mangaTitle)
                }
            }

            class Tap(
                val mangaKey: String,
                val mangaTitle: String,
            ) : ReadLaterNotification() {
                override val actionName: String = "local/readLaterNotification/tap"

                override val params: Bundle get() = Bundle().apply {
                    putString("mangaKey", mangaKey)
                    putString("mangaTitle", mangaTitle)
                }
            }
        }
    }

    /**
     * loginType is used only to compute loginMethod at construction and is not stored. The when is
     * exhaustive over the four login types, and EMAIL is logged as mailAddress. The parameter key
     * is written in snake case as login_method, unlike the camel-case keys used elsewhere in this
     * hierarchy.
     */
    class Login(loginType: LoginType) : Event() {
        override val eventName: String = "login"
        private val loginMethod: String = when (loginType) {
            LoginType.EMAIL -> "mailAddress"
            LoginType.TWITTER -> "twitter"
            LoginType.FACEBOOK -> "facebook"
            LoginType.APPLE -> "apple"
        }

        override val params: Bundle get() = Bundle().apply {
            putString("login_method", loginMethod)
        }
    }

    /**
     * Login-bonus button tap. It sends the remaining reward count as an Int under
     * remainLoginRewardCount.
     */
    class LoginBonusButtonTap(
        private val remainLoginRewardCount: Int,
    ) : Event() {
        override val eventName: String = "login_bonus_button_tap"

        override val params: Bundle get() = Bundle().apply {
            putInt("remainLoginRewardCount", remainLoginRewardCount)
        }
    }

    sealed class LoginReward : Event() {
        class Gain(
            private val remainLoginRewardCount: Int,
        ) : LoginReward() {
            override val actionName: String = "gain"

            override val params: Bundle get() = Bundle().apply {
                putInt("remainLoginRewardCount", remainLoginRewardCount)
            }
        }

        /**
         * Declared after the nested Gain class but final for every subclass, so Gain is logged as
         * loginReward_gain.
         */
        final override val eventName: String = "loginReward"
    }

    /**
     * Dialog button tap for the login reward. The chosen action goes into params as ok or cancel,
     * and the event name stays loginReward_dialogTap.
     */
    class LoginRewardDialogTap(
        private val action: Action,
        private val remainLoginRewardCount: Int,
    ) : Event() {
        override val eventName: String = "loginReward_dialogTap"

        override val params: Bundle get() = Bundle().apply {
            putString("action", action.actionParam)
            putInt("remainLoginRewardCount", remainLoginRewardCount)
        }

        enum class Action(val actionParam: String) {
            OK("ok"),
            CANCEL("cancel"),
        }
    }

    /**
     * Cell tap in the recently viewed section of the manga detail screen. sectionName is read from
     * the SectionEvent.FreemiumComicDetail.Section constant RECENT_BROWSED_BOOKS, and the two
     * sibling events below use other constants of the same Section.
     */
    class MangaDetailRecentlyViewMangaCellTap(
        private val mangaKey: String,
        private val mangaTitle: String,
        private val comicType: ComicUiModel.ComicType,
        private val imageName: String,
        private val publisher: String,
    ) : Event() {
        override val eventName: String = "md_recentlyViewedTitle_cellTap"

        override val params: Bundle get() = Bundle().apply {
            putString("mangaKey", mangaKey)
            putString("mangaTitle", mangaTitle)
            putString("mangaType", comicType.asMangaType)
            putString("imageName", imageName)
            putString("publisher", publisher)
            putString("sectionName", SectionEvent.FreemiumComicDetail.Section.RECENT_BROWSED_BOOKS.sectionName)
        }
    }

    /**
     * Top-ten ranking tap on the manga detail screen. It sends the rank as an Int, and its
     * sectionName comes from the TOP10_RANKING section constant.
     */
    class MangaDetailTop10CellTap(
        private val mangaKey: String,
        private val mangaTitle: String,
        private val rank: Int,
        private val comicType: ComicUiModel.ComicType,
        private val imageName: String,
        private val publisher: String,
    ) : Event() {
        override val eventName: String = "md_currentlyReadingTop10_cellTap"

        override val params: Bundle get() = Bundle().apply {
            putString("mangaKey", mangaKey)
            putString("mangaTitle", mangaTitle)
            putInt("rank", rank)
            putString("mangaType", comicType.asMangaType)
            putString("imageName", imageName)
            putString("publisher", publisher)
            putString("sectionName", SectionEvent.FreemiumComicDetail.Section.TOP10_RANKING.sectionName)
        }
    }

    /**
     * Writes the sectionName literal directly instead of reading a Section constant like the
     * neighbouring detail events. The event sends only that one key.
     */
    class MdStoreRankingButtonTap : Event() {
        override val eventName: String = "md_storeRanking_buttonTap"

        override val params: Bundle get() = Bundle().apply {
            putString("sectionName", "mangaDetail/storeRanking")
        }
    }

    /**
     * Store ranking cell on the detail screen. mangaType is always "store", and sectionName comes
     * from the STORE_RANKING section constant.
     */
    class MdStoreRankingCellTap(
        private val mangaKey: String,
        private val mangaTitle: String,
        private val rank: Int,
        private val imageName: String,
    ) : Event() {
        override val eventName: String = "md_storeRanking_cellTap"

        override val params: Bundle get() = Bundle().apply {
            putString("mangaKey", mangaKey)
            putString("mangaTitle", mangaTitle)
            putInt("rank", rank)
            putString("mangaType", "store")
            putString("imageName", imageName)
            putString("sectionName", SectionEvent.FreemiumComicDetail.Section.STORE_RANKING.sectionName)
        }
    }

    sealed class Message : Event() {
        /**
         * Final for all message events, which add path-style actions. For example, ImageShow is
         * logged as message_beforePaidEpisode/imageShow.
         */
        final override val eventName: String = "message"

        sealed class BeforePaidEpisode : Message() {
            class ImageShow : BeforePaidEpisode() {
                override val actionName: String = "beforePaidEpisode/imageShow"
            }
            class ImageTap : BeforePaidEpisode() {
                override val actionName: String = "beforePaidEpisode/imageTap"
            }
        }
    }


    /**
     * Analytics events: each type supplies its event name and the parameters sent with it.
     */

    class PurchaseTrialCoin : Event() {
        override val eventName = "purchase_trial_coin"
        override val actionName = ""
    }

    /**
     * Tap on a purchase history row. The two episode counts are Ints, and purchasedAt is passed
     * through as the caller's string without parsing.
     */
    class PurchaseHistoryCellTap(
        private val mangaKey: String,
        private val mangaTitle: String,
        private val purchasedEpisodesCount: Int,
        private val totalEpisodesCount: Int,
        private val purchasedAt: String,
    ) : Event() {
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

    /**
     * Tap on a promotion event cell. The kind of promotion is sent through
     * PromotionEventType.eventParam, next to its name and trackingId.
     */
    class PromotionEventsCellTap(
        private val type: PromotionEventType,
        private val name: String,
        private val trackingId: String,
    ) : Event() {
        override val eventName = "promotionEventsCellTap"
        override val params
            get() =
                Bundle().apply {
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

    /**
     * New-user mission events. Each leaf sets its own full eventName, and only Reward sends
     * parameters.
     */
    sealed class NewUserMission : Event() {
        class HomeBannerTap : NewUserMission() {
            override val eventName = "home_newUserMission_bannerTap"
        }

        class MangaDetailBannerTap : NewUserMission() {
            override val eventName = "mangaDetail_newUserMission_bannerTap"
        }

        /**
         * Sent when a new-user mission step pays out. It sends the step number, the item type
         * through its typeName field, and the item count.
         */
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
                        putString("itemType", itemType.typeName)
                        putInt("itemCount", itemCount)
                    }
        }
    }

    // The nested banner events extend Event directly, not MissionBannerTap.
    sealed class MissionBannerTap : Event() {
        /**
         * Mission cell tap on the menu. missionState is derived from the join flag and the task
         * statuses through asMissionState. For example, a joined mission with tasks [RECEIVED,
         * COMPLETED] is sent as all_completed, and any mission not yet joined is sent as
         * before_join. The reward type goes through asItemType.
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
                        putString("missionState", taskStatuses.asMissionState(hasJoined))
                        putString("itemType", rewardType.asItemType)
                    }
        }

        /**
         * Mission banner on the comic detail screen. It carries the same derived missionState and
         * itemType as MyPage, plus imageName.
         */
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

        /**
         * Home mission banner. It has the same keys as the comic-detail variant under the name
         * home_mission_banner_tap.
         */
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
         * Join tap in the mission dialog. totalQuantity is the Int reward total and itemType is
         * mapped from the reward type.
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

        /**
         * Go tap for a single task. requiredEpisodeCount is sent under targetProgress, so a task
         * needing 5 episodes with 2 read is sent as currentProgress 2 and targetProgress 5.
         */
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
                        putInt("targetProgress", requiredEpisodeCount)
                    }
        }

        /**
         * Claim tap for a task reward. quantity is the reward amount for the task, and
         * requiredEpisodeCount again goes under targetProgress.
         */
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
                        putInt("targetProgress", requiredEpisodeCount)
                    }
        }
    }

    /**
     * Point-spend counterpart of CoinUse, logged under pointUse. Here usedPointValue goes into
     * bundleOf as an Int, so the Bundle holds an integer, and toParams renders it as text such as
     * "40".
     */
    sealed class PointUse() : Event() {
        override val eventName = "pointUse"

        abstract val title: String
        abstract val key: String
        abstract val publisher: String
        abstract val usedPointValue: Int
        abstract val placementType: ItemUsePlacementType

        override val params
            get() =
                bundleOf(
                    "mangaTitle" to title,
                    "mangaKey" to key,
                    "publisher" to publisher,
                    "usedPointValue" to usedPointValue,
                    "placementType" to placementType.value,
                )

        /**
         * Point use while reading a freemium episode. It adds the episode number as an Int and the
         * episode title, and the revenue model's mangaType, where null becomes "closed".
         */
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
            override val params
                get() =
                    super.params.apply {
                        putInt("mangaVolume", episodeNumber)
                        putString("mangaEpisode", episodeTitle)
                        putString("mangaType", revenueModelType.asMangaType)
                    }
        }

        /**
         * Point use for a store volume. The volume number is stored as an Int under mangaVolume,
         * and mangaType is always the literal "store".
         */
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
                        putString("mangaType", "store")
                    }
        }
    }



    class RankingImageTap: Event() {
        override val eventName = "home_ranking_imageTap"
    }

    class RewardButtonTap : Event() {
        override val eventName = "reward_button_tap"
        override val actionName = ""
    }

    /**
     * Sent when every task of a mission has been rewarded. It sends the reward type through
     * asItemType and three totals as Ints: quantity, tasks and episodes.
     */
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
                putString("itemType", rewardType.asItemType)
                putInt("totalQuantity", totalQuantity)
                putInt("totalTasks", totalTasks)
                putInt("totalEpisodes", totalEpisodes)
            }
    }

    /**
     * Search-screen events, each with its own full eventName. Free titles are keyed by mangaKey
     * and mapped through the ComicUiModel mapper, and the store ranking cell is keyed by an Int
     * titleId with mangaType fixed to "store".
     */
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
                    putString("mangaType", "store")
                    putString("imageName", imageName)
                }
        }

        /**
         * Tap on an advertisement cell in search. It sends no publisher, unlike the other cell
         * taps in this group.
         */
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

        /**
         * Keyword tag tap in search. Only the tag text is sent.
         */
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

    /**
     * Button tap on a rich landing page. The url is cut to its first 100 characters by trimming
     * before it is stored, and lpName and identifier are sent whole.
     */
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
                putString("url", trimming(url))
            }
    }

    /**
     * Image tap on the same landing page. It applies the same 100-character cap to the url.
     */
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
                putString("url", trimming(url))
            }
    }

    /**
     * Logged when an episode is read. Most fields come straight from the episode entity, while
     * episodeType and readType are derived. price and the coin and point amounts are added only
     * for coin reads, and isHomePersonalizedUpdatedTitle is always written as a Boolean.
     */
    class ReadEpisode(
        private val entity: FreemiumEpisodeDetailEntity,
        private val revenueModelType: RevenueModelType,
        private val readType: FreemiumComicReadType,
        private val isHomePersonalizedUpdatedTitle: Boolean,
        private val coinCount: Int,
        private val pointCount: Int,
    ) : Event() {
        override val eventName = "readEpisode"
        override val params: Bundle
            get() = Bundle().apply {
                putString("mangaKey", entity.key)
                putString("mangaTitle", entity.bookTitle)
                putInt("episodeNumber", entity.episodeNumber)
                putString("publisher", entity.publisherName.orEmpty())
                putString("mangaType", revenueModelType.asMangaType)
                // The inner when yields a String for the fixed types, but the PREREAD branch can
                // yield null. The trailing ?.also writes episodeType only when a value came out,
                // so a null entity type, or a null change time or parse result, leaves the key
                // absent.
                entity.episodeType?.let {
                    when (it) {
                        EpisodeTypeEntity.FREE -> "free"
                        EpisodeTypeEntity.NORMAL -> "normal"
                        EpisodeTypeEntity.COIN -> "coin"
                        // A preread episode counts as preread only until its changeToTicketAt
                        // time. The string is parsed with the YYYYMMDDMIS_TZZZZZ pattern,
                        // converted to epoch millis and compared with the device clock. For
                        // example, a switch time one hour ahead is sent as preread, and one a
                        // minute in the past is sent as normal.
                        EpisodeTypeEntity.PREREAD -> {
                            entity.changeToTicketAt
                                ?.toDate(DateFormatPattern.YYYYMMDDMIS_TZZZZZ)
                                ?.time
                                ?.let { changeToTicketAt ->
                                    // Still a preread until the change-to-ticket time has passed
                                    if (changeToTicketAt > java.lang.System.currentTimeMillis()) {
                                        "preread"
                                    } else {
                                        "normal"
                                    }
                                }
                        }
                    }
                }?.also { putString("episodeType", it) }
                // readType is derived from the read type and the amounts, and REREAD maps to null,
                // which writes no readType key. For a coin read of a 50-point episode: 50 points
                // and 0 coins give point, 30 coins and 20 points give coinAndPoint, and 50 coins
                // with 0 points give coin.
                readType.readTypeToString(
                    pointValue = entity.price,
                    purchasePointValue = entity.purchasePrice,
                    coinValue = coinCount,
                    usedPoint = pointCount,
                )?.also {
                    putString("readType", it)
                }
                // Only coin reads carry price and the amounts spent. Zero amounts are dropped, so
                // a read paid only in coins has coinValue but no pointValue.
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

    /**
     * Series link and list events. The two link taps map a nullable RevenueModelType, while the
     * list cell maps a nullable ComicForListUiModel type; in both, null is sent as "closed".
     */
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
                    putString("mangaType", mangaType.asMangaType)
                }
        }
    }

    // region ストア - 書籍詳細下「同タイトル他巻」「他の作品」

    sealed class StoreContentDetail : Event() {
        /**
         * Identifies the ranked title by an Int titleId, while the other content-detail events
         * below carry a String contentId.
         */
        class StoreRankingImageTap(
            private val titleId: Int,
            private val mangaTitle: String,
        ) : StoreContentDetail() {
            override val eventName: String = "store_contentDetail_storeRankingImageTap"
            override val params: Bundle
                get() = Bundle().apply {
                    putInt("titleId", titleId)
                    putString("mangaTitle", mangaTitle)
                }
        }

        /**
         * The arrow tap on the store ranking carries contentId rather than the titleId sent by the
         * image tap above.
         */
        class StoreRankingArrowTap(
            private val contentId: String,
            private val mangaTitle: String
        ) : StoreContentDetail() {
            override val eventName: String = "store_contentDetail_storeRankingArrowTap"
            override val params: Bundle
                get() = Bundle().apply {
                    putString("contentId", contentId)
                    putString("mangaTitle", mangaTitle)
                }
        }

        class RecentBrowsedImageTap(
            private val contentId: String,
            private val mangaTitle: String
        ) : StoreContentDetail() {
            override val eventName: String = "store_contentDetail_recentOpenedImageTap"
            override val params: Bundle
                get() = Bundle().apply {
                    putString("contentId", contentId)
                    putString("mangaTitle", mangaTitle)
                }
        }

        class OtherVolumeImageTap(
            private val contentId: String,
            private val mangaTitle: String
        ) : StoreContentDetail() {
            override val eventName: String = "store_contentDetail_otherVolumeImageTap"
            override val params: Bundle
                get() = Bundle().apply {
                    putString("contentId", contentId)
                    putString("mangaTitle", mangaTitle)
                }
        }

        class OtherVolumeArrowTap(
            private val contentId: String,
            private val mangaTitle: String
        ) : StoreContentDetail() {
            override val eventName: String = "store_contentDetail_otherVolumeArrowTap"
            override val params: Bundle
                get() = Bundle().apply {
                    putString("contentId", contentId)
                    putString("mangaTitle", mangaTitle)
                }
        }
    }

    // endregion

    // region ストア - 無料作品特集セルタップ

    class StoreFreeFeatureCellTap(
        private val path: String,
        private val titleId: Int,
        private val mangaTitle: String,
        private val author: String,
        private val freeVolumeCount: Int,
        private val imageName: String
    ) : Event() {
        override val eventName: String = "store_freeFeature_cellTap"
        override val params: Bundle
            get() = Bundle().apply {
                putString("path", path)
                putInt("titleId", titleId)
                putString("mangaTitle", mangaTitle)
                putString("author", author)
                putInt("freeVolumeCount", freeVolumeCount)
                putString("imageName", imageName)
                putString("mangaType", "store")
            }
    }

    // endregion

    // region ストア本棚アクション

    sealed class StoreBookshelf : Event() {
        override val eventName: String = "storeBookshelf"

        /**
         * Actions on the store bookshelf are singleton objects without parameters. Each is logged
         * as storeBookshelf_ followed by its action, for example storeBookshelf_downloadAll.
         */
        object Download : StoreBookshelf() {
            override val actionName: String = "download"
        }

        object DownloadAll : StoreBookshelf() {
            override val actionName: String = "downloadAll"
        }

        object Delete : StoreBookshelf() {
            override val actionName: String = "delete"
        }

        object DeleteAll : StoreBookshelf() {
            override val actionName: String = "deleteAll"
        }

        object Keyword : StoreBookshelf() {
            override val actionName: String = "keyword"
        }
    }

    // endregion

    // region ショート動画

    sealed class ShortVideo : Event() {

        /**
         * Holds the fields shared by every short-video event, so all seven events send the same
         * eight keys. isMuted is an Int rather than a Boolean and is stored with putInt.
         */
        data class CommonParams(
            val videoId: String,
            val videoName: String,
            val mangaKey: String,
            val mangaType: String,
            val mangaTitle: String,
            val position: Int,
            val isMuted: Int,
            val entryPoint: String,
        ) {
            /**
             * Returns a new Bundle on each call. This lets Swipe and FavoriteTap add their own key
             * without touching other events built from the same CommonParams.
             */
            fun toBundle() = Bundle().apply {
                putString("videoId", videoId)
                putString("videoName", videoName)
                putString("mangaKey", mangaKey)
                putString("mangaType", mangaType)
                putString("mangaTitle", mangaTitle)
                putInt("position", position)
                putInt("isMuted", isMuted)
                putString("entryPoint", entryPoint)
            }
        }

        class VideoStart(private val common: CommonParams) : ShortVideo() {
            override val eventName: String = "shortVideo_videoStart"
            override val params: Bundle
                get() = common.toBundle()
        }

        class VideoComplete(private val common: CommonParams) : ShortVideo() {
            override val eventName: String = "shortVideo_videoComplete"
            override val params: Bundle
                get() = common.toBundle()
        }

        /**
         * Adds the swipe direction, passed as a free-form String, on top of the common keys.
         */
        class Swipe(private val common: CommonParams, private val direction: String) : ShortVideo() {
            override val eventName: String = "shortVideo_swipe"
            override val params: Bundle
                get() = common.toBundle().apply {
                    putString("direction", direction)
                }
        }

        /**
         * Adds the favorite action, passed as a String, on top of the common keys.
         */
        class FavoriteTap(
            private val common: CommonParams,
            private val action: String
        ) : ShortVideo() {
            override val eventName: String = "shortVideo_favoriteTap"
            override val params: Bundle
                get() = common.toBundle().apply {
                    putString("action", action)
                }
        }

        class CtaTap(private val common: CommonParams) : ShortVideo() {
            override val eventName: String = "shortVideo_ctaTap"
            override val params: Bundle
                get() = common.toBundle()
        }

        class Exit(private val common: CommonParams) : ShortVideo() {
            override val eventName: String = "shortVideo_exit"
            override val params: Bundle
                get() = common.toBundle()
        }

        class MuteTap(private val common: CommonParams) : ShortVideo() {
            override val eventName: String = "shortVideo_muteTap"
            override val params: Bundle
                get() = common.toBundle()
        }
    }

    // endregion

    // region ストアランディング

    class StoreHomeOpen : Event() {
        override val eventName: String = "storeHome_open"
        override val actionName: String = ""
    }

    /**
     * Tap on the store image on home. It sends no parameters.
     */
    sealed class StoreBook : Event() {
        class ImageTap : StoreBook() {
            override val eventName: String = "home_store_imageTap"
        }
    }

    // endregion

    // region ホーム
    /** スペメダバナータップ */
    class SpMedalBannerTap : Event() {
        override val eventName: String = "home_spMedalBannerTap"
    }

    // endregion

    sealed class StoreTitleDetail : Event() {

        /**
         * Tap on the all-volumes button on a store title page. The title is identified by an Int
         * titleId.
         */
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

        /**
         * Recently browsed image tap on the store title page. It is keyed by the String contentId
         * rather than titleId.
         */
        class RecentBrowsedImageTap(
            private val contentId: String,
            private val mangaTitle: String,
        ) : StoreTitleDetail() {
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

        /**
         * Cell tap on the store title page. It sends contentId, the title and imageName.
         */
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
     * The image name is taken from the volume's image URL as the text after the last slash, so
     * covers/a.jpg becomes a.jpg. volumeNo is sent as the Int mangaVolume and mangaType is fixed
     * to "store".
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
                putString("mangaType", "store")
            }
    }

    /**
     * Same keys as the detail variant above; only the event name differs.
     */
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

        class ImageTap : TodaysUpdatedMangaList() {
            override val eventName: String = "home_todaysUpdatedMangaList_imageTap"
        }
    }

    sealed class UserInteraction : Event() {
        /**
         * Shared name for a large family of path-style actions. fullEventName yields
         * userInteraction_ followed by the action, for example userInteraction_favorite or
         * userInteraction_home/topPr/bannerTap.
         */
        override val eventName: String = "userInteraction"

        class BookshelfTab(
            val isVisibleBadge: Boolean,
        ) : UserInteraction() {
            override val actionName: String = "bookshelfTab"

            /**
             * Builds on Event.toParams, which reads the empty default params here. The result
             * holds only visibleBadge, as "true" or "false".
             */
            override fun toParams(): Map<String, String> =
                super.toParams().toMutableMap().apply {
                    put("visibleBadge", isVisibleBadge.toString())
                }
        }

        /**
         * The message is cut to 100 characters by trimming, but the url is sent whole. The
         * tracking key is written in snake case as tracking_id.
         */
        class BookshelfNotificationButtonTap(
            private val trackingId: String,
            private val message: String,
            private val url: String,
        ) : UserInteraction() {
            override val actionName: String = "bookshelf/notificationButtonTap"

            override val params: Bundle
                get() = Bundle().apply {
                    putString("tracking_id", trackingId)
                    putString("message", trimming(message))
                    putString("url", url)
                }
        }

        internal class AigentRecommendationCellTap(
            private val item: AigentRecommendationItem,
            private val spec: AigentRecommendationSpec,
        ) : UserInteraction() {
            override val actionName: String = "aigentRecommendationCell/cellTap"

            /**
             * Builds the map directly and never reads params. The spec id is always present.
             * tappedItemType is added only for store items, so a Null item id leaves that key out
             * while the item's title is still sent.
             */
            override fun toParams(): Map<String, String> = buildMap {
                put("spec", spec.specId)
                // Store is matched by type and Null by equality. The result is "store" for store
                // items and null otherwise, and a null result skips the put below.
                val tappedItemType = when (item.id) {
                    is AigentRecommendationItemId.Store -> "store"
                    AigentRecommendationItemId.Null -> null
                }
                if (tappedItemType != null) {
                    put("tappedItemType", tappedItemType)
                }
                put("tappedItemTitle", item.title)
            }
        }

        /**
         * Favorite toggled for a free comic. A null revenue model is sent as "closed".
         */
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
                    putString("mangaType", revenueModelType.asMangaType)
                }
        }

        /**
         * Favorite set from a pickup page. It adds the image file name and the key of the pickup
         * comic on top of the favorite fields.
         */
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

            /**
             * Maps comicType inline instead of using the file's ComicForListUiModel mapper. Store
             * titles and store volumes are therefore logged as storeTitle and storeVolume here
             * rather than both as store. The feature's path and name go under path and title.
             */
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
                        putInt("cellPosition", cellPosition)
                    }
            }
        }

        sealed class Bookshelf : UserInteraction() {

            sealed class Favorite : Bookshelf() {

                /**
                 * Cell tap in the bookshelf favorites. The list position goes under the key
                 * cellPosition.
                 */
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

                class Readable : Favorite() {
                    override val actionName: String = "bookshelf/favorite/readable"
                }

            }

            /**
             * Same action name and visibleBadge map as BookshelfTab, so both are logged as
             * userInteraction_bookshelfTab.
             */
            class Tab(
                val isVisibleBadge: Boolean,
            ) : Bookshelf() {
                override val actionName: String = "bookshelfTab"

                override fun toParams(): Map<String, String> =
                    super.toParams().toMutableMap().apply {
                        put("visibleBadge", isVisibleBadge.toString())
                    }
            }

            sealed class ViewHistory : Bookshelf() {

                /**
                 * Cell tap in the bookshelf view history. It has the same keys as the favorites
                 * cell tap, with its own action path.
                 */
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
            /**
             * Tap on a trending title in search. A null mangaType is sent as "closed", and
             * cellPosition is stored as an Int.
             */
            class TrendItemCellTap(
                private val mangaKey: String,
                private val publisher: String,
                private val mangaType: ComicUiModel.ComicType?,
                private val mangaTitle: String,
                private val cellPosition: Int,
            ) : Search() {
                override val actionName: String = "free/search/topSearched/cellTap"
                override val params: Bundle get() {
                    return Bundle().apply {
                        putString("mangaKey", mangaKey)
                        putString("publisher", publisher)
                        putString("mangaType", mangaType.asMangaType)
                        putString("mangaTitle", mangaTitle)
                        putInt("cellPosition", cellPosition)
                    }
                }
            }

            /**
             * publisher is nullable with a default, and Bundle.putString accepts null, so a null
             * publisher is stored as a null entry. The query goes under the snake-case key
             * search_query.
             */
            class KeywordCellTap(
                private val mangaKey: String,
                private val mangaTitle: String,
                private val publisher: String? = "",
                private val mangaType: ComicForListUiModel.ComicType,
                private val searchQuery: String,
                private val cellPosition: Int,
                private val imageName: String,
            ) : Search() {
                override val actionName: String = "free/searchResult/keyword/cellTap"
                override val params: Bundle get() {
                    return Bundle().apply {
                        putString("mangaKey", mangaKey)
                        putString("mangaTitle", mangaTitle)
                        putString("publisher", publisher)
                        putString("mangaType", mangaType.asMangaType)
                        putString("search_query", searchQuery)
                        putInt("cellPosition", cellPosition)
                        putString("imageName", imageName)
                    }
                }
            }

            class CategoryImageTap(
                private val category: String,
            ) : Search() {
                override val actionName: String = "free/search/category/imageTap"
                override val params: Bundle get() {
                    return Bundle().apply { putString("category", category) }
                }
            }

            class TagTap(private val tag: String) : Search() {
                override val actionName: String = "free/search/tagTap"
                override val params: Bundle get() {
                    return Bundle().apply { putString("tag", tag) }
                }
            }

            /**
             * The action name comes from the TagSearchType passed in, so one class can be logged
             * under several names. mangaType is sent through MangaType.parameter.
             */
            class TagResultCellTap(
                private val mangaKey: String,
                private val mangaTitle: String,
                private val publisher: String,
                private val mangaType: MangaType,
                private val imageName: String,
                private val cellPosition: Int,
                private val tag: String,
                private val type: TagSearchType,
            ) : Search() {
                override val actionName: String = type.actionName
                override val params: Bundle get() {
                    return Bundle().apply {
                        putString("mangaKey", mangaKey)
                        putString("mangaTitle", mangaTitle)
                        putString("publisher", publisher)
                        putString("mangaType", mangaType.parameter)
                        putString("tag", tag)
                        putInt("cellPosition", cellPosition)
                        putString("imageName", imageName)
                    }
                }
            }
        }

        /**
         * Sent when the first-read mission is achieved. The item and quantity are fixed values:
         * the item is always "spMedal" and the quantity is 1, whatever the mission id.
         */
        class FirstReadMissionAchievement(
            private val missionId: String,
        ) : UserInteraction() {
            override val actionName: String = "mission/success"

            override val params: Bundle
                get() = Bundle().apply {
                    putString("missionId", missionId)
                    putString("item", "spMedal")
                    putInt("quantity", 1)
                }
        }

        class FreeMangaDetailMissionNewComerBannerTap
            : UserInteraction() {
            override val actionName: String = "free/mangaDetail/missionNewComer/bannerTap"
        }

        /**
         * Button tap on a free landing page. The url is sent whole here, not cut by trimming as in
         * RichLpButtonTap.
         */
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

        /**
         * Banner tap on the free manga detail screen. The trackingId is sent under the key
         * bannerId, and a null revenue model becomes "closed".
         */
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
                    putString("bannerId", trackingId)
                }
        }

        /**
         * BookType goes through a mapper whose else branch sends every type other than MEDAL,
         * TICKET and SELL as "closed".
         */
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
                    putString("mangaType", mangaType.asMangaType)
                    putInt("position", position)
                    putString("imageName", imageName)
                }
        }

        /**
         * Home actions under userInteraction. Nested groups only organise the path-style action
         * names and add no shared keys.
         */
        sealed class Home : UserInteraction() {

            /**
             * Advertisement cell on home. It uses the same BookType mapping as the free
             * advertisement image tap.
             */
            class AdvertisementCellTap(
                private val mangaKey: String,
                private val mangaTitle: String,
                private val mangaType: BookType,
                private val position: Int,
                private val imageName: String,
            ) : Home() {
                override val actionName: String = "home/advertisement/cellTap"

                override val params: Bundle
                    get() = Bundle().apply {
                        putString("mangaKey", mangaKey)
                        putString("mangaTitle", mangaTitle)
                        putString("mangaType", mangaType.asMangaType)
                        putInt("position", position)
                        putString("imageName", imageName)
                    }
            }
            /**
             * Home banner tap. It sends the banner's name and url and its position as an Int.
             */
            class HomeBannerTap(
                private val name: String,
                private val url: String,
                private val position: Int
            ) : Home() {
                override val actionName: String = "home/homeBanner/tap"

                override val params: Bundle
                    get() = Bundle().apply {
                        putString("name", name)
                        putString("url", url)
                        putInt("position", position)
                    }
            }

            sealed class OnBoarding : Home() {
                sealed class MangaTitle : OnBoarding() {
                    /**
                     * Onboarding title image on home. trackingId is nullable and putString stores
                     * a null entry when it is absent.
                     */
                    class ImageTap(
                        private val browsingPaths: String,
                        private val webUrl: String,
                        private val title: String,
                        private val position: Int,
                        private val trackingId: String?,
                    ) : MangaTitle() {
                        override val actionName: String = "home/onBoarding/mangaTitle/imageTap"

                        override val params: Bundle
                            get() = Bundle().apply {
                                putString("browsingPaths", browsingPaths)
                                putString("webUrl", webUrl)
                                putString("title", title)
                                putInt("position", position)
                                putString("trackingId", trackingId)
                            }
                    }
                }
            }

            sealed class TopPr : Home() {

                /**
                 * Top PR banner tap on home. Only the banner id is sent.
                 */
                class BannerTap(
                    private val bannerId: String
                ) : TopPr() {
                    override val actionName: String = "home/topPr/bannerTap"

                    override val params: Bundle
                        get() = Bundle().apply {
                            putString("bannerId", bannerId)
                        }
                }
            }

            sealed class MissionNewComer : Home() {
                class BannerTap : MissionNewComer() {
                    override val actionName: String = "home/missionNewComer/bannerTap"
                }
            }

            sealed class TodaysUpdatedMangaList : Home() {
                /**
                 * Cell tap in today's updated list on home. The ComicForListUiModel mapper sends
                 * both store types as "store".
                 */
                class CellTap(
                    private val mangaKey: String,
                    private val mangaTitle: String,
                    private val mangaType: ComicForListUiModel.ComicType,
                    private val cellPosition: Int,
                    private val imageName: String
                ) : TodaysUpdatedMangaList() {
                    override val actionName: String = "home/todaysUpdatedMangaList/cellTap"

                    override val params: Bundle
                        get() = Bundle().apply {
                            putString("mangaKey", mangaKey)
                            putString("mangaTitle", mangaTitle)
                            putString("mangaType", mangaType.asMangaType)
                            putInt("cellPosition", cellPosition)
                            putString("imageName", imageName)
                        }
                }
            }

            sealed class FreeMangaList : Home() {
                /**
                 * Free list cell on home. mangaType comes from MangaType.parameter rather than
                 * from an enum mapper in this file.
                 */
                class CellTap(
                    private val mangaKey: String,
                    private val mangaTitle: String,
                    private val publisher: String,
                    private val mangaType: MangaType,
                    private val cellPosition: Int,
                    private val imageName: String
                ) : FreeMangaList() {
                    override val actionName: String = "home/freeMangaList/cellTap"

                    override val params: Bundle
                        get() = Bundle().apply {
                            putString("mangaKey", mangaKey)
                            putString("mangaTitle", mangaTitle)
                            putString("publisher", publisher)
                            putString("mangaType", mangaType.parameter)
                            putInt("cellPosition", cellPosition)
                            putString("imageName", imageName)
                        }
                }
            }

            sealed class WaitingFreeMangaList : Home() {
                /**
                 * Waiting-free list cell on home. It has the same keys as the free list cell under
                 * its own action path.
                 */
                class CellTap(
                    private val mangaKey: String,
                    private val mangaTitle: String,
                    private val publisher: String,
                    private val mangaType: MangaType,
                    private val cellPosition: Int,
                    private val imageName: String
                ) : WaitingFreeMangaList() {
                    override val actionName: String = "home/waitingFreeMangaList/cellTap"

                    override val params: Bundle
                        get() = Bundle().apply {
                            putString("mangaKey", mangaKey)
                            putString("mangaTitle", mangaTitle)
                            putString("publisher", publisher)
                            putString("mangaType", mangaType.parameter)
                            putInt("cellPosition", cellPosition)
                            putString("imageName", imageName)
                        }
                }

                class ImageTap : WaitingFreeMangaList() {
                    override val actionName: String = "home/waitingFreeMangaList/imageTap"
                }
            }

            sealed class PersonalizedUpdatedMangaList : Home() {

                /**
                 * Personalized updated list cell on home. A null revenue model is sent as
                 * "closed".
                 */
                class CellTap(
                    private val mangaKey: String,
                    private val revenueModelType: RevenueModelType?,
                    private val mangaTitle: String,
                    private val imageName: String
                ) : PersonalizedUpdatedMangaList() {
                    override val actionName: String = "home/personalizedUpdatedMangaList/cellTap"

                    override val params: Bundle
                        get() = Bundle().apply {
                            putString("mangaKey", mangaKey)
                            putString("mangaType", revenueModelType.asMangaType)
                            putString("mangaTitle", mangaTitle)
                            putString("imageName", imageName)
                        }
                }

                class Delete : PersonalizedUpdatedMangaList() {
                    override val actionName: String = "home/personalizedUpdatedMangaList/delete"
                }
            }
        }
        /**
         * Cell tap at the end of a comic's last episode. It sends both the current comic and the
         * pickup comic it leads to, with the position as an Int.
         */
        class LastEpisodeLastPageCellTap(
            private val mangaKey: String,
            private val mangaTitle: String,
            private val pickupMangaKey: String,
            private val pickupMangaTitle: String,
            private val cellPosition: Int,
        ) : UserInteraction() {
            override val actionName: String = "free/pickup/lastEpisodeLastPage/cellTap"

            override val params: Bundle
                get() = Bundle().apply {
                    putString("mangaKey", mangaKey)
                    putString("mangaTitle", mangaTitle)
                    putString("pickupMangaKey", pickupMangaKey)
                    putString("pickupMangaTitle", pickupMangaTitle)
                    putInt("cellPosition", cellPosition)
                }
        }

        sealed class Lead : UserInteraction() {

            /**
             * Lead image tap. The link is sent under the key transitionURL, spelled with capital
             * URL.
             */
            class ImageTap(
                private val imageName: String,
                private val transitionUrl: String,
            ) : Lead() {
                override val actionName: String = "lead/imageTap"

                override val params: Bundle
                    get() = Bundle().apply {
                        putString("imageName", imageName)
                        putString("transitionURL", transitionUrl)
                    }
            }
        }

        sealed class MissionNewComer : UserInteraction() {
            /**
             * New-comer mission success. item, quantity and step are passed through as given.
             */
            class Success(
                private val item: String,
                private val quantity: Int,
                private val step: Int,
            ) : MissionNewComer() {
                override val actionName: String = "missionNewComer/success"

                override val params: Bundle
                    get() = Bundle().apply {
                        putString("item", item)
                        putInt("quantity", quantity)
                        putInt("step", step)
                    }
            }
        }

        sealed class Menu : UserInteraction() {
            class DeleteAccount : Menu() {
                override val actionName: String = "menu/deleteAccount"
            }

            sealed class Purchase : Menu() {
                class SpMedalCellTap : Purchase() {
                    override val actionName: String = "menu/purchase/spMedalCellTap"
                }
            }
        }

        /**
         * Cell tap in the read-together list on pickup. A null revenue model is sent as "closed".
         */
        class WithReadCellTap(
            private val mangaKey: String,
            private val mangaTitle: String,
            private val revenueModelType: RevenueModelType?,
            private val cellPosition: Int,
            private val imageName: String,
        ) : UserInteraction() {
            override val actionName = "pickup/withRead/cellTap"
            override val params: Bundle get() {
                return Bundle().apply {
                    putString("mangaKey", mangaKey)
                    putString("mangaTitle", mangaTitle)
                    putString("mangaType", revenueModelType.asMangaType)
                    putInt("cellPosition", cellPosition)
                    putString("imageName", imageName)
                }
            }
        }

        /**
         * Search button tap. placement is a free-form String naming where the button was tapped.
         */
        class SearchButtonTap(private val placement: String) : UserInteraction() {
            override val actionName = "searchButtonTap"
            override val params: Bundle get() {
                return Bundle().apply {
                    putString("placement", placement)
                }
            }
        }

        /**
         * rankingId is sent under the key rankingType. These constructor values are public
         * properties, unlike most event fields.
         */
        class RankingCellTap(
            val rank: Int,
            val comicType: RankingComicUiModel.ComicType,
            val comicTitle: String,
            val rankingId: String,
        ) : UserInteraction() {
            override val actionName = "ranking/cellTap"
            override val params: Bundle get() {
                return Bundle().apply {
                    putString("rankingType", rankingId)
                    putInt("rank", rank)
                    // CLOSED comics carry no manga type
                    when (comicType) {
                        RankingComicUiModel.ComicType.MEDAL -> putString("mangaType", "free")
                        RankingComicUiModel.ComicType.TICKET -> putString("mangaType", "waitingFree")
                        RankingComicUiModel.ComicType.SELL -> putString("mangaType", "sell")
                        RankingComicUiModel.ComicType.CLOSED -> Unit
                        RankingComicUiModel.ComicType.STORE -> putString("mangaType", "store")
                    }

                    putString("mangaTitle", comicTitle)
                }
            }
        }

        sealed class Pickup : UserInteraction() {
            /**
             * Sends two manga types: the current comic's, where null becomes "closed", and the
             * read-now target's, which is non-null. pickupMangaKey goes under
             * readNowButton_mangaKey.
             */
            class ReadNowButtonTap(
                private val mangaKey: String,
                private val title: String,
                private val revenueModelType: RevenueModelType?,
                private val pickupMangaKey: String,
                private val imageName: String,
                private val readNowButtonMangaType: RevenueModelType,
            ) : Pickup() {
                override val actionName: String = "pickup/readNowButtonTap"
                override val params: Bundle get() {
                    return Bundle().apply {
                        putString("mangaKey", mangaKey)
                        putString("mangaTitle", title)
                        putString("mangaType", revenueModelType.asMangaType)
                        putString("readNowButton_mangaKey", pickupMangaKey)
                        putString("imageName", imageName)
                        putString("readNowButton_mangaType", readNowButtonMangaType.asMangaType)
                    }
                }
            }
        }

        /**
         * Onboarding steps for ads, genres and titles. Taps send a position or genre name, and
         * skip buttons send nothing or only the genre.
         */
        sealed class OnBoarding : UserInteraction() {
            sealed class Ad2 : OnBoarding() {

                /**
                 * Ad image tap during onboarding. BookType is mapped with the else-to-closed
                 * mapper.
                 */
                class ImageTap(
                    private val mangaKey: String,
                    private val mangaTitle: String,
                    private val mangaType: BookType,
                    private val position: Int,
                ) : Ad2() {
                    override val actionName = "onboarding/ad/imageTap"
                    override val params: Bundle get() {
                        return Bundle().apply {
                            putString("mangaKey", mangaKey)
                            putString("mangaTitle", mangaTitle)
                            putString("mangaType", mangaType.asMangaType)
                            putInt("position", position)
                        }
                    }
                }

                class RankingButtonTap : Ad2() {
                    override val actionName = "onboarding/ad/ranking/buttonTap"
                }

                class SkipButtonTap : Ad2() {
                    override val actionName = "onboarding/ad/skipButtonTap"
                }
            }

            sealed class Genre : OnBoarding() {
                /**
                 * Genre image tap during onboarding. It sends the genre name and its position as
                 * an Int.
                 */
                class ImageTap(
                    private val genreName: String,
                    private val position: Int,
                ) : Genre() {
                    override val actionName = "onboarding/genre/imageTap"
                    override val params: Bundle get() = Bundle().apply {
                        putString("genreName", genreName)
                        putInt("position", position)
                    }
                }

                class AdButtonTap : Genre() {
                    override val actionName = "onboarding/genre/adButtonTap"
                }

                class SkipButtonTap : Genre() {
                    override val actionName = "onboarding/genre/skipButtonTap"
                }
            }

            sealed class MangaTitle : OnBoarding() {
                /**
                 * Skip on the onboarding title step. It sends the genre chosen in the previous
                 * step.
                 */
                class SkipButtonTap(
                    private val genreName: String,
                ) : MangaTitle() {
                    override val actionName = "onboarding/mangaTitle/skipButtonTap"
                    override val params: Bundle get() = Bundle().apply {
                        putString("genreName", genreName)
                    }
                }
            }
        }
    }

    /**
     * Use of a time-saving item. The number of items used is sent as an Int.
     */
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

    class TimeSavingItemFabTap(private val mangaKey: String) : Event() {
        override val eventName: String = "timeSavingItemFabTap"

        override val params: Bundle
            get() = Bundle().apply {
                putString("mangaKey", mangaKey)
            }
    }

    sealed class Transaction : Event() {
        /**
         * All transactions share this name. CoinPurchase is logged as transaction_coinPurchase.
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

            /**
             * Builds the map directly and ignores params. price and purchasedCoinValue are always
             * present as decimal text, and name and trackingId only when non-null. For example,
             * price 480 with 500 coins and a StoreParam gives price "480", purchasedCoinValue
             * "500", the three store fields and mangaType "store".
             */
            override fun toParams(): Map<String, String> {
                val map: MutableMap<String, String> = mutableMapOf(
                    Pair("price", price.toString()),
                    Pair("purchasedCoinValue", purchasedCoinValue.toString())
                )
                name?.also { map["name"] = it }
                trackingId?.also { map["trackingId"] = it }
                // Entries from param are copied last, so a key it shares with the base map
                // replaces the base value.
                param?.also {
                    it.toParams().forEach { (k, v) ->
                        map[k] = v
                    }
                }
                return map
            }

            /**
             * Extra purchase context. Because it extends Serializable, an implementation can be
             * put into a Bundle or an Intent extra and read back.
             */
            interface Param : Serializable {
                fun toParams(): Map<String, String>
            }

            data class StoreParam(
                val title: String,
                val key: String,
                val author: String,
            ) : Param {
                /**
                 * The store fields are renamed to the common keys, and mangaType is always
                 * "store".
                 */
                override fun toParams() = mapOf(
                    Pair("mangaTitle", title),
                    Pair("mangaKey", key),
                    Pair("author", author),
                    Pair("mangaType", "store"),
                )

                companion object {
                    // Fixes the serialization version, so Java serialization keeps matching this
                    // class across builds even if its compiled shape changes.
                    private const val serialVersionUID: Long = 3413954932693786200
                }
            }
        }
    }

    /**
     * PR banner tap in the store. position is sent through the Position enum's value, and the url
     * is cut to 100 characters.
     */
    class StorePrBannerTap(
        private val trackingId: String,
        private val imageName: String,
        private val position: Position,
        private val url: String,
    ) : Event() {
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
                putString("url", trimming(url))
            }
    }

    /**
     * Progress update on a reading mission task. readType is derived as in ReadEpisode, and
     * isReread is always written as a Boolean.
     */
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
                putInt("targetProgress", requiredEpisodeCount)
                // entity may be null, and then both price values are null. A COIN read then skips
                // the point branch, because an Int never equals null, and yields coinAndPoint or
                // coin; with 0 coins and 0 points that gives coin.
                readType.readTypeToString(
                    pointValue = entity?.price,
                    purchasePointValue = entity?.purchasePrice,
                    coinValue = coinCount,
                    usedPoint = pointCount,
                )?.also {
                    putString("readType", it)
                }
                // True only for REREAD, the one read type for which readTypeToString returns null
                // and no readType key is written.
                val isReread = readType == FreemiumComicReadType.REREAD
                putBoolean("isReread", isReread)
            }
    }


    // TODO エラーイベント名や必須パラメータを決めた上で、ロギングする必要のある箇所に適用する。
    sealed class Error(
        protected val message: String,
    ) : Event() {

        class Exception(
            message: String,
            private val throwable: Throwable,
        ) : Error(message)

        class BadResponse(
            private val throwable: Throwable,
            private val additionalMessage: String,
        ) : Error(additionalMessage)
    }

    sealed class ScreenView : Event() {

        class Bookshelf(
            private val seriesCount: Int,
            private val readablePackCount: Int,
            private val bookshelfTabType: String,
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
            private val tutorialName: String,
            private val clvKey: String?,
        ) : Impression()

        class BookshelfNotification(
            private val trackingId: String,
            private val message: String,
            private val url: String,
        ) : Impression()

        internal class AigentRecommendation(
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



    // waitingFreeMangaList
    sealed class WaitingFreeMangaList : Event() {

        /**
         * Image tap on the waiting-free list on home. It sends no parameters.
         */
        class ImageTap : WaitingFreeMangaList() {
            override val eventName: String = "home_waitingFreeMangaList_imageTap"

        }
    }


    /**
     * Computed on every read from the overridden names. For example,
     * Local.ReadLaterNotification.Tap gives notification_local/readLaterNotification/tap, and
     * DailyBonusFabTap gives dailyBonusFabTap.
     */
    val fullEventName: String
        get() {
            return if (actionName.isEmpty()) {
                eventName
            } else {
                "${eventName}_$actionName"
            }
        }

    /**
     * Video-reward events under the name videoReward. The base params writes the four shared keys,
     * and each leaf adds a fixed mangaType.
     */
    sealed class VideoReward : Event() {
        override val eventName = "videoReward"

        abstract val title: String
        abstract val key: String
        abstract val episodeNumber: Int
        abstract val publisher: String

        override val params: Bundle get() {
            return Bundle().apply {
                putString("mangaTitle", title)
                putString("mangaKey", key)
                putInt("episodeNumber", episodeNumber)
                putString("publisher", publisher)
            }
        }

        sealed class StartViewing : VideoReward() {
            /**
             * The action already starts with videoReward/, so the logged name is
             * videoReward_videoReward/startViewing.
             */
            override val actionName = "videoReward/startViewing"

            class Ticket(
                override val title: String,
                override val key: String,
                override val episodeNumber: Int,
                override val publisher: String
            ) : StartViewing() {
                /**
                 * Builds on the fresh base Bundle and marks ticket videos as waitingFree.
                 */
                override val params: Bundle get() {
                    return super.params.apply {
                        putString("mangaType", "waitingFree")
                    }
                }
            }

            class Medal(
                override val title: String,
                override val key: String,
                override val episodeNumber: Int,
                override val publisher: String
            ) : StartViewing() {
                override val params: Bundle get() {
                    return super.params.apply {
                        putString("mangaType", "free")
                    }
                }
            }
        }

        sealed class EndViewing : VideoReward() {
            /**
             * Same layout as StartViewing. The logged name is videoReward_videoReward/endViewing,
             * and Ticket and Medal again add waitingFree or free.
             */
            override val actionName = "videoReward/endViewing"

            class Ticket(
                override val title: String,
                override val key: String,
                override val episodeNumber: Int,
                override val publisher: String
            ) : EndViewing() {
                override val params: Bundle get() {
                    return super.params.apply {
                        putString("mangaType", "waitingFree")
                    }
                }
            }

            class Medal(
                override val title: String,
                override val key: String,
                override val episodeNumber: Int,
                override val publisher: String
            ) : EndViewing() {
                override val params: Bundle get() {
                    return super.params.apply {
                        putString("mangaType", "free")
                    }
                }
            }
        }
    }
}

/**
 * Maps each mission reward to the logged itemType, for example SAVING_TIME_ITEM to timeSavingItem.
 * It is exhaustive over the three reward types.
 */
private val MissionRewardType.asItemType: String get() = when (this) {
    MissionRewardType.POINT -> "point"
    MissionRewardType.SP_MEDAL -> "spMedal"
    MissionRewardType.SAVING_TIME_ITEM -> "timeSavingItem"
}

/**
 * The order decides the state, because the first matching branch wins. An empty list after joining
 * matches all and gives all_rewarded. [IN_PROGRESS, COMPLETED] gives task_completed, and
 * [IN_PROGRESS] alone gives in_progress. Any other mix, with no completed, received or in-progress
 * task, gives not_clear.
 */
private fun List<MissionTaskStatus>.asMissionState(isAlreadyAgree: Boolean) = when {
    !isAlreadyAgree -> "before_join"
    all { it == MissionTaskStatus.RECEIVED } -> "all_rewarded"
    all { it == MissionTaskStatus.COMPLETED || it == MissionTaskStatus.RECEIVED } -> "all_completed"
    any { it == MissionTaskStatus.COMPLETED || it == MissionTaskStatus.RECEIVED } -> "task_completed"
    any { it == MissionTaskStatus.IN_PROGRESS } -> "in_progress"
    else -> "not_clear"
}

/**
 * Takes the last path segment of a URL or path, so covers/a.jpg gives a.jpg. A null receiver gives
 * an empty name.
 */
private val String?.imageName get() = this?.split('/')?.lastOrNull() ?: ""

/**
 * Caps a string at its first 100 UTF-16 characters, counted by String.length. Shorter strings come
 * back unchanged.
 */
private fun trimming(s: String): String = s.substring(0, min(100, s.length))

/**
 * A null type is treated like CLOSED. Store titles and store contents stay distinct as storeTitle
 * and storeVolume.
 */
private val ComicUiModel.ComicType?.asMangaType: String get() = when (this) {
    ComicUiModel.ComicType.MEDAL -> "free"
    ComicUiModel.ComicType.TICKET -> "waitingFree"
    ComicUiModel.ComicType.SELL -> "sell"
    ComicUiModel.ComicType.STORE_TITLE -> "storeTitle"
    ComicUiModel.ComicType.STORE_CONTENT -> "storeVolume"
    ComicUiModel.ComicType.CLOSED -> "closed"
    null -> "closed"
}

/**
 * Both store kinds collapse to "store" here, and a null type becomes "closed".
 */
private val ComicForListUiModel.ComicType?.asMangaType: String get() = when (this) {
    ComicForListUiModel.ComicType.MEDAL -> "free"
    ComicForListUiModel.ComicType.TICKET -> "waitingFree"
    ComicForListUiModel.ComicType.SELL -> "sell"
    ComicForListUiModel.ComicType.STORE_TITLE -> "store"
    ComicForListUiModel.ComicType.STORE_VOLUME -> "store"
    ComicForListUiModel.ComicType.CLOSED -> "closed"
    null -> "closed"
}

/**
 * Only the three freemium types map to their own names. Every other BookType falls into else and
 * becomes "closed".
 */
private val BookType.asMangaType: String get() = when (this) {
    BookType.MEDAL -> "free"
    BookType.TICKET -> "waitingFree"
    BookType.SELL -> "sell"
    else -> "closed"
}

/**
 * Public, unlike the other mappers here, so code outside this file can use it. The when is
 * exhaustive over MEDAL, TICKET, SELL and null.
 */
val RevenueModelType?.asMangaType: String get() = when (this) {
    RevenueModelType.MEDAL -> "free"
    RevenueModelType.TICKET -> "waitingFree"
    RevenueModelType.SELL -> "sell"
    null -> "closed"
}

/**
 * Turns a read type into the logged readType string. Coin and purchase reads compare the points
 * actually used with the price to pick point, coin, or a combination. Returns null for REREAD, and
 * callers then skip the key.
 */
private fun FreemiumComicReadType.readTypeToString(
    pointValue: Int?,
    purchasePointValue: Int?,
    coinValue: Int,
    usedPoint: Int,
): String? = when (this) {
    FreemiumComicReadType.FREE -> "free"
    FreemiumComicReadType.FREE_MEDAL -> "freeMedal"
    FreemiumComicReadType.SP_MEDAL -> "spMedal"
    FreemiumComicReadType.BONUS_MEDAL -> "bonusMedal"
    FreemiumComicReadType.COIN -> {
        when {
            // A read counts as paid fully in points when the points used equal the price. With a
            // price of 50, 50 points give point, 30 coins plus 20 points give coinAndPoint, and
            // anything else gives coin. A null price never matches.
            usedPoint == pointValue -> "point"
            coinValue > 0 && usedPoint > 0 -> "coinAndPoint"
            else -> "coin"
        }
    }

    FreemiumComicReadType.TICKET -> "ticket"
    FreemiumComicReadType.MOVIE -> "movie"
    FreemiumComicReadType.REREAD -> null
    // Same three-way choice as COIN, but compared against purchasePointValue, and with ForPurchase
    // names such as coinAndPointForPurchase.
    FreemiumComicReadType.PURCHASE -> {
        when {
            usedPoint == purchasePointValue -> "pointForPurchase"
            coinValue > 0 && usedPoint > 0 -> "coinAndPointForPurchase"
            else -> "coinForPurchase"
        }
    }

    FreemiumComicReadType.PREMIUM_TICKET -> "premiumTicket"
}
