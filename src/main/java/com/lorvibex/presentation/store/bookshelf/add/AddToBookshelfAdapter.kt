/*
 * Shows a paged list of purchased store comics, each row with an add button. DiffUtil matches rows
 * by bookTitleId. When only isAddedToBookshelf changed, it hands over a PayloadAddButton, so the
 * payload bind path refreshes just the button instead of rebinding the whole row. Clicks send the
 * row's model to onAddButtonClicked, and every list swap calls onCurrentListChanged.
 */
package com.lorvibex.presentation.store.bookshelf.add

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.lorvibex.R
import com.lorvibex.databinding.ListItemAddToBookshelfBinding
import com.lorvibex.presentation.common.binding.TextViewBindingAdapter
import com.lorvibex.presentation.common.viewholder.BindingViewHolder
import androidx.paging.PagedList
import androidx.paging.PagedListAdapter
import kotlin.collections.firstOrNull

class AddToBookshelfAdapter(
    private val onCurrentListChanged: () -> Unit,
    private val onAddButtonClicked: (PurchasedStoreComicUiModel) -> Unit,
) : PagedListAdapter<PurchasedStoreComicUiModel, BindingViewHolder<out ListItemAddToBookshelfBinding>>(createDiffUtil()) {

    companion object {

        fun createDiffUtil() = object : DiffUtil.ItemCallback<PurchasedStoreComicUiModel>() {
            override fun areItemsTheSame(
                oldItem: PurchasedStoreComicUiModel,
                newItem: PurchasedStoreComicUiModel
            ): Boolean {
                // Rows are the same item when their bookTitleId matches, even if other fields
                // changed.
                return oldItem.bookTitleId == newItem.bookTitleId
            }

            override fun areContentsTheSame(
                oldItem: PurchasedStoreComicUiModel,
                newItem: PurchasedStoreComicUiModel,
            ): Boolean {
                // Any difference found by equals marks the row changed, which leads to
                // getChangePayload.
                return oldItem == newItem
            }

            override fun getChangePayload(
                oldItem: PurchasedStoreComicUiModel,
                newItem: PurchasedStoreComicUiModel,
            ): Any? {
                // A null payload means the change is elsewhere. The payload list then arrives
                // empty, and the row gets a full rebind.
                if (oldItem.isAddedToBookshelf == newItem.isAddedToBookshelf) {
                    return null
                }
                return PayloadAddButton(
                    isAddedToBookshelf = newItem.isAddedToBookshelf,
                )
            }
        }
    }

    data class PayloadAddButton(val isAddedToBookshelf: Boolean)

    override fun onCurrentListChanged(
        previousList: PagedList<PurchasedStoreComicUiModel>?,
        currentList: PagedList<PurchasedStoreComicUiModel>?,
    ) {
        onCurrentListChanged.invoke()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ) = BindingViewHolder<ListItemAddToBookshelfBinding>(
        parent,
        R.layout.list_item_add_to_bookshelf,
    )

    override fun onBindViewHolder(
        holder: BindingViewHolder<out ListItemAddToBookshelfBinding>,
        position: Int,
    ) {
        // getItem gives null for a placeholder that has not loaded yet, and such a row is left
        // unbound.
        val item = getItem(position) ?: return
        // The listener is set again on each bind so a recycled holder reports its current item,
        // not an earlier one.
        holder.binding.addButton.setOnClickListener {
            onAddButtonClicked(item)
        }
        holder.binding.uiModel = item
        // This applies the bindings at once, so a recycled row does not briefly show its previous
        // item.
        holder.binding.executePendingBindings()
    }

    override fun onBindViewHolder(
        holder: BindingViewHolder<out ListItemAddToBookshelfBinding>,
        position: Int,
        payloads: MutableList<Any>,
    ) {
        (payloads.firstOrNull() as? PayloadAddButton)?.let {
            // Only the first payload is checked. If it is a PayloadAddButton, just the button's
            // added state is updated. Otherwise the call falls through to a full bind.
            TextViewBindingAdapter.setIsAddedToBookshelf(holder.binding.addButton, it.isAddedToBookshelf)
        } ?: super.onBindViewHolder(holder, position, payloads)
    }
}
