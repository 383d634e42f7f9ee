/*
 * Supplies four sample Header values to the Compose preview tooling, which renders the annotated
 * preview once per value. The samples differ in revenue model type, text length and the mix of
 * announcement items, so header layouts can be compared side by side without real data.
 */
package com.lorvibex.presentation.freemium.detail

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import com.lorvibex.domain.model.freemium.RevenueModelType
import com.lorvibex.presentation.freemium.detail.Header.AnnouncementItem

class PreviewHeaderProvider : PreviewParameterProvider<Header> {
    /**
     * Because this is a getter rather than a stored property, every read builds a new sequence and
     * new Header objects.
     */
    override val values: Sequence<Header>
        get() {
            val title = "バキ道"
            val author = "板垣恵介"
            val description =
                "角力(相撲)の「祖」であり日本最古の公式試合の勝者である野見宿禰。そ"
            // The samples come in this order: MEDAL, TICKET, SELL, and finally a null revenue
            // model type.
            return sequenceOf(
                Header(
                    imageUrl = "",
                    revenueModelType = RevenueModelType.MEDAL,
                    title = title,
                    author = author,
                    description = "$description$description",
                    announcement = listOf(
                        AnnouncementItem.CloseDate(
                            revenueModelType = RevenueModelType.MEDAL,
                            freeUpdatedOn = "2020年12月31日",
                        ),
                        AnnouncementItem.Announcement("告知が入ります"),
                    ),
                ),
                Header(
                    imageUrl = "",
                    revenueModelType = RevenueModelType.TICKET,
                    title = "\u30d0\u30ad\u9053\u30d0\u30ad\u9053\u30d0\u30ad\u9053\u30d0\u30ad\u9053\u30d0\u30ad\u9053\u30d0\u30ad\u9053\u30d0\u30ad\u9053\u30d0\u30ad\u9053\u30d0\u30ad\u9053\u30d0\u30ad\u9053\u30d0\u30ad\u9053\u30d0\u30ad\u9053\u30d0\u30ad\u9053\u30d0\u30ad\u9053\u30d0\u30ad\u9053\u30d0\u30ad\u9053\u30d0\u30ad\u9053\u30d0\u30ad\u9053\u30d0\u30ad\u9053\u30d0\u30ad\u9053",
                    author = "\u677f\u57a3\u6075\u4ecb\u677f\u57a3\u6075\u4ecb\u677f\u57a3\u6075\u4ecb\u677f\u57a3\u6075\u4ecb\u677f\u57a3\u6075\u4ecb\u677f\u57a3\u6075\u4ecb\u677f\u57a3\u6075\u4ecb\u677f\u57a3\u6075\u4ecb\u677f\u57a3\u6075\u4ecb\u677f\u57a3\u6075\u4ecb\u677f\u57a3\u6075\u4ecb\u677f\u57a3\u6075\u4ecb\u677f\u57a3\u6075\u4ecb\u677f\u57a3\u6075\u4ecb\u677f\u57a3\u6075\u4ecb\u677f\u57a3\u6075\u4ecb",
                    description = description,
                    announcement = listOf(
                        AnnouncementItem.CloseDate(
                            revenueModelType = RevenueModelType.TICKET,
                            freeUpdatedOn = "2020年12月31日",
                        ),
                        AnnouncementItem.NextReleaseDate(
                            nextReleaseDate = "2020年7月7日",
                        ),
                        AnnouncementItem.Movie(
                            lifeTimeDays = 2,
                        ),
                        AnnouncementItem.SerializationDay(
                            day = "thu",
                        ),
                        AnnouncementItem.Completed,
                        AnnouncementItem.Announcement("告知が入ります"),
                    ),
                ),
                Header(
                    imageUrl = "",
                    revenueModelType = RevenueModelType.SELL,
                    title = title,
                    author = author,
                    description = description,
                    announcement = listOf(
                        AnnouncementItem.CloseDate(
                            revenueModelType = RevenueModelType.SELL,
                            freeUpdatedOn = "2020年12月31日",
                        ),
                        AnnouncementItem.Completed,
                        AnnouncementItem.Announcement("告知が入ります"),
                    ),
                ),
                Header(
                    imageUrl = "",
                    revenueModelType = null,
                    title = title,
                    author = author,
                    description = description,
                    announcement = listOf(
                        AnnouncementItem.Announcement("告知が入ります"),
                    ),
                ),
            )
        }

}
