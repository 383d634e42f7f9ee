package com.lorvibex.utils.analytics

import android.os.Bundle
import com.lorvibex.domain.value.LoginType
import com.lorvibex.presentation.common.item.ComicUiModel
import com.lorvibex.presentation.limitedtimegifts.LimitedTimeGiftsUiState

sealed class Event {
    /**
     * Empty unless overridden. Only the grouped events (Local, LoginReward, Message) set it,
     * because they share one eventName and this string is what tells their actions apart.
     */
    open val actionName: String = ""
    abstract val eventName: String

    /**
     * Null means the event has no parameters. Subclasses that log parameters narrow the return
     * type to a non-null Bundle.
     */
    open fun getParams(): Bundle? = null

    class HomeTopTenCellTap(
        private val mangaKey: String,
        private val mangaTitle: String,
        private val rank: Int,
        private val comicType: ComicUiModel.ComicType,
        private val imageName: String,
        private val publisher: String,
    ) : Event() {
        override val eventName: String = "home_top10_cell_tap"

        override fun getParams(): Bundle = Bundle().apply {
            putString("mangaKey", mangaKey)
            putString("mangaTitle", mangaTitle)
            putInt("rank", rank)
            putString("mangaType", comicType.asMangaType)
            putString("imageName", imageName)
            putString("publisher", publisher)
        }
    }

    class LimitedTimeGiftsReceive(
        private val code: String,
        private val itemType: LimitedTimeGiftsUiState.ItemType,
        private val itemCount: Int,
    ) : Event() {
        override val eventName: String = "limitedTimeGifts_receive"

        override fun getParams(): Bundle = Bundle().apply {
            putString("code", code)
            putString("itemType", itemType.typeName)
            putInt("itemCount", itemCount)
        }
    }

    sealed class Local : Event() {
        /**
         * Final, so every Local subclass logs as "notification" and only actionName separates show
         * from tap.
         */
        final override val eventName: String = "notification"

        sealed class ReadLaterNotification : Local() {
            class Show(
                val mangaKey: String,
                val mangaTitle: String,
            ) : ReadLaterNotification() {
                override val actionName: String = "local/readLaterNotification/show"

                override fun getParams(): Bundle = Bundle().apply {
                    putString("mangaKey", mangaKey)
                    putString("mangaTitle", mangaTitle)
                }
            }

            class Tap(
                val mangaKey: String,
                val mangaTitle: String,
            ) : ReadLaterNotification() {
                override val actionName: String = "local/readLaterNotification/tap"

                override fun getParams(): Bundle = Bundle().apply {
                    putString("mangaKey", mangaKey)
                    putString("mangaTitle", mangaTitle)
                }
            }
        }
    }

    class Login(loginType: LoginType) : Event() {
        override val eventName: String = "login"
        /**
         * As an expression this when must cover every LoginType, so a new login type will not
         * compile until it gets a branch here.
         */
        private val loginMethod: String = when (loginType) {
            LoginType.EMAIL -> "mailAddress"
            LoginType.TWITTER -> "twitter"
            LoginType.FACEBOOK -> "facebook"
            LoginType.APPLE -> "apple"
        }

        override fun getParams(): Bundle = Bundle().apply {
            // Keys are written verbatim. This one is snake_case while the others are camelCase,
            // and renaming it changes the logged parameter name.
            putString("login_method", loginMethod)
        }
    }

    class LoginBonusButtonTap(
        private val remainLoginRewardCount: Int,
    ) : Event() {
        override val eventName: String = "login_bonus_button_tap"

        override fun getParams(): Bundle = Bundle().apply {
            putInt("remainLoginRewardCount", remainLoginRewardCount)
        }
    }

    sealed class LoginReward : Event() {
        class Gain(
            private val remainLoginRewardCount: Int,
        ) : LoginReward() {
            override val actionName: String = "gain"

            override fun getParams(): Bundle = Bundle().apply {
                putInt("remainLoginRewardCount", remainLoginRewardCount)
            }
        }

