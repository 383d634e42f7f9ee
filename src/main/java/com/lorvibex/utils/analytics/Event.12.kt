package com.lorvibex.utils.analytics

import android.os.Bundle

sealed class Event {
    open val actionName: String = ""

    abstract val eventName: String
    /**
     * Null means the event carries no parameters.
     */
    open fun getParams(): Bundle? = null
    val fullEventName: String
        get() {
            // With no action the bare event name is used; otherwise both are joined by an
            // underscore, e.g. "videoReward" and "videoReward/startViewing" give
            // "videoReward_videoReward/startViewing".
            return if (actionName.isEmpty()) {
                eventName
            } else {
                "${eventName}_$actionName"
            }
        }

    sealed class VideoReward : Event() {
        override val eventName = "videoReward"

        abstract val title: String
        abstract val key: String
        abstract val episodeNumber: Int
        abstract val publisher: String

        /**
         * The return type is non-null so subclasses can append to it. A new Bundle is built on
         * every call, so repeated calls never accumulate keys.
         */
        override fun getParams(): Bundle {
            return Bundle().apply {
                putString("mangaTitle", title)
                putString("mangaKey", key)
                putInt("episodeNumber", episodeNumber)
                putString("publisher", publisher)
            }
        }

        sealed class StartViewing : VideoReward() {
            override val actionName = "videoReward/startViewing"

            class Ticket(
                override val title: String,
                override val key: String,
                override val episodeNumber: Int,
                override val publisher: String
            ) : StartViewing() {
                /**
                 * Ticket variants report mangaType "waitingFree" and Medal variants report "free",
                 * added after the four shared keys.
                 */
                override fun getParams(): Bundle {
                    return super.getParams().apply {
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
                override fun getParams(): Bundle {
                    return super.getParams().apply {
                        putString("mangaType", "free")
                    }
                }
            }
        }

        sealed class EndViewing : VideoReward() {
            override val actionName = "videoReward/endViewing"

            class Ticket(
                override val title: String,
                override val key: String,
                override val episodeNumber: Int,
                override val publisher: String
            ) : EndViewing() {
                override fun getParams(): Bundle {
                    return super.getParams().apply {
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
                override fun getParams(): Bundle {
                    return super.getParams().apply {
                        putString("mangaType", "free")
                    }
                }
            }
        }
    }

    sealed class WaitingFreeMangaList : Event() {
        /**
         * Keeps the empty actionName and null params, so fullEventName is just eventName.
         */
        class ImageTap : WaitingFreeMangaList() {
            override val eventName = "home_waitingFreeMangaList_imageTap"
        }
    }
}
