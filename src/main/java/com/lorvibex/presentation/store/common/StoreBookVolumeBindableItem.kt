/*
 * Wraps a store book and its status as a Groupie list row; bind hands the item and the purchase
 * helper to the data-binding layout for its bindings to use.
 */
package com.lorvibex.presentation.store.common

import com.lorvibex.R
import com.lorvibex.databinding.ListItemStoreComicVolumeBinding
import com.lorvibex.library.ViewDataBindingItem

class StoreBookVolumeBindableItem(
    val item: Item,
    private val purchaseStoreBookHelper: PurchaseStoreBookHelper
) : ViewDataBindingItem<ListItemStoreComicVolumeBinding>(item.hashCode().toLong()) {
    data class Item(
        val storeBook: StoreBookForList,
        val storeBookStatus: StoreBookStatus,
    )

    override fun getLayout(): Int = R.layout.list_item_store_comic_volume

    /**
     * Only item is compared, so a different helper alone does not count as changed content.
     */
    override fun hasSameContentAs(other: com.xwray.groupie.Item<*>): Boolean =
        other is StoreBookVolumeBindableItem && this.item == other.item

    override fun isClickable(): Boolean = true

    override fun bind(viewBinding: ListItemStoreComicVolumeBinding, position: Int) {
        viewBinding.item = item
        viewBinding.purchaseStoreBookHelper = purchaseStoreBookHelper
    }
}
