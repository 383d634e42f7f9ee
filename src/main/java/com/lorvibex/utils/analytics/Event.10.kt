package com.lorvibex.utils.analytics

import android.os.Bundle
import com.lorvibex.domain.model.freemium.RevenueModelType
import com.lorvibex.domain.value.BookType
import com.lorvibex.presentation.common.item.ComicForListUiModel

/**
 * Events fall into two groups. UserInteraction subclasses use slash-separated actionName paths,
 * such as "home/topPr/bannerTap". The top-level list classes use underscore-joined eventName
 * values, such as "home_freeMangaList_imageTap". Keep new events in the style of their group.
 */
sealed class Event {

    /**
     * The default is an empty string. A subclass that doesn't override this reports "" as its
     * action name.
     */
    open val actionName: String = ""

    class Home : Event() {
        override val eventName: String = "home"

        /**
         * Home overrides actionName with the same empty value as the default. It is identified by
         * eventName alone.
         */
        override val actionName: String = ""
    }

    sealed class UserInteraction : Event() {

        sealed class Home : UserInteraction() {

            class AdvertisementCellTap(
                private val mangaKey: String,
                private val mangaTitle: String,
                private val mangaType: BookType,
                private val position: Int,
                private val imageName: String,
            ) : Home() {
                override val actionName: String = "home/advertisement/cellTap"

                /**
                 * The getter builds a new Bundle on every read, so changes made to one returned
                 * Bundle never show up in the next read.
                 */
                override val params: Bundle
                    get() = Bundle().apply {
                        putString("mangaKey", mangaKey)
                        putString("mangaTitle", mangaTitle)
                        // Each list passes a different type as mangaType: BookType and
                        // ComicForListUiModel.ComicType through asMangaType, MangaType through
                        // parameter. All of them end up under the same "mangaType" key as a
                        // string.
                        putString("mangaType", mangaType.asMangaType)
                        putInt("position", position)
                        putString("imageName", imageName)
                    }
            }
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

            sealed class TopPr : Home() {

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
                /**
                 * Classes without a params override, like this one, add no parameters of their own
                 * and carry whatever the base class provides.
                 */
                class BannerTap : MissionNewComer() {
                    override val actionName: String = "home/missionNewComer/bannerTap"
                }
            }

            sealed class TodaysUpdatedMangaList : Home() {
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
                            // The position is stored with putInt under "cellPosition", so it stays
                            // an integer rather than text. AdvertisementCellTap and HomeBannerTap
                            // use the key "position" for the same kind of value.
                            putString("mangaType", mangaType.asMangaType)
                            putInt("cellPosition", cellPosition)
                            putString("imageName", imageName)
                        }
                }
            }

            sealed class FreeMangaList : Home() {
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
                class CellTap(
                    private val mangaKey: String,
                    private val mangaTitle: String,
                    private val publisher: String,
                    private val mangaType: MangaType,
                    private val cellPosition: Int,
                    private val imageName: String
                ) : FreeMangaList() {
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

                class ImageTap : FreeMangaList() {
                    override val actionName: String = "home/waitingFreeMangaList/imageTap"
                }
            }

            sealed class PersonalizedUpdatedMangaList : Home() {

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
                            // The nullable revenueModelType is passed to asMangaType without a
                            // null check. The "mangaType" value comes from whatever that
                            // conversion gives for null.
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
        class LastEpisodeLastPageCellTap(
            private val mangaKey: String,
            private val mangaTitle: String,
            private val pickupMangaKey: String,
            private val pickupMangaTitle: String,
            private val cellPosition: Int,
        ) : UserInteraction() {
            /**
             * This action path starts with "free/pickup" even though the class sits directly under
             * UserInteraction. The string, not the class nesting, decides what is recorded.
             */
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

            class ImageTap(
                private val imageName: String,
                private val transitionUrl: String,
            ) : Lead() {
                override val actionName: String = "lead/imageTap"

                override val params: Bundle
                    get() = Bundle().apply {
                        putString("imageName", imageName)
                        // The key is spelled "transitionURL", not after the property name. Readers
                        // of this event match the exact key, so renaming it changes what gets
                        // recorded.
                        putString("transitionURL", transitionUrl)
                    }
            }
        }

        sealed class MissionNewComer : UserInteraction() {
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
    }

    sealed class TodaysUpdatedMangaList : Event() {

        class ImageTap : TodaysUpdatedMangaList() {
            /**
             * The event name is fixed text that mirrors the home path with underscores. Renaming
             * the class leaves it unchanged.
             */
            override val eventName: String = "home_todaysUpdatedMangaList_imageTap"
        }
    }

    sealed class FreeMangaList : Event() {

        class ImageTap : FreeMangaList() {
            override val eventName: String = "home_freeMangaList_imageTap"
        }
    }

    // waitingFreeMangaList
    sealed class WaitingFreeMangaList : Event() {

        class ImageTap : WaitingFreeMangaList() {
            override val eventName: String = "home_waitingFreeMangaList_imageTap"
        }
    }
}
