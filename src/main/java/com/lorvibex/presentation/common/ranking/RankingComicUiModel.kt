/*
 * Builds one ranking row from one of three entity kinds, each handled by its own secondary
 * constructor that fills what the entity has and blanks the rest. Freemium entities turn their
 * revenue type into a ComicType, and store entities are always STORE. The icon and rank drawables
 * are set from comicType and rank at construction.
 */
package com.lorvibex.presentation.common.ranking

import com.lorvibex.R
import com.lorvibex.data.entity.store.StoreRankingBookTitleEntity
import com.lorvibex.data.entity.v2.CustomRankingFreemiumBookTitleEntity
import com.lorvibex.data.entity.v2.ListItemFreemiumBookTitleEntity
import com.lorvibex.data.entity.v2.RevenueTypeEntity

data class RankingComicUiModel(
    val rank: Int,
    val key: String,
    val title: String,
    val authorName: String,
    val imageUrl: String,
    val isWebtoon: Boolean,
    val comicType: ComicType,
    val titleId: Int = 0,
    val rankingId: String = "",
    val announcement: String = "",
    val tags: String? = "",
    val rankingType: String = "",
) {
    constructor(
        rank: Int,
        entity: ListItemFreemiumBookTitleEntity,
    ) : this(
        rank = rank,
        key = entity.key,
        title = entity.title,
        authorName = entity.authorName,
        imageUrl = entity.imageUrl,
        isWebtoon = entity.webtoon,
        comicType = when (entity.revenueType) {
            RevenueTypeEntity.MEDAL -> ComicType.MEDAL
            RevenueTypeEntity.TICKET -> ComicType.TICKET
            RevenueTypeEntity.SELL -> ComicType.SELL
            // A missing revenue type counts as a closed title, which gets no type icon.
            null -> ComicType.CLOSED
        },
        titleId = 0,
        rankingId = "",
        announcement = "",
        tags = "",
        rankingType = "",
    )

    /**
     * Store entities give no key, so every store row has the empty key. A missing image URL
     * becomes an empty string.
     */
    constructor(
        rank: Int,
        entity: StoreRankingBookTitleEntity,
    ) : this(
        rank = rank,
        key = "",
        title = entity.titleName,
        authorName = entity.authorName,
        imageUrl = entity.imageUrl ?: "",
        isWebtoon = false,
        comicType = ComicType.STORE,
        titleId = entity.titleId,
        rankingId = "",
        announcement = "",
        tags = "",
        rankingType = "",
    )

    /**
     * Only this path fills announcement and tags. Tags such as [action, drama] become "#action
     * #drama", and null tags stay null rather than the empty string the other constructors use.
     */
    constructor(
        rank: Int,
        entity: CustomRankingFreemiumBookTitleEntity,
        rankingId: String,
    ) : this(
        rank = rank,
        key = entity.key,
        title = entity.title,
        authorName = entity.authorName,
        imageUrl = entity.imageUrl,
        isWebtoon = entity.webtoon,
        comicType = when (entity.revenueType) {
            RevenueTypeEntity.MEDAL -> ComicType.MEDAL
            RevenueTypeEntity.TICKET -> ComicType.TICKET
            RevenueTypeEntity.SELL -> ComicType.SELL
            null -> ComicType.CLOSED
        },
        rankingId = rankingId,
        titleId = 0,
        announcement = entity.homeAnnouncement ?: "",
        tags = entity.tags
            ?.joinToString(separator = " ") { "#$it" },
        rankingType = "",
    )

    /**
     * Android resource id 0 is never valid, so SELL and CLOSED rows carry no icon.
     */
    val comicTypeIconResId = when (comicType) {
        ComicType.MEDAL -> R.drawable.medal
        ComicType.TICKET -> R.drawable.ticket
        ComicType.SELL -> 0
        ComicType.CLOSED -> 0
        ComicType.STORE -> R.drawable.icon_logo_only_teal
    }

    /**
     * Only ranks 1 to 3 get their own image; rank 4, 0 or a negative rank all give 0.
     */
    val rankImageResId = when (rank) {
        1 -> R.drawable.first
        2 -> R.drawable.second
        3 -> R.drawable.third
        else -> 0
    }

    enum class ComicType {
        MEDAL,
        TICKET,
        SELL,
        CLOSED,
        STORE,
    }
}
