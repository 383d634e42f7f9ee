package com.lorvibex.utils.analytics

import android.os.Bundle

sealed class Event {
    abstract val eventName: String
    /**
     * A null default means the event carries no parameters. Only subclasses that override this
     * send any.
     */
    open val params: Bundle? = null
    /**
     * An empty string means the event has no action name. The bookshelf objects set one.
     */
    open val actionName: String = ""

    // region ストア - 書籍詳細下「同タイトル他巻」「他の作品」

    sealed class StoreContentDetail : Event() {
        class StoreRankingImageTap(
            private val titleId: Int,
            private val mangaTitle: String,
        ) : StoreContentDetail() {
            override val eventName: String = "store_contentDetail_storeRankingImageTap"
            /**
             * The getter builds a new Bundle on every read, so changing a returned Bundle does not
             * change the next one.
             */
            override val params: Bundle
                get() = Bundle().apply {
                    // titleId is an Int here, while the sibling events send a String contentId.
                    // Readers must use getInt for this key.
                    putInt("titleId", titleId)
                    putString("mangaTitle", mangaTitle)
                }
        }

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
                // mangaType is always "store" for this event and cannot be set by the caller.
                putString("mangaType", "store")
            }
    }

    // endregion

    // region ストア本棚アクション

    sealed class StoreBookshelf : Event() {
        /**
         * Every bookshelf action is logged under this one event name, so the actions can be told
         * apart only by actionName.
         */
        override val eventName: String = "storeBookshelf"

        /**
         * These are objects, so each action is a single shared instance with no parameters.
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
         * As a data class, two CommonParams with equal fields are equal, so one instance can be
         * shared by several ShortVideo events.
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
             * Builds a new Bundle on each call, so subclasses can add their own keys without
             * changing CommonParams or other events.
             */
            fun toBundle() = Bundle().apply {
                putString("videoId", videoId)
                putString("videoName", videoName)
                putString("mangaKey", mangaKey)
                putString("mangaType", mangaType)
                putString("mangaTitle", mangaTitle)
                putInt("position", position)
                // isMuted is an Int, not a Boolean, so readers must use getInt for this key.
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

        class Swipe(private val common: CommonParams, private val direction: String) : ShortVideo() {
            override val eventName: String = "shortVideo_swipe"
            override val params: Bundle
                get() = common.toBundle().apply {
                    putString("direction", direction)
                }
        }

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

    sealed class StoreBook : Event() {
        /**
         * A class rather than an object, so each instance is distinct even though it holds no
         * state.
         */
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
}
