/*
 * Lists a title's volumes from PurchaseComicUiModel items, binding each one to a row. A row's
 * purchase button builds a StoreBook and a purchase status and hands both to the injected
 * PurchaseStoreBookHelpable. Rows match by contentId and redraw when the models are unequal.
 */
package com.lorvibex.presentation.store.bookshelf.purchase

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.lorvibex.R
import com.lorvibex.databinding.ListItemBookshelfPurchaseComicBinding
import com.lorvibex.presentation.common.viewholder.BindingViewHolder
import com.lorvibex.presentation.store.common.PurchaseStoreBookHelpable
import com.lorvibex.presentation.store.common.PurchaseStoreBookHelper

/**
 * A title's volumes in the store; a volume's purchase button goes to the purchase helper, which
 * ignores volumes already bought.
 */
class PurchaseComicAdapter(
    private val helpable: PurchaseStoreBookHelpable,
) : ListAdapter<PurchaseComicUiModel, BindingViewHolder<ListItemBookshelfPurchaseComicBinding>>(
    object : DiffUtil.ItemCallback<PurchaseComicUiModel>() {
        /**
         * Rows match by contentId only, so a change in price or purchase flag updates the existing
         * row.
         */
        override fun areItemsTheSame(oldItem: PurchaseComicUiModel, newItem: PurchaseComicUiModel) =
            oldItem.contentId == newItem.contentId

        override fun areContentsTheSame(oldItem: PurchaseComicUiModel, newItem: PurchaseComicUiModel) =
            oldItem == newItem
    }
) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BindingViewHolder<ListItemBookshelfPurchaseComicBinding>(parent, R.layout.list_item_bookshelf_purchase_comic)

    override fun onBindViewHolder(holder: BindingViewHolder<ListItemBookshelfPurchaseComicBinding>, position: Int) {
        val item = getItem(position)
        holder.binding.uiModel = item
        // The StoreBook is built on click rather than on bind, from the item this bind captured.
        // The volume title fills both titleName and fullName, so the helper sees the same string
        // for both.
        holder.binding.purchaseButton.setOnClickListener {
            // The status is Purchased when item.isPurchased is true; otherwise it is Purchasable
            // with the same price as the StoreBook. For example, an unbought volume at 500 yields
            // Purchasable(500).
            helpable.onPurchaseButtonClicked(
                PurchaseStoreBookHelper.StoreBook(
                    contentId = item.contentId,
                    price = item.price,
                    titleName = item.volumeTitle,
                    fullName = item.volumeTitle,
                    authorName = item.authorName,
                ),
                if (item.isPurchased) PurchaseComicStatus.Purchased else PurchaseComicStatus.Purchasable(item.price),
            )
        }
        // Forces the bound uiModel onto the views immediately, so a reused row shows the new
        // volume at once.
        holder.binding.executePendingBindings()
    }
}
