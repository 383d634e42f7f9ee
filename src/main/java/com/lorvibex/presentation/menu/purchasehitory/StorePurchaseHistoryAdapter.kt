/*
 * Feeds purchased store book volumes from a PagedList into a RecyclerView. Each row uses the same
 * view holder type. The diff callback lets PagedListAdapter compute changes between lists: rows
 * are matched by contentId, and a matched row is rebound only when one of its compared fields
 * differs.
 */
package com.lorvibex.presentation.menu.purchasehitory

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.lorvibex.domain.model.store.purchasedbook.PurchasedStoreBookVolume
import androidx.paging.PagedListAdapter

class StorePurchaseHistoryAdapter :
    PagedListAdapter<PurchasedStoreBookVolume, StorePurchaseHistoryViewHolder>(createDiffCallback()) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): StorePurchaseHistoryViewHolder {
        return StorePurchaseHistoryViewHolder(parent)
    }

    override fun onBindViewHolder(holder: StorePurchaseHistoryViewHolder, position: Int) {
        val item = getItem(position)
        // getItem returns null for a placeholder that has not been loaded yet, so such a position
        // is left without a bind call.
        if (item != null) {
            holder.bind(item)
        }
    }

    companion object {
        fun createDiffCallback(): DiffUtil.ItemCallback<PurchasedStoreBookVolume> = object :
            DiffUtil.ItemCallback<PurchasedStoreBookVolume>() {
            override fun areItemsTheSame(
                oldItem: PurchasedStoreBookVolume,
                newItem: PurchasedStoreBookVolume
            ): Boolean {
                // Identity uses contentId alone, so two entries with the same contentId count as
                // the same row even if their other fields differ.
                return oldItem.contentId == newItem.contentId
            }

            override fun areContentsTheSame(
                oldItem: PurchasedStoreBookVolume,
                newItem: PurchasedStoreBookVolume
            ): Boolean {
                // Example: old and new items share a contentId but have different prices.
                // areItemsTheSame returns true and this returns false, so DiffUtil reports a
                // change for that row instead of a removal and an insertion.
                return oldItem.contentId == newItem.contentId &&
                        oldItem.bookTitleId == newItem.bookTitleId &&
                        oldItem.title == newItem.title &&
                        oldItem.volume == newItem.volume &&
                        oldItem.price == newItem.price &&
                        oldItem.imageUrl == newItem.imageUrl &&
                        oldItem.readPeriodContentFlag == newItem.readPeriodContentFlag &&
                        oldItem.publishEndDate == newItem.publishEndDate &&
                        oldItem.hasExpiredRentalLimitDate == newItem.hasExpiredRentalLimitDate &&
                        oldItem.purchasedDate == newItem.purchasedDate &&
                        oldItem.issueForm == newItem.issueForm
            }
        }
    }
}
