/*
 * Renders the book's main detail cell inside the Groupie list and supports partial updates. The
 * item's stable id and identity both come from mddcId, so DiffUtil treats items with the same book
 * id as the same row. When only storeBookStatus differs, getChangePayload returns true. The
 * three-argument bind then refreshes just the free badge and the coin button instead of rebinding
 * the whole model.
 */
package com.lorvibex.presentation.store.detail

import android.view.View
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import com.lorvibex.R
import com.lorvibex.databinding.CellStoreBookDetailBodyBinding
import com.lorvibex.library.ViewDataBindingItem
import com.lorvibex.presentation.store.common.StoreBookStatus
import com.lorvibex.view.CoinButton
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.GroupieViewHolder

class StoreBookDetailBody(
    private val model: StoreBookDetailModel,
    private val onPurchaseClicked: () -> Unit,
) : ViewDataBindingItem<CellStoreBookDetailBodyBinding>(model.mddcId.hashCode().toLong()) {

    override fun isSameAs(other: Item<*>): Boolean {
        return other is StoreBookDetailBody &&
            this.model.mddcId == other.model.mddcId
    }

    override fun isClickable(): Boolean = false

    override fun getChangePayload(newItem: Item<*>): Any? {
        return (newItem as? StoreBookDetailBody)?.let {
            // Example: status goes from one value to another for the same mddcId, so the payload
            // is true and a partial bind follows. A change only in title gives null, so a full
            // rebind follows.
            if (this.model.storeBookStatus != it.model.storeBookStatus) {
                true
            } else {
                null
            }
        }
    }

    override fun bind(viewBinding: CellStoreBookDetailBodyBinding, position: Int) {
        (viewBinding as CellStoreBookDetailBodyBinding).run {
            model = this@StoreBookDetailBody.model
        }
    }

    override fun bind(viewBinding: CellStoreBookDetailBodyBinding, position: Int, payloads: MutableList<Any>) {
        (viewBinding as CellStoreBookDetailBodyBinding).run {
            // A non-empty payload only means the status changed, so just the two views that depend
            // on status are updated.
            if (payloads.isNotEmpty()) {
                badgeText.isVisible = this@StoreBookDetailBody.model.isVisibleTextFree
                coinButton.setStoreBookStatus(this@StoreBookDetailBody.model.storeBookStatus)
            } else {
                bind(this, position)
            }
        }
    }

    override fun createViewHolder(itemView: View): GroupieViewHolder<CellStoreBookDetailBodyBinding> {
        // The listener is attached once when the view holder is created. It invokes the
        // onPurchaseClicked of the item that created the holder.
        itemView.findViewById<CoinButton>(R.id.button_purchase).setOnClickListener {
            onPurchaseClicked.invoke()
        }
        return initializeViewBinding(itemView)
            .let(::GroupieViewHolder)
    }

    override fun getLayout(): Int = R.layout.cell_store_book_detail_body

    data class StoreBookDetailModel(
        val mddcId: String,
        val title: String,
        val author: String,
        val magazineText: String?,
        val description: String?,
        val imageUrl: String?,
        val isVisibleTextFree: Boolean,
        val storeBookStatus: StoreBookStatus,
    ) {
        companion object
    }
}
