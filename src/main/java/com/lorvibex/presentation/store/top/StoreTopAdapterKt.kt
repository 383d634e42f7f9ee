/*
 * Gives each store top type the heading shown above its row: fixed types read a string resource,
 * while Genre and Feature carry their own text.
 */
@file:JvmName("StoreTopAdapterKt")

package com.lorvibex.presentation.store.top

import com.lorvibex.R
import com.lorvibex.domain.model.store.top.StoreTopBooksType
import com.lorvibex.helper.ResourceResolver

internal fun StoreTopBooksType.getTitle(resolver: ResourceResolver): String {
    return when (this) {
        StoreTopBooksType.Ranking -> resolver.getString(R.string.store_ranking)
        StoreTopBooksType.New -> resolver.getString(R.string.store_new)
        StoreTopBooksType.Media -> resolver.getString(R.string.store_media)
        StoreTopBooksType.Original -> resolver.getString(R.string.store_original)
        is StoreTopBooksType.Genre -> name
        is StoreTopBooksType.Feature -> title
    }
}
