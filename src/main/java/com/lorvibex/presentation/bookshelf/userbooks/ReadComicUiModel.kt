/*
 * Turns read-comic and appeal-comic domain data into bookshelf list items, as two cases of one
 * sealed type. Each case maps its revenue model to an icon drawable, or 0 when none applies.
 * ReadComic also picks a recovery indicator for a given current time: hidden, charged, or charging
 * with a text and a progress ratio. Because the time is passed in, an item can be re-evaluated
 * later without being rebuilt.
 */
package com.lorvibex.presentation.bookshelf.userbooks

import android.content.Context
import androidx.annotation.DrawableRes
import com.lorvibex.R
import com.lorvibex.domain.model.freemium.FreemiumAppealComicInfo
import com.lorvibex.domain.model.freemium.FreemiumReadComicWithUpdateInfo
import com.lorvibex.domain.model.freemium.RecoveryStatus
import com.lorvibex.domain.model.freemium.RevenueModelType
import com.lorvibex.presentation.freemium.common.toTimeText
import com.lorvibex.view.RecoveryViewStatus
import java.util.Date
import java.util.concurrent.TimeUnit

sealed class ReadComicUiModel {

    data class ReadComic(
        val key: String,
        val title: String,
        val imageUrl: String,
        val closesAt: Date?,
        val isNewComic: Boolean,
        val isUpdatedComic: Boolean,
        val isWebtoon: Boolean,
        val hasUnreadEpisode: Boolean,
        val revenueModelType: RevenueModelType?,
        val recoveryStatus: RecoveryStatus?,
    ) : ReadComicUiModel() {

        /**
         * Copies every field by name from the domain data, except hasUnreadEpisode, which is
         * always false on this path.
         */
        constructor(
            freemiumReadComicWithUpdateInfo: FreemiumReadComicWithUpdateInfo,
        ) : this(
            key = freemiumReadComicWithUpdateInfo.key,
            title = freemiumReadComicWithUpdateInfo.title,
            imageUrl = freemiumReadComicWithUpdateInfo.imageUrl,
            closesAt = freemiumReadComicWithUpdateInfo.closesAt,
            isNewComic = freemiumReadComicWithUpdateInfo.isNew,
            isUpdatedComic = freemiumReadComicWithUpdateInfo.isUpdated,
            isWebtoon = freemiumReadComicWithUpdateInfo.isWebtoon,
            hasUnreadEpisode = false,
            revenueModelType = freemiumReadComicWithUpdateInfo.revenueModelType,
            recoveryStatus = freemiumReadComicWithUpdateInfo.recoveryStatus,
        )

        @DrawableRes
        val comicTypeIconResId = when (revenueModelType) {
            RevenueModelType.MEDAL -> R.drawable.ic_medal_novel
            RevenueModelType.TICKET -> R.drawable.ic_comic_type_ticket
            else -> 0
        }

        /**
         * A null closing date never counts as closed; at exactly closesAt the comic is still open
         * because the comparison is strict.
         */
        private fun isClosedComic(now: Date) = closesAt?.let { now > it } ?: false

        /**
         * True only when both dates exist and recovery comes after closing; a missing value on
         * either side gives false.
         */
        private fun isRecoveryAtFutureThanClosesAt() =
            closesAt?.let { closes -> recoveryStatus?.recoveryAt?.let { it > closes } }
                ?: false

        /**
         * Hides the indicator for non-ticket or null revenue models, a missing recovery status, a
         * closed comic, or a recovery that would come after closing.
         */
        fun getRecoveryViewStatus(
            context: Context,
            now: Date,
        ): RecoveryViewStatus =
            if (revenueModelType != RevenueModelType.TICKET ||
                recoveryStatus == null ||
                isClosedComic(now) ||
                isRecoveryAtFutureThanClosesAt()
            ) {
                RecoveryViewStatus.Invisible
            } else if (recoveryStatus?.canRead(now) == true) {
                RecoveryViewStatus.Charged
            } else {
                // recoveryStatus is non-null here because the first branch excluded null. For
                // example, 11.5 hours left gives 41,400,000 * 100 / 82,800,000 = 50, and 46 hours
                // left gives 200, capped to 100.
                val remainMillisUntilRecovery =
                    recoveryStatus?.getRemainMillisUntilRecovery(
                        now,
                    )!!
                RecoveryViewStatus.Charging(
                    remainTimeText = context.getString(
                        R.string.comic_list_tab_chargetime_text,
                        remainMillisUntilRecovery.toTimeText(context),
                    ),
                    // Remaining time as a percentage of a 23-hour charge, capped at 100
                    remainTimeRatio = (
                        remainMillisUntilRecovery * 100f /
                            TimeUnit.HOURS.toMillis(
                                23L,
                            )
                        ).toInt()
                        .coerceAtMost(100),
                )
            }
    }

    /**
     * A promoted comic with no closing date, update flags or recovery status, so it offers no
     * recovery indicator.
     */
    data class AppealComic(
        val key: String,
        val title: String,
        val imageUrl: String,
        val isWebtoon: Boolean,
        val revenueModelType: RevenueModelType?,
    ) : ReadComicUiModel() {

        constructor(
            freemiumReadComicWithUpdateInfo: FreemiumAppealComicInfo,
        ) : this(
            key = freemiumReadComicWithUpdateInfo.key,
            title = freemiumReadComicWithUpdateInfo.title,
            imageUrl = freemiumReadComicWithUpdateInfo.imageUrl,
            isWebtoon = freemiumReadComicWithUpdateInfo.isWebtoon,
            revenueModelType = freemiumReadComicWithUpdateInfo.revenueModelType,
        )

        /**
         * Mirrors the ReadComic mapping, so change both together to keep the icons consistent.
         */
        @DrawableRes
        val comicTypeIconResId = when (revenueModelType) {
            RevenueModelType.MEDAL -> R.drawable.ic_medal_novel
            RevenueModelType.TICKET -> R.drawable.ic_comic_type_ticket
            else -> 0
        }
    }
}
