/*
 * Sealed set of the three book sections a store detail screen can show, each holding its own
 * entity list; StoreBooksBindableItem.create branches on the variant, and the variant is passed
 * back through the click callbacks.
 */
package com.lorvibex.presentation.store.detail

import com.lorvibex.data.entity.StoreBookDetailFeaturedBookEntity
import com.lorvibex.data.entity.store.StoreTitleContentDetailOtherVolumeContentEntity
import com.lorvibex.data.entity.StoreBookTitleEntity

sealed class StoreDetailBooksType {
    data class OtherVolume(
        val titleId: String,
        val books: List<StoreTitleContentDetailOtherVolumeContentEntity>,
    ) : StoreDetailBooksType()

    data class OtherByAuthor(
        val books: List<StoreBookTitleEntity>,
    ) : StoreDetailBooksType()

    data class Feature(
        val title: String,
        val url: String,
        val books: List<StoreBookDetailFeaturedBookEntity>,
    ) : StoreDetailBooksType()
}
