/*
 * Loads the home screen's top content from the static API as an RxJava Single and maps the raw
 * response into TopItems, keeping no state between calls.
 */
package com.lorvibex.data.repository

import javax.inject.Inject
import com.lorvibex.data.api.LorviBexStaticApiV2
import com.lorvibex.data.entity.v2.FindTopEntity
import com.lorvibex.data.entity.v2.MissionBasicInfoEntity
import com.lorvibex.data.library.toDate
import com.lorvibex.data.utils.mission.toDomainModel
import com.lorvibex.domain.libs.DateFormatPattern
import com.lorvibex.domain.model.AdBook
import com.lorvibex.domain.model.home.FreeTopFeatureUiModel
import com.lorvibex.domain.model.home.TopItems
import com.lorvibex.domain.model.home.TopPromotionPointBackEventUiModel
import com.lorvibex.domain.repository.HomeRepository
import io.reactivex.rxjava3.core.Single

class HomeDataSource @Inject constructor(
    private val staticApi: LorviBexStaticApiV2,
) : HomeRepository {
    /**
     * RxJava's map runs onReceiveData only on the success value, and an API error reaches
     * subscribers unchanged.
     */
    override fun getTopItems(): Single<TopItems> = staticApi.getTop().map(::onReceiveData)

    /**
     * Most response lists pass through unchanged, while ad books and free features are wrapped one
     * element at a time through their constructors. The point-back event model is built only when
     * the response has one, and otherwise that field is null; its open and close dates are parsed
     * with the timezone-aware pattern into numeric times. A missing mission likewise stays null.
     */
    private fun onReceiveData(value: FindTopEntity): TopItems = TopItems(
        promotionBanner = value.topPromotionBanner,
        adBooks = value.adBooks.map(::AdBook),
        freeFeatures = value.freeFeatures.map(::FreeTopFeatureUiModel),
        homeBanners = value.homeBanners,
        originalComics = value.originalBookTitles,
        topRankings = value.topRankings,
        freemiumTitlePreviews = value.freemiumTitlePreviews,
        promotionPointBackEventUiModel = value.topPromotionPointBackEvent?.let { entity ->
            TopPromotionPointBackEventUiModel(
                eventId = value.topPromotionPointBackEvent!!.id,
                eventName = value.topPromotionPointBackEvent!!.name,
                opensAt = value.topPromotionPointBackEvent!!.opensAt
                    .toDate(DateFormatPattern.YYYYMMDDMIS_TZZZZZ)
                    .time,
                closesAt = value.topPromotionPointBackEvent!!.closesAt
                    .toDate(DateFormatPattern.YYYYMMDDMIS_TZZZZZ)
                    .time,
                trackingId = value.topPromotionPointBackEvent!!.trackingId,
                bannerImageUrl = value.topPromotionPointBackEvent!!.bannerImageUrl,
                bookTitles = value.topPromotionPointBackEvent!!.bookTitles,
            )
        },
        topTenRanking = value.freemiumTop10Ranking,
        mission = value.mission?.let(MissionBasicInfoEntity::toDomainModel),
        storeFreeFeature = value.storeFreeFeature,
    )
}