        /**
         * Declared after Gain but still final, so Gain logs eventName "loginReward" with
         * actionName "gain".
         */
        final override val eventName: String = "loginReward"
    }

    class LoginRewardDialogTap(
        private val action: Action,
        private val remainLoginRewardCount: Int,
    ) : Event() {
        override val eventName: String = "loginReward_dialogTap"

        override fun getParams(): Bundle = Bundle().apply {
            putString("action", action.actionParam)
            putInt("remainLoginRewardCount", remainLoginRewardCount)
        }

        /**
         * actionParam is the value logged, so renaming an enum constant does not change the data.
         */
        enum class Action(val actionParam: String) {
            OK("ok"),
            CANCEL("cancel"),
        }
    }

    class MangaDetailRecentlyViewMangaCellTap(
        private val mangaKey: String,
        private val mangaTitle: String,
        private val comicType: ComicUiModel.ComicType,
        private val imageName: String,
        private val publisher: String,
    ) : Event() {
        override val eventName: String = "md_recentlyViewedTitle_cellTap"

        override fun getParams(): Bundle = Bundle().apply {
            putString("mangaKey", mangaKey)
            putString("mangaTitle", mangaTitle)
            putString("mangaType", comicType.asMangaType)
            putString("imageName", imageName)
            putString("publisher", publisher)
            // Section names come from SectionEvent, so this cell tap reports the same section
            // string as that section's own events.
            putString("sectionName", SectionEvent.FreemiumComicDetail.Section.RECENT_BROWSED_BOOKS.sectionName)
        }
    }

    class MangaDetailTop10CellTap(
        private val mangaKey: String,
        private val mangaTitle: String,
        private val rank: Int,
        private val comicType: ComicUiModel.ComicType,
        private val imageName: String,
        private val publisher: String,
    ) : Event() {
        override val eventName: String = "md_currentlyReadingTop10_cellTap"

        override fun getParams(): Bundle = Bundle().apply {
            putString("mangaKey", mangaKey)
            putString("mangaTitle", mangaTitle)
            putInt("rank", rank)
            putString("mangaType", comicType.asMangaType)
            putString("imageName", imageName)
            putString("publisher", publisher)
            putString("sectionName", SectionEvent.FreemiumComicDetail.Section.TOP10_RANKING.sectionName)
        }
    }

    class MdStoreRankingButtonTap : Event() {
        override val eventName: String = "md_storeRanking_buttonTap"

        override fun getParams(): Bundle = Bundle().apply {
            // This section name is a literal rather than a
            // SectionEvent.FreemiumComicDetail.Section value.
            putString("sectionName", "mangaDetail/storeRanking")
        }
    }

    class MdStoreRankingCellTap(
        private val mangaKey: String,
        private val mangaTitle: String,
        private val rank: Int,
        private val imageName: String,
    ) : Event() {
        override val eventName: String = "md_storeRanking_cellTap"

        override fun getParams(): Bundle = Bundle().apply {
            putString("mangaKey", mangaKey)
            putString("mangaTitle", mangaTitle)
            putInt("rank", rank)
            // Store ranking items take no ComicType, so mangaType is always "store" here.
            putString("mangaType", "store")
            putString("imageName", imageName)
            putString("sectionName", SectionEvent.FreemiumComicDetail.Section.STORE_RANKING.sectionName)
        }
    }

    sealed class Message : Event() {
        final override val eventName: String = "message"

        sealed class BeforePaidEpisode : Message() {
            /**
             * Message events inherit the null getParams and are logged with eventName and
             * actionName only.
             */
            class ImageShow : BeforePaidEpisode() {
                override val actionName: String = "beforePaidEpisode/imageShow"
            }
            class ImageTap : BeforePaidEpisode() {
                override val actionName: String = "beforePaidEpisode/imageTap"
            }
        }
    }

}
