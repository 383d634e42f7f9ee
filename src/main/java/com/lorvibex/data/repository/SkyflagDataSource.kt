/*
 * Loads Skyflag offers through the Retrofit instance qualified with SkyflagApiBase and converts
 * each OfferEntity into a SkyflagOffer. Publish dates are parsed with the YYYYMMDDHHMMSS_TZ
 * pattern and stored as time values. Conversion points are reduced to their actual point and
 * images to their URL. No exceptions are caught, so network and date-parsing failures propagate to
 * the caller.
 */
package com.lorvibex.data.repository

import com.lorvibex.data.api.SkyflagApi
import com.lorvibex.data.di.SkyflagApiBase
import com.lorvibex.data.dto.OfferEntity
import com.lorvibex.data.library.toDate
import com.lorvibex.domain.libs.DateFormatPattern
import com.lorvibex.domain.model.SkyflagOffer
import com.lorvibex.domain.repository.SkyflagRepository
import javax.inject.Inject
import retrofit2.Retrofit

class SkyflagDataSource @Inject constructor(
    @SkyflagApiBase private val retrofit: Retrofit,
) : SkyflagRepository {

    override suspend fun getOfferAdvertisement(): List<SkyflagOffer> {
        // A new API proxy is created from the Retrofit instance on every call.
        val api: SkyflagApi = retrofit.create(SkyflagApi::class.java)
        val offer = api.getOfferAdvertisement("YOUR_SKYFLAG_APP_ID")
        return offer.map { offerEntity: OfferEntity ->
            SkyflagOffer(
                name = offerEntity.name,
                isPublishAndroid = offerEntity.isPublishAndroid,
                offerwallDetailUrl = offerEntity.offerwallDetailUrl,
                publishStartAt = offerEntity.publishStartAt.toDate(DateFormatPattern.YYYYMMDDHHMMSS_TZ).time,
                publishEndAt = offerEntity.publishEndAt?.let {
                    // A missing end date stays null instead of being parsed. A present end date is
                    // parsed with the same pattern as the start date.
                    it.toDate(DateFormatPattern.YYYYMMDDHHMMSS_TZ).time
                },
                conversionPoints = offerEntity.conversionPoints.map {
                    SkyflagOffer.ConversionPoint(
                        actualPoint = it.actualPoint
                    )
                },
                images = offerEntity.images.map {
                    SkyflagOffer.Image(url = it.url)
                }
            )
        }
    }
}
