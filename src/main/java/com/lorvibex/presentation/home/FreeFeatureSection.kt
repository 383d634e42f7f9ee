/*
 * Shows one free feature block on the home screen as a Groupie section built from three child
 * sections: header, banner and books. update() chooses the layout from the display type. DEFAULT
 * gets a color-themed header, an optional banner and a grid of comic cells. Any other type gets a
 * side-scrolling header and list, with the banner emptied. Each cell tap sends a GTM cell-tap
 * event and then opens a detail screen chosen by the book's type.
 */
package com.lorvibex.presentation.home

import com.lorvibex.data.entity.v2.BookTypeEntity
import com.lorvibex.data.entity.v2.FeatureColorThemeEntity
import com.lorvibex.data.entity.v2.FeatureDisplayTypeEntity
import com.lorvibex.domain.model.home.FreeTopFeatureUiModel
import com.lorvibex.listener.TransitionRouter
import com.lorvibex.presentation.common.item.ComicItem
import com.lorvibex.presentation.common.item.ComicUiModel
import com.lorvibex.presentation.freemium.detail.FreemiumComicDetailActivity
import com.lorvibex.presentation.home.genrefeature.GenreFeature
import com.lorvibex.presentation.store.booklist.StoreTitleDetailActivity
import com.lorvibex.presentation.store.detail.StoreContentDetailActivity
import com.lorvibex.utils.analytics.Event
import com.lorvibex.utils.analytics.GtmEventTracker
import com.lorvibex.utils.analytics.GtmScreenTracker
import com.lorvibex.utils.analytics.Module
import com.lorvibex.utils.applog.ActionEvent
import com.xwray.groupie.Section

