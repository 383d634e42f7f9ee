/*
 * Builds one shared list-row model for comics from five kinds of source: freemium update entries,
 * store search results, freemium book-title entities, keyword search results and domain
 * ComicTitlesListItem values. Each secondary constructor maps its source's fields onto the primary
 * constructor. It fills the new and updated flags with false where the source lacks them, and it
 * translates the source's revenue or comic type into ComicType. The type icon resource is then
 * picked from comicType when the object is built. ComicForListItem uses key for its row id and the
 * whole model for content comparison.
 */
package com.lorvibex.presentation.common.item

import com.lorvibex.R
import com.lorvibex.data.entity.store.StoreSearchBookTitleEntity
import com.lorvibex.data.entity.v2.KeywordSearchBookTitleEntity
import com.lorvibex.data.entity.v2.ListItemFreemiumBookTitleEntity
import com.lorvibex.data.entity.v2.RevenueTypeEntity
import com.lorvibex.domain.model.ComicTitlesListItem
import com.lorvibex.domain.model.freemium.FreemiumUpdatedComic
import com.lorvibex.domain.model.freemium.RevenueModelType

/**
 * 作品リストで使用される共通UIモデル
 */
data class ComicForListUiModel(
    val key: String,
    val titleId: Int = 0,
    val title: String,
    val imageUrl: String,
    val isWebtoon: Boolean,
    val isNewComic: Boolean,
    val isUpdatedComic: Boolean,
    val authorName: String,
    val publisherName: String? = null,
    val comicType: ComicType, // 種別アイコンの表示で使用
    val revenueModelType: RevenueModelType? = null,
    val url: String = "",
    val cellPosition: Int = 0,
    val announcement: String = "",
    val tags: String = "",
) {
    /**
     * This is computed once at construction and declared outside the primary constructor, so it is
     * not part of equals or copy arguments. SELL and CLOSED map to 0 instead of a drawable id.
     */
    val comicTypeIconResId: Int = when (comicType) {
        ComicType.MEDAL -> R.drawable.icn_comic_type_medal
        ComicType.TICKET -> R.drawable.icn_comic_type_ticket
        ComicType.STORE_TITLE, ComicType.STORE_VOLUME -> R.drawable.icn_comic_type_book
        ComicType.SELL, ComicType.CLOSED -> 0
    }

    /**
     * STORE_TITLE and STORE_VOLUME come only from the store-search and ComicTitlesListItem
     * constructors. The other three sources can only yield MEDAL, TICKET, SELL or CLOSED.
     */
    enum class ComicType {
        MEDAL,
        TICKET,
        SELL,
        STORE_TITLE,
        STORE_VOLUME,
        CLOSED,
    }

    constructor(
        updatedComic: FreemiumUpdatedComic,
        cellPosition: Int,
    ) : this(
        key = updatedComic.key,
        title = updatedComic.title,
        imageUrl = updatedComic.imageUrl,
        isWebtoon = updatedComic.isWebtoon,
        isNewComic = updatedComic.isNew,
        isUpdatedComic = updatedComic.isUpdated,
        authorName = updatedComic.authorName,
        comicType = when (updatedComic.revenueModelType) {
            // A null revenue model marks the comic CLOSED. revenueModelType itself is not passed
            // here, so it keeps its null default.
            null -> ComicType.CLOSED
            RevenueModelType.MEDAL -> ComicType.MEDAL
            RevenueModelType.TICKET -> ComicType.TICKET
            RevenueModelType.SELL -> ComicType.SELL
        },
        cellPosition = cellPosition,
    )

    /**
     * Store results use the numeric title id as both key and titleId, so titleId 42 gives key
     * "42". A null image URL becomes an empty string, and the type is always STORE_TITLE.
     */
    constructor(
        entity: StoreSearchBookTitleEntity,
        cellPosition: Int = 0,
    ) : this(
        key = entity.titleId.toString(),
        titleId = entity.titleId,
        title = entity.titleName,
        imageUrl = entity.imageUrl ?: "",
        isWebtoon = false,
        isNewComic = false,
        isUpdatedComic = false,
        authorName = entity.authorName,
        publisherName = null,
        comicType = ComicType.STORE_TITLE,
        revenueModelType = null,
        cellPosition = cellPosition,
    )

    /**
     * Unlike the keyword-search mapping, this one also carries the revenue type through as
     * revenueModelType. cellPosition is fixed at 0 because no position parameter is taken.
     */
    constructor(
        entity: ListItemFreemiumBookTitleEntity,
    ) : this(
        key = entity.key,
        title = entity.title,
        imageUrl = entity.imageUrl,
        isWebtoon = entity.webtoon,
        isNewComic = false,
        isUpdatedComic = false,
        authorName = entity.authorName,
        publisherName = entity.publisherName,
        comicType = when (entity.revenueType) {
            null -> ComicType.CLOSED
            RevenueTypeEntity.MEDAL -> ComicType.MEDAL
            RevenueTypeEntity.TICKET -> ComicType.TICKET
            RevenueTypeEntity.SELL -> ComicType.SELL
        },
        revenueModelType = when (entity.revenueType) {
            null -> null
            RevenueTypeEntity.MEDAL -> RevenueModelType.MEDAL
            RevenueTypeEntity.TICKET -> RevenueModelType.TICKET
            RevenueTypeEntity.SELL -> RevenueModelType.SELL
        },
        url = entity.url,
        cellPosition = 0,
    )

    /**
     * This uses the same type mapping as the freemium book-title constructor, but revenueModelType
     * stays null and the caller's cellPosition is kept unchanged.
     */
    constructor(
        entity: KeywordSearchBookTitleEntity,
        cellPosition: Int = 0,
    ) : this(
        key = entity.key,
        title = entity.title,
        imageUrl = entity.imageUrl,
        isWebtoon = entity.webtoon,
        isNewComic = false,
        isUpdatedComic = false,
        authorName = entity.authorName,
        publisherName = entity.publisherName,
        comicType = when (entity.revenueType) {
            null -> ComicType.CLOSED
            RevenueTypeEntity.MEDAL -> ComicType.MEDAL
            RevenueTypeEntity.TICKET -> ComicType.TICKET
            RevenueTypeEntity.SELL -> ComicType.SELL
        },
        revenueModelType = null,
        url = entity.url,
        cellPosition = cellPosition,
    )

    /**
     * Only this mapping can yield STORE_VOLUME, from STORE_CONTENT, and only it fills
     * announcement. titleId stays 0 and tags stay empty. A position of 0 becomes cellPosition 1,
     * and 4 becomes 5.
     */
    constructor(
        entity: ComicTitlesListItem,
        position: Int = 0,
    ) : this(
        key = entity.key,
        title = entity.title,
        imageUrl = entity.imageUrl,
        isWebtoon = entity.isWebtoon,
        isNewComic = false,
        isUpdatedComic = false,
        authorName = entity.authorName,
        publisherName = entity.publisherName,
        comicType = when (entity.comicType) {
            ComicTitlesListItem.ComicType.MEDAL -> ComicType.MEDAL
            ComicTitlesListItem.ComicType.TICKET -> ComicType.TICKET
            ComicTitlesListItem.ComicType.SELL -> ComicType.SELL
            ComicTitlesListItem.ComicType.STORE_TITLE -> ComicType.STORE_TITLE
            ComicTitlesListItem.ComicType.STORE_CONTENT -> ComicType.STORE_VOLUME
            ComicTitlesListItem.ComicType.CLOSED -> ComicType.CLOSED
        },
        url = entity.url,
        // cellPosition is one-based for this source
        cellPosition = position + 1,
        announcement = entity.announcement,
    )
}
