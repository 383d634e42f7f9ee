/*
 * Groupie section that wraps one nested section, whose content each update replaces with a single
 * StoreFreeFeatureBody built from the given content. The header opens the feature detail for the
 * content's pathName. An item tap first sends an analytics event, then opens the book's store
 * page.
 */
package com.lorvibex.presentation.home.storefeature

import com.lorvibex.helper.MainActivityRouting
import com.lorvibex.listener.TransitionRouter
import com.lorvibex.utils.analytics.Event
import com.lorvibex.utils.analytics.GtmEventTracker
import com.xwray.groupie.Section

class StoreFreeFeatureSection(
    private val router: TransitionRouter,
    private val gtmEventTracker: GtmEventTracker,
) : Section() {
    private val bodySection = Section()

    init {
        // The nested section is added once at construction, so update only swaps its items while
        // this section's child list stays fixed.
        addAll(listOf(bodySection))
    }
    fun update(storeFeatureContent: StoreFeatureContent) {
        bodySection.update(
            listOf(
                StoreFreeFeatureBody(
                    title = storeFeatureContent.title,
                    storeBooks = storeFeatureContent.storeBooks,
                    onHeaderClicked = {
                        router.openStoreFreeFeatureDetail(
                            featureId = storeFeatureContent.pathName,
                        )
                    },
                    onItemClicked = { storeBook: StoreBook ->
                        gtmEventTracker.send(
                            Event.HomeStoreFreeFeatureCellTap(
                                titleId = storeBook.titleId,
                                mangaTitle = storeBook.title,
                                author = storeBook.author,
                                freeVolumeCount = storeBook.freeVolumeCount,
                                imageName = storeBook.imageUrl
                                    .split("/")
                                    .lastOrNull() ?: "",
                                path = storeFeatureContent.pathName,
                            )
                        )
                        router.openUrl("${MainActivityRouting.URL_STORE_BOOK_TITLES_BASE}/${storeBook.titleId}")
                    },
                )
            )
        )
    }
}
