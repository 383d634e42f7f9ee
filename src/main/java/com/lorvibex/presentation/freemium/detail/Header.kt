/*
 * Builds the header UI state for a freemium title detail screen from a
 * FreemiumBookTitleDetailEntity. Header.convertUiState copies the plain fields and derives the
 * revenue model type once. It then builds an ordered announcement list by calling each
 * AnnouncementItem factory and keeping only the non-null results. Each AnnouncementItem stores
 * display-ready data when the list is built, but its text comes later from buildMessage. Because
 * buildMessage resolves string resources, it must run inside composition.
 */
package com.lorvibex.presentation.freemium.detail

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.lorvibex.R
import com.lorvibex.data.entity.v2.FreemiumBookTitleDetailEntity
import com.lorvibex.data.library.toDate
import com.lorvibex.data.library.toString
import com.lorvibex.domain.libs.DateFormatPattern
import com.lorvibex.domain.model.freemium.RevenueModelType

/**
 * Every property has a default, so Header() is an empty state; revenueModelType and series stay
 * null when the entity has none.
 */
data class Header(
    val packageImageUrl: String = "",
    val revenueModelType: RevenueModelType? = null,
    val isTicketNotificationEnabled: Boolean = false,
    val title: String = "",
    val author: String = "",
    val description: String = "",
    val isWebtoon: Boolean = false,
    val announcements: List<AnnouncementItem> = listOf(),
    val shouldShowDailyBonusBanner: Boolean = false,
    val series: FreemiumComicDetailSeries? = null,
) {
    /**
     * Each variant pairs a fixed AnnouncementType tag with a message. Its companion invoke factory
     * returns null when the entity lacks the data, and that null is how convertUiState leaves the
     * variant out.
     */
    sealed interface AnnouncementItem {
        val announcementType: AnnouncementType

        /**
         * Composable because implementations call stringResource; SerializationDay may return an
         * empty string here.
         */
        @Composable
        fun buildMessage(): String

        /**
         * Shows a ready message unchanged; convertUiState creates one for each entry of
         * bookTitleAnnouncements.
         */
        class Announcement(private val message: String) : AnnouncementItem {
            override val announcementType: AnnouncementType = AnnouncementType.ANNOUNCEMENT

            @Composable
            override fun buildMessage(): String {
                return message
            }
        }

        class CloseDate(
            private val revenueModelType: RevenueModelType,
            private val closeDate: String,
        ) : AnnouncementItem {
            override val announcementType: AnnouncementType = AnnouncementType.CLOSE_DATE

            @Composable
            override fun buildMessage(): String {
                // Picks one of three resources by revenue model and fills in the already formatted
                // date. The when has no else branch, so a new RevenueModelType value needs a
                // branch here before this compiles.
                return stringResource(
                    when (revenueModelType) {
                        RevenueModelType.MEDAL -> R.string.freemium_announcement_close_date_when_medal
                        RevenueModelType.TICKET -> R.string.freemium_announcement_close_date_when_ticket
                        RevenueModelType.SELL -> R.string.freemium_announcement_close_date_when_sell
                    },
                    closeDate,
                )
            }

            companion object {
                operator fun invoke(
                    entity: FreemiumBookTitleDetailEntity,
                    type: RevenueModelType?,
                ): CloseDate? {
                    // Without a revenue model type there is no model to read a close date from.
                    if (type == null) return null
                    // Reads the close date only from the model matching the type. For example,
                    // MEDAL with a null medalModel gives null, even if ticketModel has a close
                    // date.
                    val closeDate = when (type) {
                        RevenueModelType.MEDAL -> entity.medalModel?.closeDate
                        RevenueModelType.TICKET -> entity.ticketModel?.closeDate
                        RevenueModelType.SELL -> entity.sellModel?.closeDate
                    } ?: return null
                    // A string that fails to parse drops the announcement instead of showing raw
                    // text. A parsed date is reformatted to YYYYMD_JP, so the stored string is
                    // ready to display.
                    val date = closeDate.toDate(DateFormatPattern.YYYYMMDDMIS_TZZZZZ) ?: return null
                    return CloseDate(
                        revenueModelType = type,
                        closeDate = date.toString(DateFormatPattern.YYYYMD_JP)
                    )
                }
            }
        }

        /**
         * A singleton because it carries no data; convertUiState adds it only when titleStatus is
         * COMPLETE.
         */
        object Completed : AnnouncementItem {
            override val announcementType: AnnouncementType = AnnouncementType.COMPLETED

            @Composable
            override fun buildMessage(): String {
                return stringResource(R.string.freemium_announcement_completed)
            }
        }

        class Movie(private val movieCount: Int) : AnnouncementItem {
            override val announcementType: AnnouncementType = AnnouncementType.MOVIE

            @Composable
            override fun buildMessage(): String {
                return stringResource(R.string.freemium_announcement_movie, movieCount)
            }

            companion object {
                operator fun invoke(entity: FreemiumBookTitleDetailEntity): Movie? {
                    // A null ticketModel or count becomes 0. A count of 3 yields Movie(3), while 0
                    // or a negative count yields no announcement.
                    val movieCount = entity.ticketModel?.movieCount ?: 0
                    if (movieCount <= 0) return null
                    return Movie(movieCount)
                }
            }
        }

        class NextReleaseDate(private val nextReleaseDate: String) : AnnouncementItem {
            override val announcementType: AnnouncementType = AnnouncementType.NEXT_RELEASE_DATE

            @Composable
            override fun buildMessage(): String {
                return stringResource(R.string.freemium_announcement_next_release_date, nextReleaseDate)
            }

            companion object {
                operator fun invoke(entity: FreemiumBookTitleDetailEntity): NextReleaseDate? {
                    // An absent date gives no announcement; a present one is parsed as
                    // YYYYMMDD_DASH and reformatted to YYYYMD_JP.
                    val raw = entity.nextReleaseDate ?: return null
                    return NextReleaseDate(
                        nextReleaseDate = raw.toDate(DateFormatPattern.YYYYMMDD_DASH)
                            .toString(DateFormatPattern.YYYYMD_JP)
                    )
                }
            }
        }

        class PremiumTicket : AnnouncementItem {
            override val announcementType: AnnouncementType = AnnouncementType.PREMIUM_TICKET

            @Composable
            override fun buildMessage(): String {
                return stringResource(R.string.freemium_announcement_premium_ticket)
            }

            companion object {
                operator fun invoke(entity: FreemiumBookTitleDetailEntity): PremiumTicket? {
                    // Comparing with != true treats a null ticketModel, a null flag and false
                    // alike, so only an explicit true creates the item.
                    if (entity.ticketModel?.premiumTicketAvailable != true) return null
                    return PremiumTicket()
                }
            }
        }

        class SavingTimeItem : AnnouncementItem {
            override val announcementType: AnnouncementType = AnnouncementType.SAVING_TIME_ITEM

            @Composable
            override fun buildMessage(): String {
                return stringResource(R.string.freemium_announcement_saving_time_item)
            }

            companion object {
                operator fun invoke(entity: FreemiumBookTitleDetailEntity): SavingTimeItem? {
                    // Same rule as PremiumTicket: only an explicit true for timeSavingAvailable
                    // creates the item.
                    if (entity.ticketModel?.timeSavingAvailable != true) return null
                    return SavingTimeItem()
                }
            }
        }

        class SerializationDay(private val serializationDay: String) : AnnouncementItem {
            override val announcementType: AnnouncementType = AnnouncementType.SERIALIZATION_DAY

            @Composable
            override fun buildMessage(): String {
                // Maps lowercase three-letter keys to a one-character label, and the match is
                // case-sensitive. Any other value, such as "Mon", returns an empty string without
                // resolving the resource, so the item stays in the list with empty text.
                val dayOfWeek = when (serializationDay) {
                    "mon" -> "月"
                    "tue" -> "火"
                    "wed" -> "水"
                    "thu" -> "木"
                    "fri" -> "金"
                    "sat" -> "土"
                    "sun" -> "日"
                    else -> return ""
                }
                return stringResource(R.string.freemium_announcement_serialization_day, dayOfWeek)
            }

            companion object {
                operator fun invoke(entity: FreemiumBookTitleDetailEntity): SerializationDay? {
                    // Only serial titles get a day announcement; a null or blank day gives null.
                    if (entity.titleStatus != FreemiumBookTitleDetailEntity.TitleStatus.SERIAL) return null
                    val serializationDay = entity.serializationDay
                    if (!serializationDay.isNullOrBlank()) {
                        return SerializationDay(serializationDay = serializationDay)
                    }
                    return null
                }
            }
        }
    }

    companion object {
        fun convertUiState(
            entity: FreemiumBookTitleDetailEntity,
            isTicketNotificationEnabled: Boolean,
            shouldShowDailyBonusBanner: Boolean,
        ): Header {
            // Computed once and used both for the header field and for the close-date factory, so
            // the two always agree.
            val revenueModelType = entity.getRevenueModelType()
            return Header(
                packageImageUrl = entity.imageUrl,
                revenueModelType = revenueModelType,
                isTicketNotificationEnabled = isTicketNotificationEnabled,
                title = entity.title,
                author = entity.authorName,
                description = entity.description.orEmpty(),
                isWebtoon = entity.webtoon,
                announcements = buildList {
                    // The call order fixes the display order. Close date, next release, movie,
                    // premium ticket, saving time and serialization day come first, then
                    // completed, then free-text announcements.
                    AnnouncementItem.CloseDate(entity, revenueModelType)?.let { add(it) }
                    AnnouncementItem.NextReleaseDate(entity)?.let { add(it) }
                    AnnouncementItem.Movie(entity)?.let { add(it) }
                    AnnouncementItem.PremiumTicket(entity)?.let { add(it) }
                    AnnouncementItem.SavingTimeItem(entity)?.let { add(it) }
                    AnnouncementItem.SerializationDay(entity)?.let { add(it) }
                    // Cannot appear together with SerializationDay, since that factory requires
                    // titleStatus SERIAL.
                    if (entity.titleStatus == FreemiumBookTitleDetailEntity.TitleStatus.COMPLETE) {
                        add(AnnouncementItem.Completed)
                    }
                    // Free-text announcements go last, one item per entry in their source order;
                    // an empty list adds nothing.
                    entity.bookTitleAnnouncements.forEach { add(AnnouncementItem.Announcement(it)) }
                },
                shouldShowDailyBonusBanner = shouldShowDailyBonusBanner,
                series = entity.series?.let { series ->
                    FreemiumComicDetailSeries(
                        seriesName = series.name,
                        pathName = series.pathname,
                    )
                },
            )
        }
    }
}
