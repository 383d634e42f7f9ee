/*
 * Supplies four sample Header values for Compose previews: one each for MEDAL, TICKET and SELL,
 * and one with no revenue model. The samples differ in text length and in which announcement items
 * they list. Together they cover short and overlong title, description and subject text, and the
 * CloseDate, NextReleaseDate, Movie, SerializationDay, Completed and Announcement items.
 */
package com.lorvibex.presentation.freemium.detail.detail.section

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.lorvibex.domain.model.freemium.RevenueModelType
import com.lorvibex.presentation.freemium.detail.Header
import kotlin.sequences.Sequence

/**
 * As a PreviewParameterProvider, it makes a preview that uses it render once for each Header in
 * values, in sequence order.
 */
class PreviewHeaderProvider : PreviewParameterProvider<Header> {
    /**
     * Being a getter, each read builds a new sequence of new Header objects. The first sample
     * doubles its subject text to force wrapping. The TICKET sample joins long repeated strings
     * and lists all six item kinds. The null-model sample has only an Announcement and no
     * CloseDate, since CloseDate carries a revenue model.
     */
    override val values: Sequence<Header>
        get() = sequenceOf(
            Header(
                id = "",
                revenueModel = RevenueModelType.MEDAL,
                title = "バキ道",
                description = "板垣恵介",
                subject = "角力(相撲)の「祖」であり日本最古の公式試合の勝者である野見宿禰。そ" +
                        "角力(相撲)の「祖」であり日本最古の公式試合の勝者である野見宿禰。そ",
                headerDetailItemList = listOf(
                    Header.AnnouncementItem.CloseDate(RevenueModelType.MEDAL, "2020年12月31日"),
                    Header.AnnouncementItem.Announcement("告知が入ります"),
                ),
            ),
            Header(
                id = "",
                revenueModel = RevenueModelType.TICKET,
                title = "バキ道バキ道バキ道バキ道バキ道" +
                        "バキ道バキ道バキ道バキ道バキ道" +
                        "バキ道バキ道バキ道バキ道バキ道" +
                        "バキ道バキ道バキ道バキ道バキ道",
                description = "板垣恵介板垣恵介板垣恵介板垣恵介" +
                        "板垣恵介板垣恵介板垣恵介板垣恵介" +
                        "板垣恵介板垣恵介板垣恵介板垣恵介" +
                        "板垣恵介板垣恵介板垣恵介板垣恵介",
                subject = "角力(相撲)の「祖」であり日本最古の公式試合の勝者である野見宿禰。そ",
                headerDetailItemList = listOf(
                    Header.AnnouncementItem.CloseDate(RevenueModelType.TICKET, "2020年12月31日"),
                    Header.AnnouncementItem.NextReleaseDate("2020年7月7日"),
                    Header.AnnouncementItem.Movie(2),
                    Header.AnnouncementItem.SerializationDay("thu"),
                    Header.AnnouncementItem.Completed,
                    Header.AnnouncementItem.Announcement("告知が入ります"),
                ),
            ),
            Header(
                id = "",
                revenueModel = RevenueModelType.SELL,
                title = "バキ道",
                description = "板垣恵介",
                subject = "角力(相撲)の「祖」であり日本最古の公式試合の勝者である野見宿禰。そ",
                headerDetailItemList = listOf(
                    Header.AnnouncementItem.CloseDate(RevenueModelType.SELL, "2020年12月31日"),
                    Header.AnnouncementItem.Completed,
                    Header.AnnouncementItem.Announcement("告知が入ります"),
                ),
            ),
            Header(
                id = "",
                revenueModel = null,
                title = "バキ道",
                description = "板垣恵介",
                subject = "角力(相撲)の「祖」であり日本最古の公式試合の勝者である野見宿禰。そ",
                headerDetailItemList = listOf(
                    Header.AnnouncementItem.Announcement("告知が入ります"),
                ),
            ),
        )
}
