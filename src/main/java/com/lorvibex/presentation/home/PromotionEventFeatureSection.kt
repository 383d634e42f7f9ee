/*
 * Builds the home screen's point-back event block from an optional ui model, using three child
 * sections in a fixed order: header, banner and book list. update either empties all three, when
 * the model is null or the current time falls outside opensAt..closesAt, or fills each one with a
 * single item built from the model. Tapping the header or the banner opens the event activity.
 * Tapping a comic sends an analytics event and then opens the comic's url through the router.
 */
package com.lorvibex.presentation.home

import com.lorvibex.domain.model.home.TopPromotionPointBackEventUiModel
import com.lorvibex.library.extension.getActivity
import com.lorvibex.listener.TransitionRouter
import com.lorvibex.presentation.common.item.ComicItem
import com.lorvibex.presentation.common.item.ComicUiModel
import com.lorvibex.presentation.promotionpointback.PromotionPointBackEventActivity
import com.lorvibex.utils.analytics.Event
import com.lorvibex.utils.analytics.GtmEventTracker
import com.xwray.groupie.Section

class PromotionEventFeatureSection(
    private val router: TransitionRouter,
    private val gtmEventTracker: GtmEventTracker,
) : Section() {

    private val headerSection = Section()
    private val bannerSection = Section()
    private val bookSection = Section()

    init {
        // The children are added once here. clear below empties them instead of detaching them, so
        // a later update refills the same three slots in the same order.
        addAll(listOf(headerSection, bannerSection, bookSection))
    }

    override fun clear() {
        headerSection.clear()
        bannerSection.clear()
        bookSection.clear()
    }

    fun update(model: TopPromotionPointBackEventUiModel?) {
        if (model == null) {
            clear()
            return
        }

        // Only shown while the event is open
        val now = System.currentTimeMillis()
        // Both bounds are inclusive and are compared with System.currentTimeMillis. With opensAt
        // 1000 and closesAt 2000, a now of 1000 or 2000 shows the block, while 999 or 2001 clears
        // it.
        if (now < model.opensAt || model.closesAt < now) {
            clear()
            return
        }

        headerSection.update(listOf(
            PromotionEventHeader(uiModel = PromotionEventHeader.UiModel(
                eventId = model.eventId,
                eventName = model.eventName,
            ))
        ))

        bannerSection.update(listOf(
            PromotionEventBannerItem(
                bannerUrl = model.bannerImageUrl,
                onClick = { context ->
                    PromotionPointBackEventActivity.start(
                        activity = context.getActivity()!!,
                        eventId = model.eventId,
                        eventName = model.eventName,
                    )
                }
            )
        ))

        bookSection.update(
            listOf(
                PromotionEventComicItems(
                    comicItems = model.bookTitles.map { entity ->
                        val uiModel = ComicUiModel(entity)
                        ComicItem(
                            uiModel = uiModel,
                            onClicked = {
                                gtmEventTracker.send(
                                    Event.HomePromotionPointBackEvent.CellTap(
                                        name = model.eventName,
                                        trackingId = model.trackingId,
                                        mangaKey = entity.key,
                                        mangaTitle = uiModel.title,
                                        mangaType = uiModel.comicType,
                                        publisher = entity.publisherName,
                                    )
                                )
                                router.openUrl(uiModel.url)
                            }
                        )
                    }
                )
            )
        )
    }
}
