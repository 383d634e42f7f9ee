/*
 * A fixed, non-clickable list row that binds no data and takes its layout from the revenue type,
 * so two banners have the same content whenever their types match.
 */
package com.lorvibex.presentation.freemium.adapter

import com.lorvibex.R
import com.lorvibex.presentation.freemium.comic.FreemiumComicsRevenueType
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item

class BannerItem(
    private val revenueType: FreemiumComicsRevenueType
) : Item<GroupieViewHolder>() {

    /**
     * The when has no else branch, so each new revenue type value needs its own layout here.
     */
    override fun getLayout() = when (revenueType) {
        FreemiumComicsRevenueType.MEDAL -> R.layout.item_freemium_comics_banner_medal
        FreemiumComicsRevenueType.TICKET -> R.layout.item_freemium_comics_banner_ticket
    }

    override fun isClickable() = false

    override fun bind(viewHolder: GroupieViewHolder, position: Int) = Unit

    override fun hasSameContentAs(other: Item<*>): Boolean {
        return other is BannerItem && other.revenueType == revenueType
    }
}
