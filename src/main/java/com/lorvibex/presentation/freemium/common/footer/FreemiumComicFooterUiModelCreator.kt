/*
 * Builds the footer UI model for a freemium comic as a Flow that emits again whenever the user's
 * coin, medal, point or ticket-recovery values change. createForComicDetail works out the next
 * episode and the promotion point-back from a title detail entity and the read history, then hands
 * off to create. create picks the Medal, Ticket or Sell variant by revenue model type. Each branch
 * combines user balance streams, some of them publishers adapted with asFlow, and maps every
 * combined emission to a new model. No state is kept between calls.
 */
package com.lorvibex.presentation.freemium.common.footer

import kotlinx.coroutines.reactive.asFlow
import com.lorvibex.data.entity.v2.EpisodeTypeEntity
import com.lorvibex.data.entity.v2.FreemiumBookTitleDetailEntity
import com.lorvibex.data.entity.v2.FreemiumEpisodeEntity
import com.lorvibex.data.library.toDate
import com.lorvibex.domain.libs.DateFormatPattern
import com.lorvibex.domain.model.freemium.FreemiumReadEpisode
import com.lorvibex.domain.model.freemium.RevenueModelType
import com.lorvibex.domain.model.freemium.getLastReadEpisode
import com.lorvibex.domain.service.FreemiumTicketService
import com.lorvibex.domain.service.UserService
import com.lorvibex.library.combine
import com.lorvibex.presentation.freemium.common.PremiumTicket
import com.lorvibex.presentation.freemium.detail.getRevenueModelType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.mapLatest
import kotlin.collections.firstOrNull