class FreeFeatureSection(
    private val gtmEventTracker: GtmEventTracker,
    private val router: TransitionRouter,
) : Section() {

    /**
     * Holds the pathname from the latest update() call, so it stays null until the first update.
     */
    var pathName: String? = null
        private set

    private val headerSection: Section = Section()

    private val bannerSection: Section = Section()

    private val bookSection: Section = Section()

    init {
        // The order of this list fixes the on-screen order: header, then banner, then books.
        addAll(listOf(headerSection, bannerSection, bookSection))
    }

    /**
     * Empties each child section but does not call super, so the three children stay attached and
     * a later update() can fill them again.
     */
    override fun clear() {
        headerSection.clear()
        bannerSection.clear()
        bookSection.clear()
    }

    /**
     * cellPosition is one-based, so index 0 is reported as 1. imageName is the text after the last
     * '/', so ".../covers/a.jpg" gives "a.jpg", and a URL with no slash is sent whole.
     */
    private fun sendCellTapEvent(feature: FreeTopFeatureUiModel, comic: ComicUiModel, position: Int, displayType: FeatureDisplayType) {
        val event = Event.GenreFeatureEvent.CellTap(
            genreFeature = GenreFeature.GENERAL,
            path = feature.pathname,
            title = feature.title,
            featurePosition = feature.position,
            cellPosition = position + 1,
            mangaTitle = comic.title,
            mangaType = comic.comicType,
            imageName = comic.imageUrl.split('/').lastOrNull() ?: "",
            displayType = displayType,
        )
        // Every cell tap from either layout is reported under the "home" screen name.
        gtmEventTracker.send(event, "home")
    }

    /**
     * Every call replaces all three children, so the block always reflects only the latest model.
     */
    fun update(freeFeature: FreeTopFeatureUiModel) {
        pathName = freeFeature.pathname

        if (freeFeature.displayType == FeatureDisplayTypeEntity.DEFAULT) {
            // Only LIMEGREEN maps to the lime-green theme. Every other value falls back to
            // DEFAULT.
            val colorTheme = if (freeFeature.colorTheme == FeatureColorThemeEntity.LIMEGREEN) {
                FeatureColorTheme.LIME_GREEN
            } else {
                FeatureColorTheme.DEFAULT
            }

            headerSection.update(
                listOf(
                    FreeFeatureHeader(
                        uiModel = FreeFeatureHeader.UiModel(
                            title = freeFeature.title,
                            pathname = freeFeature.pathname,
                            colorTheme = colorTheme,
                        ),
                        router = router,
                    )
                )
            )

            // Only a non-null, non-empty URL shows a banner; otherwise the banner section is emptied.
            freeFeature.headerBannerImageUrl?.let { url ->
                if (url.isNotEmpty()) {
                    // The banner takes the theme's background color, so it matches the header and
                    // the book grid.
                    bannerSection.update(
                        listOf(
                            FreeFeatureBannerItem(
                                bannerUrl = url,
                                pathname = freeFeature.pathname,
                                router = router,
                                backgroundColor = colorTheme.backgroundColor,
                            )
                        )
                    )
                } else {
                    bannerSection.clear()
                }
            } ?: bannerSection.clear()

            // All comic cells are wrapped in one FeatureComicItems, so the book section holds a
            // single child.
            bookSection.update(
                listOf(
                    FeatureComicItems(
                        backgroundColor = colorTheme.backgroundColor,
                        comicItems = freeFeature.bookTitles.mapIndexed { index, book ->
                            val uiModel = ComicUiModel(book, colorTheme)
                            // On tap, the module is set first, then the GTM event is sent, then an
                            // ActionEvent is logged, and only then does navigation start.
                            ComicItem(
                                uiModel = uiModel,
                                onClicked = { view ->
                                    GtmScreenTracker.setModule(view.context, Module.FreeFeatureCell)
                                    sendCellTapEvent(freeFeature, uiModel, index, FeatureDisplayType.GRID)
                                    when (book.bookType) {
                                        // TICKET, MEDAL and SELL all open the freemium detail
                                        // screen with the same key. They differ only in the logged
                                        // target.
                                        BookTypeEntity.TICKET -> {
                                            ActionEvent.BookClick(ActionEvent.BookTarget.TICKET, "Home", mapOf("url" to uiModel.url)).log()
                                            FreemiumComicDetailActivity.start(view.context, uiModel.key)
                                        }

                                        BookTypeEntity.MEDAL -> {
                                            ActionEvent.BookClick(ActionEvent.BookTarget.FREE_MEDAL, "Home", mapOf("url" to uiModel.url)).log()
                                            FreemiumComicDetailActivity.start(view.context, uiModel.key)
                                        }

                                        BookTypeEntity.SELL -> {
                                            ActionEvent.BookClick(ActionEvent.BookTarget.SELL, "Home", mapOf("url" to uiModel.url)).log()
                                            FreemiumComicDetailActivity.start(view.context, uiModel.key)
                                        }

                                        // The key must parse as an Int, because toInt() throws
                                        // NumberFormatException otherwise.
                                        BookTypeEntity.STORE_TITLE -> {
                                            ActionEvent.BookClick(ActionEvent.BookTarget.STORE, "Home", mapOf("url" to uiModel.url)).log()
                                            StoreTitleDetailActivity.start(
                                                view.context,
                                                uiModel.key.toInt(),
                                            )
                                        }

                                        // The key is passed as a string here, though the logged
                                        // target is STORE, the same as for STORE_TITLE.
                                        BookTypeEntity.STORE_CONTENT -> {
                                            ActionEvent.BookClick(ActionEvent.BookTarget.STORE, "Home", mapOf("url" to uiModel.url)).log()
                                            StoreContentDetailActivity.start(view.context, uiModel.key)
                                        }

                                        // A book with no type still sends the GTM event and sets
                                        // the module, but it logs no ActionEvent and opens
                                        // nothing.
                                        null -> {
                                            // noop
                                        }
                                    }
                                },
                            )
                        }
                    )
                )
            )
        } else {
            // Any other display type is shown as a side-scrolling list
            headerSection.update(listOf(SideScrollFeatureHeader(freeFeature.title)))
            // Clearing the banner stops one left over from an earlier DEFAULT update from showing
            // above the side-scroll list.
            bannerSection.clear()
            val items = SideScrollFeatureComicItems(
                freeFeature.bookTitles.mapIndexed { index, book ->
                    val uiModel = ComicUiModel(book, FeatureColorTheme.DEFAULT)
                    // Side-scroll taps set no module and log no ActionEvent. They only send the
                    // GTM event with SIDE_SCROLL, then navigate by book type as the grid does.
                    SideScrollComicItem(uiModel) { view ->
                        sendCellTapEvent(freeFeature, uiModel, index, FeatureDisplayType.SIDE_SCROLL)
                        when (book.bookType) {
                            BookTypeEntity.TICKET,
                            BookTypeEntity.MEDAL,
                            BookTypeEntity.SELL -> {
                                FreemiumComicDetailActivity.start(view.context, uiModel.key)
                            }

                            BookTypeEntity.STORE_TITLE -> {
                                StoreTitleDetailActivity.start(view.context, uiModel.key.toInt())
                            }

                            BookTypeEntity.STORE_CONTENT -> {
                                StoreContentDetailActivity.start(view.context, uiModel.key)
                            }

                            null -> {
                                // noop
                            }
                        }
                    }
                }
            )
            bookSection.update(listOf(items))
        }
    }

}
