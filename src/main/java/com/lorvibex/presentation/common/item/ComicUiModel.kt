/*
 * Turns three kinds of title entities into one display model for comic list rows: catalog titles,
 * trend search titles and point-back promotion titles. Each secondary constructor reads its
 * entity's book type or revenue type and passes it to the companion's private helpers. Those
 * helpers derive the comic type, the badge drawable, whether the badge shows and whether the title
 * is end-ellipsized. Announcements become text plus a color resource, with the color taken from a
 * FeatureColorTheme or from fixed colors.
 */
package com.lorvibex.presentation.common.item

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.res.ResourcesCompat
import com.lorvibex.R
import com.lorvibex.data.entity.v2.BookTitleEntity
import com.lorvibex.data.entity.v2.BookTypeEntity
import com.lorvibex.data.entity.v2.RevenueTypeEntity
import com.lorvibex.data.entity.v2.TopBookTitleAnnouncementEntity
import com.lorvibex.data.entity.v2.TopPromotionPointBackEventBookTitleEntity
import com.lorvibex.data.entity.v2.TrendSearchTitleEntity
import com.lorvibex.presentation.home.FeatureColorTheme

data class ComicUiModel(
    val key: String,
    val title: String,
    val imageUrl: String,
    val comicType: ComicType? = null,
    val comicTypeIconResId: Int,
    val isVisibleComicTypeIcon: Boolean,
    val isWebtoon: Boolean,
    val url: String,
    val isNewComic: Boolean,
    val isUpdatedToday: Boolean,
    val announcement: Announcement? = null,
    val isEllipsizedTitleEnd: Boolean = true,
    val colorTheme: FeatureColorTheme?,
) {
    enum class ComicType {
        MEDAL, TICKET, SELL, STORE_TITLE, STORE_CONTENT, CLOSED
    }

    data class Announcement(
        val text: String,
        @ColorRes val textColorResId: Int
    )

    /**
     * This is the only constructor that takes a theme, so only catalog titles get announcement
     * colors from FeatureColorTheme; the new and updated flags come straight from the entity.
     */
    constructor(
        entity: BookTitleEntity,
        colorTheme: FeatureColorTheme,
    ) : this(
        key = entity.key,
        title = entity.name,
        imageUrl = entity.imageUrl,
        comicType = toComicType(entity.bookType),
        comicTypeIconResId = toIconResId(entity.bookType),
        isVisibleComicTypeIcon = isVisibleFor(entity.bookType),
        isWebtoon = entity.webtoon,
        url = entity.url,
        isNewComic = entity.newFlag,
        isUpdatedToday = entity.updateFlag,
        announcement = entity.announcement.withTheme(colorTheme),
        isEllipsizedTitleEnd = isEllipsizedFor(entity.bookType),
        colorTheme = colorTheme,
    )

    /**
     * Trend search results never show new or updated markers or an announcement, and carry no
     * theme, so the view must cope with a null colorTheme.
     */
    constructor(
        titleEntity: TrendSearchTitleEntity
    ) : this(
        key = titleEntity.key,
        title = titleEntity.title,
        imageUrl = titleEntity.imageUrl,
        comicType = toComicType(titleEntity.bookType),
        comicTypeIconResId = toIconResId(titleEntity.bookType),
        isVisibleComicTypeIcon = isVisibleFor(titleEntity.bookType),
        isWebtoon = titleEntity.webtoon,
        url = titleEntity.url,
        isNewComic = false,
        isUpdatedToday = false,
        announcement = null,
        isEllipsizedTitleEnd = isEllipsizedFor(titleEntity.bookType),
        colorTheme = null,
    )

    /**
     * Maps from revenueType rather than bookType, and revenueType has no null case, so CLOSED
     * never arises here; titles from this path are always end-ellipsized.
     */
    constructor(
        entity: TopPromotionPointBackEventBookTitleEntity
    ) : this(
        key = entity.key,
        title = entity.title,
        imageUrl = entity.imageUrl,
        comicType = entity.revenueType.toComicType(),
        comicTypeIconResId = entity.revenueType.toIconResId(),
        isVisibleComicTypeIcon = isVisibleFor(entity.revenueType),
        isWebtoon = entity.webtoon,
        url = entity.url,
        isNewComic = false,
        isUpdatedToday = false,
        announcement = entity.announcement.withResources(),
        isEllipsizedTitleEnd = true,
        colorTheme = null,
    )

    companion object {
        // A missing book type means CLOSED. For example, a title with bookType null gets CLOSED,
        // icon id 0 and a hidden icon. The when is exhaustive with no else branch, so a new
        // BookTypeEntity constant will not compile until it is mapped here.
        private fun toComicType(
            bookType: BookTypeEntity?,
        ): ComicType {
            return when (bookType) {
                null -> ComicType.CLOSED
                BookTypeEntity.STORE_TITLE -> ComicType.STORE_TITLE
                BookTypeEntity.STORE_CONTENT -> ComicType.STORE_CONTENT
                BookTypeEntity.TICKET -> ComicType.TICKET
                BookTypeEntity.MEDAL -> ComicType.MEDAL
                BookTypeEntity.SELL -> ComicType.SELL
            }
        }

        private fun RevenueTypeEntity.toComicType(): ComicType {
            return when (this) {
                RevenueTypeEntity.TICKET -> ComicType.TICKET
                RevenueTypeEntity.MEDAL -> ComicType.MEDAL
                RevenueTypeEntity.SELL -> ComicType.SELL
            }
        }

        // Both null and SELL yield 0, the ResourcesCompat.ID_NULL "no resource" value, and
        // isVisibleFor also returns false for both, so no badge is drawn for them.
        @DrawableRes
        private fun toIconResId(
            bookType: BookTypeEntity?,
        ): Int {
            return when (bookType) {
                null -> 0
                BookTypeEntity.STORE_TITLE -> R.drawable.ic_shop_icon
                BookTypeEntity.STORE_CONTENT -> R.drawable.ic_shop_icon
                BookTypeEntity.TICKET -> R.drawable.ic_ticket_icon
                BookTypeEntity.MEDAL -> R.drawable.ic_medal_icon
                BookTypeEntity.SELL -> ResourcesCompat.ID_NULL
            }
        }

        @DrawableRes
        private fun RevenueTypeEntity.toIconResId(): Int {
            return when (this) {
                RevenueTypeEntity.TICKET -> R.drawable.ic_ticket_icon
                RevenueTypeEntity.MEDAL -> R.drawable.ic_medal_icon
                RevenueTypeEntity.SELL -> ResourcesCompat.ID_NULL
            }
        }

        // The badge is shown only for STORE_TITLE, STORE_CONTENT, TICKET and MEDAL; it must stay
        // false wherever toIconResId yields no drawable.
        private fun isVisibleFor(
            bookType: BookTypeEntity?,
        ): Boolean {
            return when (bookType) {
                null -> false
                BookTypeEntity.SELL -> false
                else -> true
            }
        }

        private fun isVisibleFor(
            revenueType: RevenueTypeEntity,
        ): Boolean {
            return when (revenueType) {
                RevenueTypeEntity.SELL -> false
                else -> true
            }
        }

        // Only STORE_CONTENT turns off end ellipsizing; a null book type still ellipsizes.
        private fun isEllipsizedFor(
            bookType: BookTypeEntity?,
        ): Boolean {
            return when (bookType) {
                BookTypeEntity.STORE_CONTENT -> false
                else -> true
            }
        }
    }
}