class FreemiumComicFooterUiModelCreator(
    private val ticketService: FreemiumTicketService,
    private val userService: UserService,
) {

    /**
     * Carries the next episode's data into create; isPreRead is fixed when this object is built,
     * not re-checked later.
     */
    data class NextEpisodeInfo(
        val episodeNumber: Int,
        val episodeTitle: String,
        val shortTitle: String,
        val isPreRead: Boolean,
    )

    private fun createNextEpisodeUiModel(
        nextEpisodeInfo: NextEpisodeInfo?
    ): FreemiumComicFooterUiModel.NextEpisode? {
        /**
         * A null input gives a null next episode; episodeTitle is copied into the model's title
         * field.
         */
        return nextEpisodeInfo?.run {
            FreemiumComicFooterUiModel.NextEpisode(
                episodeNumber = episodeNumber,
                title = episodeTitle,
                shortTitle = shortTitle,
                isPreRead = isPreRead,
            )
        }
    }

    /**
     * True only for a PREREAD episode whose parsed changeToTicketAt lies strictly after now; a
     * null changeToTicketAt returns false without parsing, and a time equal to now also gives
     * false.
     */
    private fun FreemiumEpisodeEntity.isPreRead(
        now: Long
    ): Boolean {
        return episodeType == EpisodeTypeEntity.PREREAD &&
            changeToTicketAt != null &&
            changeToTicketAt!!.toDate(DateFormatPattern.YYYYMMDDMIS_TZZZZZ).time > now
    }

    /**
     * key is read only by the TICKET branch. A branch's flow emits nothing until each of its
     * sources has emitted once. A null coin or medal value reaching the !! assertions throws
     * inside the flow.
     */
    fun create(
        key: String,
        type: RevenueModelType?,
        hasReadSomeEpisodes: Boolean,
        nextEpisodeInfo: NextEpisodeInfo?,
        bonusMedalCount: Int,
        pointBackPercentage: Int?,
        premiumTicket: PremiumTicket,
    ): Flow<FreemiumComicFooterUiModel?> {
        return when (type) {
            // The four combined values are destructured in source order: free medal, SP medal,
            // total coin, then point.
            RevenueModelType.MEDAL -> combine(
                userService.getFreeMedalCount().asFlow(),
                userService.getSpMedalCount().asFlow(),
                userService.getTotalCoinCount().asFlow(),
                userService.getPointCount(),
            ).mapLatest { (freeMedalCount, spMedalCount, totalCoin, point) ->
                FreemiumComicFooterUiModel.Medal(
                    nextEpisode = createNextEpisodeUiModel(nextEpisodeInfo),
                    hasRead = hasReadSomeEpisodes,
                    ownedCoinCount = totalCoin!!,
                    pointCount = point,
                    pointBackPercentage = pointBackPercentage,
                    freeMedalCount = freeMedalCount!!,
                    spMedalCount = spMedalCount!!,
                    bonusMedalCount = bonusMedalCount,
                )
            }
            // Pairs the coin and point balances with the ticket recovery time looked up for this
            // key.
            RevenueModelType.TICKET -> combine(
                userService.getTotalCoinCount().asFlow(),
                ticketService.findTicketRecoverAt(key),
                userService.getPointCount(),
                transform = { totalCoin, recoverAt, point ->
                    Triple(totalCoin, recoverAt, point)
                },
            ).mapLatest { (totalCoin, ticketRecoverAt, point) ->
                FreemiumComicFooterUiModel.Ticket(
                    nextEpisode = createNextEpisodeUiModel(nextEpisodeInfo),
                    hasRead = hasReadSomeEpisodes,
                    ownedCoinCount = totalCoin!!,
                    pointCount = point,
                    pointBackPercentage = pointBackPercentage,
                    premiumTicket = premiumTicket,
                    ticketStatus = if (ticketRecoverAt == null || ticketRecoverAt <= System.currentTimeMillis()) {
                        // A null recovery time, or one at or before the current clock, means
                        // Charged. For example, recoverAt 1000 with a clock of 2000 gives Charged,
                        // while recoverAt 5000 gives Charging(5000). The clock is read only when a
                        // source emits, so a recovery time that passes later stays Charging until
                        // the next emission.
                        FreemiumComicFooterUiModel.Ticket.TicketStatus.Charged
                    } else {
                        FreemiumComicFooterUiModel.Ticket.TicketStatus.Charging(recoverAt = ticketRecoverAt)
                    },
                )
            }
            // premiumTicket and bonusMedalCount are not used in this branch.
            RevenueModelType.SELL -> combine(
                userService.getTotalCoinCount().asFlow(),
                userService.getPointCount(),
                transform = { totalCoin, point ->
                    totalCoin to point
                },
            ).mapLatest { (totalCoin, point) ->
                FreemiumComicFooterUiModel.Sell(
                    nextEpisode = createNextEpisodeUiModel(nextEpisodeInfo),
                    hasRead = hasReadSomeEpisodes,
                    ownedCoinCount = totalCoin!!,
                    pointCount = point,
                    pointBackPercentage = pointBackPercentage,
                )
            }
            // An unknown revenue model emits a single null and subscribes to no service.
            null -> flowOf(null)
        }
    }

    fun createForComicDetail(
        entity: FreemiumBookTitleDetailEntity,
        readEpisodes: List<FreemiumReadEpisode>,
        nowMillis: Long,
        bonusMedalCount: Int,
        withPromotion: Boolean,
        premiumTicket: PremiumTicket,
    ): Flow<FreemiumComicFooterUiModel?> {
        val lastReadEpisode = readEpisodes.getLastReadEpisode()
        // Decides both the hasRead flag and how the next episode is found.
        val hasReadSomeEpisodes = lastReadEpisode != null
        // The episode after the last read one; an episode of the list is used only when nothing has been read yet
        val informationForNextEpisode = lastReadEpisode?.run {
            // Looks up the episode numbered one past the last read one; for example, if the last
            // read is 3, it looks for 4. If the episodes only run 1 to 3, nothing is found, and
            // since something has been read the fallback also gives null.
            entity.episodes.find { it.episodeNumber == episodeNumber + 1 }
        } ?: (if (!hasReadSomeEpisodes) entity.episodes.firstOrNull() else null)
        return create(
            key = entity.key,
            type = entity.getRevenueModelType(),
            hasReadSomeEpisodes = hasReadSomeEpisodes,
            nextEpisodeInfo = informationForNextEpisode?.run {
                // isPreRead is judged once against nowMillis, so later emissions keep this value.
                NextEpisodeInfo(
                    episodeNumber = episodeNumber,
                    episodeTitle = episodeTitle,
                    shortTitle = shortTitle,
                    isPreRead = isPreRead(nowMillis),
                )
            },
            bonusMedalCount = bonusMedalCount,
            pointBackPercentage = if (withPromotion) {
                // Also null when the entity has no promotion point-back event.
                entity.promotionPointBackEvent?.pointBackPercentage
            } else {
                null
            },
            premiumTicket = premiumTicket,
        )
    }
}
