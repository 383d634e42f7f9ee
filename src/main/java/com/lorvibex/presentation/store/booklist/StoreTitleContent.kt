/*
 * Describes one purchasable store item with its prices, flags and optional campaign.
 */
package com.lorvibex.presentation.store.booklist

import com.lorvibex.presentation.store.common.CampaignInfo

data class StoreTitleContent(
    val contentId: String,
    val titleName: String,
    val authorName: String,
    val contentName: String,
    val imageUrl: String,
    val price: Int,
    val regularPrice: Int,
    val isNew: Boolean,
    val hasPurchased: Boolean,
    val campaignInfo: CampaignInfo?,
    val publishStartDate: String,
) {
    /**
     * Computed once at construction and declared outside the constructor, so equals and copy
     * ignore it. A price of 400 against a regularPrice of 500 gives true.
     */
    val isDiscounting = price < regularPrice
}
