/*
 * Fetches a rich landing page by id from the static API and builds the domain model. Only buttons
 * whose display window covers the current time are kept. All work runs inside runCatching, so an
 * exception from the network call, date parsing or colour parsing yields a failed Result that is
 * also logged with Timber. Images are mapped unfiltered, while buttons go through mapNotNull, so
 * out-of-window buttons become null and are dropped.
 */
package com.lorvibex.data.repository

import javax.inject.Inject
import com.lorvibex.data.api.LorviBexStaticApiV2
import com.lorvibex.data.library.toDate
import com.lorvibex.data.utils.mission.parseColorToLong
import com.lorvibex.domain.libs.DateFormatPattern
import com.lorvibex.domain.model.RichLandingPage
import com.lorvibex.domain.model.RichLandingPageButton
import com.lorvibex.domain.model.RichLandingPageImage
import com.lorvibex.domain.repository.RichLandingPageRepository
import timber.log.Timber

class RichLandingPageDataSource @Inject constructor(
    private val staticApiV2: LorviBexStaticApiV2,
) : RichLandingPageRepository {
    override suspend fun findRichLandingPages(id: String): Result<RichLandingPage> {
        return kotlin.runCatching {
            val entity = staticApiV2.findRichLandingPage(id)
            // Sampled once so every button is judged against the same instant.
            val now = System.currentTimeMillis()
            RichLandingPage(
                name = entity.name,
                title = entity.title,
                backgroundColor = entity.backgroundColor.parseColorToLong(),
                imageList = entity.images
                    .map { image ->
                        RichLandingPageImage(
                            position = image.position,
                            imageUrl = image.imageUrl,
                            identifier = image.identifier,
                            url = image.url,
                        )
                    },
                buttonList = entity.buttons
                    .mapNotNull { button ->
                        val opensAt = button.opensAt
                            ?.toDate(DateFormatPattern.YYYYMMDDMIS_TZZZZZ)
                            ?.time
                            ?: Long.MIN_VALUE
                        // A missing opensAt becomes Long.MIN_VALUE and a missing closesAt becomes
                        // Long.MAX_VALUE, so an absent bound leaves that side of the window open.
                        val closesAt = button.closesAt
                            ?.toDate(DateFormatPattern.YYYYMMDDMIS_TZZZZZ)
                            ?.time
                            ?: Long.MAX_VALUE
                        // until makes closesAt exclusive. With opensAt 1000 and closesAt 2000, a
                        // now of 1999 keeps the button and a now of 2000 drops it. If closesAt is
                        // not after opensAt the range is empty and the button is always dropped.
                        if (now in opensAt until closesAt) {
                            RichLandingPageButton(
                                position = button.position,
                                identifier = button.identifier,
                                text = button.text,
                                url = button.url,
                                backgroundColor = button.color.parseColorToLong(),
                            )
                        } else {
                            null
                        }
                    },
            )
        }
            .onFailure { e -> Timber.e(e) }
    }
}
