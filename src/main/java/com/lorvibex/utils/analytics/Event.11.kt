package com.lorvibex.utils.analytics

import android.os.Bundle
import com.lorvibex.domain.model.freemium.RevenueModelType
import com.lorvibex.domain.value.BookType
import com.lorvibex.presentation.common.item.ComicForListUiModel
import com.lorvibex.presentation.common.item.ComicUiModel
import com.lorvibex.presentation.common.ranking.RankingComicUiModel

/**
 * Each concrete event below sets actionName as a slash-separated path and gets its parameters from
 * getParams, which builds a new Bundle on every call.
 */
sealed class Event {

    /**
     * Every event class in this file overrides this empty default.
     */
    open val actionName: String = ""

    sealed class UserInteraction : Event() {

        class WithReadCellTap(
            private val mangaKey: String,
            private val mangaTitle: String,
            private val revenueModelType: RevenueModelType?,
            private val cellPosition: Int,
            private val imageName: String,
        ) : UserInteraction() {
            override val actionName = "pickup/withRead/cellTap"
            override fun getParams(): Bundle {
                return Bundle().apply {
                    putString("mangaKey", mangaKey)
                    putString("mangaTitle", mangaTitle)
                    // revenueModelType may be null, and asMangaType is called on the nullable
                    // value directly.
                    putString("mangaType", revenueModelType.asMangaType)
                    putInt("cellPosition", cellPosition)
                    putString("imageName", imageName)
                }
            }
        }

        class SearchButtonTap(private val placement: String) : UserInteraction() {
            override val actionName = "searchButtonTap"
            override fun getParams(): Bundle {
                return Bundle().apply {
                    putString("placement", placement)
                }
            }
        }

        class RankingCellTap(
            val rank: Int,
            val comicType: RankingComicUiModel.ComicType,
            val comicTitle: String,
            val rankingId: String,
        ) : UserInteraction() {
            override val actionName = "ranking/cellTap"
            override fun getParams(): Bundle {
                return Bundle().apply {
                    // The value sent under "rankingType" is rankingId, so renaming the property
                    // does not change the reported key.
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

        sealed class Search : UserInteraction() {
            class TrendItemCellTap(
                private val mangaKey: String,
                private val publisher: String,
                private val mangaType: ComicUiModel.ComicType?,
                private val mangaTitle: String,
                private val cellPosition: Int,
            ) : Search() {
                override val actionName: String = "free/search/topSearched/cellTap"
                override fun getParams(): Bundle {
                    return Bundle().apply {
                        putString("mangaKey", mangaKey)
                        putString("publisher", publisher)
                        putString("mangaType", mangaType.asMangaType)
                        putString("mangaTitle", mangaTitle)
                        putInt("cellPosition", cellPosition)
                    }
                }
            }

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
                override fun getParams(): Bundle {
                    return Bundle().apply {
                        putString("mangaKey", mangaKey)
                        putString("mangaTitle", mangaTitle)
                        putString("publisher", publisher)
                        putString("mangaType", mangaType.asMangaType)
                        // This key is snake_case, unlike the other keys in this file, and must
                        // stay exactly as written to match the reported name.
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
                override fun getParams(): Bundle {
                    return Bundle().apply { putString("category", category) }
                }
            }

            class TagTap(private val tag: String) : Search() {
                override val actionName: String = "free/search/tagTap"
                override fun getParams(): Bundle {
                    return Bundle().apply { putString("tag", tag) }
                }
            }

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
                /**
                 * The action name comes from TagSearchType, so this one class reports the same
                 * parameters under whichever name the type carries.
                 */
                override val actionName: String = type.actionName
                override fun getParams(): Bundle {
                    return Bundle().apply {
                        putString("mangaKey", mangaKey)
                        putString("mangaTitle", mangaTitle)
                        putString("publisher", publisher)
                        // MangaType supplies its string through parameter, not through asMangaType
                        // as the other events do.
                        putString("mangaType", mangaType.parameter)
                        putString("tag", tag)
                        putInt("cellPosition", cellPosition)
                        putString("imageName", imageName)
                    }
                }
            }
        }

        sealed class Pickup : UserInteraction() {
            class ReadNowButtonTap(
                private val mangaKey: String,
                private val title: String,
                private val revenueModelType: RevenueModelType?,
                private val pickupMangaKey: String,
                private val imageName: String,
                private val readNowButtonMangaType: RevenueModelType,
            ) : Pickup() {
                override val actionName: String = "pickup/readNowButtonTap"
                override fun getParams(): Bundle {
                    return Bundle().apply {
                        putString("mangaKey", mangaKey)
                        putString("mangaTitle", title)
                        putString("mangaType", revenueModelType.asMangaType)
                        // The read-now button can point at a manga other than mangaKey, so its key
                        // and type are sent under separate readNowButton_ keys.
                        putString("readNowButton_mangaKey", pickupMangaKey)
                        putString("imageName", imageName)
                        // Unlike revenueModelType, this type is never null.
                        putString("readNowButton_mangaType", readNowButtonMangaType.asMangaType)
                    }
                }
            }
        }

        sealed class OnBoarding : UserInteraction() {
            sealed class Ad2 : OnBoarding() {

                class ImageTap(
                    private val mangaKey: String,
                    private val mangaTitle: String,
                    private val mangaType: BookType,
                    private val position: Int,
                ) : Ad2() {
                    override val actionName = "onboarding/ad/imageTap"
                    override fun getParams(): Bundle {
                        return Bundle().apply {
                            putString("mangaKey", mangaKey)
                            putString("mangaTitle", mangaTitle)
                            putString("mangaType", mangaType.asMangaType)
                            // This event reports the index as "position", not "cellPosition".
                            putInt("position", position)
                        }
                    }
                }

                /**
                 * This event takes no arguments and overrides no parameters. Because it is a class
                 * and not an object, two instances are never equal.
                 */
                class RankingButtonTap : Ad2() {
                    override val actionName = "onboarding/ad/ranking/buttonTap"
                }

                class SkipButtonTap : Ad2() {
                    override val actionName = "onboarding/ad/skipButtonTap"
                }
            }
        }
    }

}
