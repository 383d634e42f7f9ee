/*
 * Builds the home screen's featured recommendation block as a Groupie Section that holds a header
 * section above a body section. Each update call replaces the header with one
 * FeaturedRecommendationHeader and the body with one RecommendationFeatureComicItems that wraps
 * one ComicItem per book title. A comic click logs an app event, sets the screen module and sends
 * a tracker event with the cell position, then opens the book URL. clear empties the two child
 * sections without detaching them.
 */
package com.lorvibex.presentation.home

import com.lorvibex.domain.model.home.FreeTopFeatureUiModel
import com.lorvibex.listener.TransitionRouter
import com.lorvibex.presentation.common.item.ComicItem
import com.lorvibex.presentation.common.item.ComicUiModel
import com.lorvibex.presentation.home.genrefeature.GenreFeature
import com.lorvibex.utils.analytics.Event
import com.lorvibex.utils.analytics.GtmEventTracker
import com.lorvibex.utils.analytics.GtmScreenTracker
import com.lorvibex.utils.analytics.Module
import com.lorvibex.utils.applog.ActionEvent
import com.xwray.groupie.Section

class FeaturedRecommendationSection(
    private val gtmEventTracker: GtmEventTracker,
    private val router: TransitionRouter,
) : Section() {
    /**
     * These are kept as separate child sections so the header and body can each be updated on
     * their own while their order in this section stays fixed.
     */
    private val headerSection = Section()
    private val bodySection = Section()

    init {
        // They are added in this order, so the header always sits above the body.
        addAll(listOf(headerSection, bodySection))
    }

    /**
     * super.clear is not called, so both children stay attached and a later update refills them in
     * place.
     */
    override fun clear() {
        headerSection.clear()
        bodySection.clear()
    }

    fun update(freeFeature: FreeTopFeatureUiModel) {
        headerSection.update(
            listOf(FeaturedRecommendationHeader(
                FeaturedRecommendationHeader.UiModel(freeFeature.title, freeFeature.pathname),
                router,
            )),
        )

        // cellPosition is one-based, so the third book title (index 2) is reported as 3. imageName
        // keeps only the text after the last slash, so an image path of img/cover.jpg gives
        // cover.jpg.
        bodySection.update(
            listOf(
                RecommendationFeatureComicItems(
                    comicItems = freeFeature.bookTitles.mapIndexed { index, bookTitle ->
                        val model = ComicUiModel(bookTitle, FeatureColorTheme.DEFAULT)
                        // The theme is always DEFAULT for these cells.
                        ComicItem(
                            uiModel = model,
                            onClicked = { view ->
                                ActionEvent.BookClick(
                                    target = ActionEvent.BookTarget.RECOMMEND,
                                    screenName = "Home",
                                    params = mapOf("url" to model.url),
                                ).log()
                                GtmScreenTracker.setModule(view.context, Module.RecommendationCell)
                                gtmEventTracker.send(
                                    event = Event.GenreFeatureEvent.CellTap(
                                        genreFeature = GenreFeature.GENERAL,
                                        path = freeFeature.pathname,
                                        title = freeFeature.title,
                                        featurePosition = freeFeature.position,
                                        cellPosition = index + 1,
                                        mangaTitle = model.title,
                                        mangaType = model.comicType,
                                        // Last path segment of the image URL
                                        imageName = model.imageUrl.split('/').lastOrNull() ?: "",
                                        displayType = FeatureDisplayType.GRID,
                                    ),
                                    currentScreenName = "home",
                                )
                                router.openUrl(model.url)
                            }
                        )
                    },
                    gtmEventTracker = gtmEventTracker,
                )
            )
        )
    }
}
