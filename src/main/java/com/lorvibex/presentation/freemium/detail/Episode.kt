/*
 * Turns a raw freemium episode entity into the episode model shown on a title's detail screen.
 * convertUiState takes title-level context (revenue model, serialization status, current time) and
 * per-episode read and purchase state. From these it derives an opening date string, a Type that
 * selects the episode's EpisodeType, and a PurchaseType for the purchase control. PreRead episodes
 * compare the passed-in time against their ticket switch date to choose TICKET or COIN.
 */
package com.lorvibex.presentation.freemium.detail

import com.lorvibex.data.entity.v2.EpisodeTypeEntity
import com.lorvibex.data.entity.v2.FreemiumBookTitleDetailEntity
import com.lorvibex.data.entity.v2.FreemiumEpisodeEntity
import com.lorvibex.data.library.toDate
import com.lorvibex.data.library.toString
import com.lorvibex.domain.libs.DateFormatPattern
import com.lorvibex.domain.model.freemium.RevenueModelType
import java.util.Date

data class Episode(
    val shortTitle: String,
    val episodeNumber: Int,
    val title: String,
    val commentCount: Int,
    val hasRead: Boolean = false,
    val rereadExpirationDate: String? = null,
    val opensAt: String? = null,
    val type: Type? = null,
    val purchaseType: PurchaseType = PurchaseType.Purchasable(false),
    val purchasePrice: Int = 0,
    val isUpdated: Boolean = false,
) {
    companion object {
        fun convertUiState(
            currentMillis: Long,
            type: RevenueModelType?,
            titleStatus: FreemiumBookTitleDetailEntity.TitleStatus,
            hasRead: Boolean,
            rereadExpirationDate: String?,
            entity: FreemiumEpisodeEntity,
            purchased: Boolean,
        ): Episode {
            // The opening date is only shown for titles still being serialized
            val opensAt = if (titleStatus == FreemiumBookTitleDetailEntity.TitleStatus.SERIAL) {
                // A missing or unparseable date yields null instead of throwing, so the episode
                // simply shows no opening date.
                entity.opensAt?.let { runCatching { it.toDate(DateFormatPattern.YYYYMMDDMIS_TZZZZZ) }.getOrNull()?.toString(DateFormatPattern.MD_JP) }
            } else null
            // Without a revenue model, no episode gets a Type, whatever its episode type.
            val buyType = if (type != null) {
                when (entity.episodeType) {
                    EpisodeTypeEntity.FREE -> Type.Free
                    // Normal episodes follow the title's revenue model; under SELL they are
                    // treated exactly like coin episodes.
                    EpisodeTypeEntity.NORMAL -> when (type) {
                        RevenueModelType.MEDAL -> Type.Normal(EpisodeType.FREE_MEDAL)
                        RevenueModelType.TICKET -> Type.Normal(EpisodeType.TICKET)
                        RevenueModelType.SELL -> Type.Coin
                    }
                    EpisodeTypeEntity.COIN -> Type.Coin
                    // A missing or unparseable switch date leaves changeToTicketAt null, which
                    // keeps the episode on COIN.
                    EpisodeTypeEntity.PREREAD -> Type.PreRead(
                        entity.changeToTicketAt?.let {
                            runCatching {
                                it.toDate(DateFormatPattern.YYYYMMDDMIS_TZZZZZ)
                            }.getOrNull()
                        },
                        currentMillis = currentMillis,
                    )
                    null -> null
                }
            } else {
                null
            }
            // The checks run in order, so a purchased flag wins even for a FREE episode. Only
            // unpurchased FREE episodes are Disable, and every other case starts unselected.
            val purchaseType = when {
                purchased -> PurchaseType.Purchased
                entity.episodeType == EpisodeTypeEntity.FREE -> PurchaseType.Disable
                else -> PurchaseType.Purchasable(false)
            }
            return Episode(
                shortTitle = entity.shortTitle,
                episodeNumber = entity.episodeNumber,
                title = entity.episodeTitle,
                commentCount = entity.commentsCount,
                hasRead = hasRead,
                rereadExpirationDate = rereadExpirationDate,
                opensAt = opensAt,
                type = buyType,
                purchaseType = purchaseType,
                purchasePrice = entity.purchasePrice,
                isUpdated = entity.updated,
            )
        }
    }

    sealed interface Type {
        val episodeType: EpisodeType

        data class Normal(
            override val episodeType: EpisodeType,
        ) : Type

        data class PreRead(
            val changeToTicketAt: Date?,
            val currentMillis: Long,
        ) : Type {
            val changeToTicketAtText = changeToTicketAt?.toString(DateFormatPattern.MD_JP)
            /**
             * This is evaluated once at construction from the given time, not the live clock. The
             * switch is inclusive: with changeToTicketAt.time 1000, a currentMillis of 1000 gives
             * true and 999 gives false.
             */
            val canReadByTicket = changeToTicketAt != null && currentMillis >= changeToTicketAt.time

            override val episodeType: EpisodeType
                get() = if (canReadByTicket) EpisodeType.TICKET else EpisodeType.COIN
        }

        object Free : Type {
            override val episodeType: EpisodeType
                get() = EpisodeType.FREE
        }

        object Coin : Type {
            override val episodeType: EpisodeType
                get() = EpisodeType.COIN
        }
    }

    sealed interface PurchaseType {
        /**
         * Every Purchasable built by convertUiState has isSelect false. It is not a data class, so
         * two instances compare by identity.
         */
        class Purchasable(
            val isSelect: Boolean
        ) : PurchaseType

        data object Purchased : PurchaseType
        data object Disable : PurchaseType
    }
}
