/*
 * Holds the fields a store list row needs, built directly or from either of two store entities.
 */
package com.lorvibex.presentation.store.common

import com.lorvibex.data.entity.store.StoreContentDetailEntity
import com.lorvibex.data.entity.store.StoreNewContentsContentEntity
import java.util.Date

data class StoreBookForList(
    val contentId: String,
    val contentName: String,
    val authorName: String,
    val price: Int,
    val imageUrl: String? = null,
    val readPeriodContentFlag: Boolean = false,
    val publishEndDate: Date? = null,
    val isWebtoon: Boolean = false,
) {
    /**
     * Copies only id, names, price and image URL, so readPeriodContentFlag, publishEndDate and
     * isWebtoon keep their defaults of false, null and false.
     */
    constructor(entity: StoreNewContentsContentEntity) : this(
        contentId = entity.contentId,
        contentName = entity.contentName,
        authorName = entity.authorName,
        price = entity.price,
        imageUrl = entity.imageUrl,
    )

    /**
     * Maps the same five fields as the other entity constructor, leaving the same defaults.
     */
    constructor(entity: StoreContentDetailEntity) : this(
        contentId = entity.contentId,
        contentName = entity.contentName,
        authorName = entity.authorName,
        price = entity.price,
        imageUrl = entity.imageUrl
    )
}
