/*
 * Turns ranking entities from the data layer into BookTitle models and shows them as one carousel
 * item inside a nested Section. Call update with each new ranking list: an empty list clears the
 * nested section, and any other list replaces its single item through Section.update. A tap on a
 * title first sends an analytics event with the title's details and then opens the title's URL
 * through the router.
 */
package com.lorvibex.presentation.home.toptenranking

import com.lorvibex.data.entity.v2.FreemiumTop10RankingEntity
import com.lorvibex.data.entity.v2.RevenueTypeEntity
import com.lorvibex.listener.TransitionRouter
import com.lorvibex.presentation.common.item.ComicUiModel.ComicType
import com.lorvibex.presentation.home.genrefeature.common.BookTitle
import com.lorvibex.utils.analytics.Event
import com.lorvibex.utils.analytics.GtmEventTracker
import com.xwray.groupie.Section

class TopTenRankingFeatureSection(
    private val router: TransitionRouter,
    private val gtmEventTracker: GtmEventTracker,
) : Section() {
    /**
     * The nested section is the only child, added once in init, so update can clear or replace its
     * contents without touching the outer section.
     */
    private val itemsSection = Section()

    init {
        addAll(listOf(itemsSection))
    }

    fun update(topTenRanking: List<FreemiumTop10RankingEntity>) {
        if (topTenRanking.isEmpty()) {
            itemsSection.clear()
            return
        }

        val bookTitles = topTenRanking.mapIndexed { index, entity ->
            val publisherName = entity.publisherName ?: ""
            // A missing revenue type maps to CLOSED; each known type maps to the ComicType of the
            // same name.
            val type = when (entity.revenueType) {
                null -> ComicType.CLOSED
                RevenueTypeEntity.MEDAL -> ComicType.MEDAL
                RevenueTypeEntity.TICKET -> ComicType.TICKET
                RevenueTypeEntity.SELL -> ComicType.SELL
            }
            // Rank is 1-based, so the first entity gets position 1 and the tenth gets 10. A null
            // publisher name becomes an empty string.
            BookTitle(
                key = entity.key,
                title = entity.title,
                authorName = entity.authorName,
                publisherName = publisherName,
                imageUrl = entity.imageUrl,
                url = entity.url,
                bookType = type,
                isWebtoon = entity.webtoon,
                null,
                "",
                position = index + 1,
                isNew = entity.newFlag,
                isUpdated = entity.updateFlag,
            )
        }

        // The image name in the event is the text after the last slash of the image URL, so
        // "covers/a.jpg" sends "a.jpg"; a URL with no slash is sent whole.
        itemsSection.update(
            listOf(
                TopTenRankingFeatureItem(
                    bookTitles = bookTitles,
                    onItemClicked = { item ->
                        gtmEventTracker.send(
                            Event.HomeTopTenCellTap(
                                mangaKey = item.key,
                                mangaTitle = item.title,
                                rank = item.position,
                                comicType = item.bookType,
                                imageName = item.imageUrl.split("/").last(),
                                publisher = item.publisherName,
                            ),
                        )
                        router.openUrl(url = item.url)
                    },
                ),
            ),
        )
    }
}