/**
 * Returns null when there is no announcement. GENRE and an unset type use the theme's secondary
 * font color; IMPORTANT and MOVIE use its accent color.
 */
private fun TopBookTitleAnnouncementEntity?.withTheme(
    colorTheme: FeatureColorTheme,
): ComicUiModel.Announcement? {
    if (this == null) {
        return null
    }
    return ComicUiModel.Announcement(
        text = text,
        textColorResId = when (type) {
            TopBookTitleAnnouncementEntity.Type.GENRE ->
                colorTheme.secondaryFontColor
            TopBookTitleAnnouncementEntity.Type.IMPORTANT,
            TopBookTitleAnnouncementEntity.Type.MOVIE ->
                colorTheme.accentFontColor
            null ->
                colorTheme.secondaryFontColor
        }
    )
}

/**
 * Uses the same grouping as withTheme but with fixed colors, for rows built without a theme: gray
 * for GENRE or an unset type, red for IMPORTANT and MOVIE.
 */
private fun TopBookTitleAnnouncementEntity?.withResources(): ComicUiModel.Announcement? {
    if (this == null) {
        return null
    }
    // Color resource ids
    return ComicUiModel.Announcement(
        text = text,
        textColorResId = when (type) {
            TopBookTitleAnnouncementEntity.Type.GENRE,
            null ->
                R.color.gray_444444
            TopBookTitleAnnouncementEntity.Type.IMPORTANT,
            TopBookTitleAnnouncementEntity.Type.MOVIE ->
                R.color.red
        }
    )
}
