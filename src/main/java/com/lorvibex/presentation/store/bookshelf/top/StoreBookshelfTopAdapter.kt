/*
 * Pages bookshelf titles into rows and supports a select mode. Outside that mode, a tap passes the
 * row's item to onItemClicked. In select mode, a tap toggles the title's id in
 * selectedBookTitleIds, reports the new count and refreshes only that row with a Boolean payload.
 * Changing isSelectMode clears the selection, reports 0 and rebinds every row. Diffing treats rows
 * with the same bookTitleId as the same item and compares every field for content changes.
 */
package com.lorvibex.presentation.store.bookshelf.top

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.lorvibex.R
import com.lorvibex.databinding.ListItemStoreBookshelfTopBinding
import com.lorvibex.presentation.bookshelf.userbooks.SelectableItemsAdapter
import com.lorvibex.presentation.common.viewholder.BindingViewHolder
import androidx.paging.PagedListAdapter

class StoreBookshelfTopAdapter(
    private val onItemClicked: (StoreBookshelfTopUiModel) -> Unit,
    override val onSelectedItemsCountChanged: (Int) -> Unit,
) : PagedListAdapter<StoreBookshelfTopUiModel, BindingViewHolder<out ListItemStoreBookshelfTopBinding>>(createDiffCallback()), SelectableItemsAdapter<List<String>> {

    companion object {
        fun createDiffCallback(): DiffUtil.ItemCallback<StoreBookshelfTopUiModel> = object : DiffUtil.ItemCallback<StoreBookshelfTopUiModel>() {
            override fun areItemsTheSame(
                oldItem: StoreBookshelfTopUiModel,
                newItem: StoreBookshelfTopUiModel
            ): Boolean {
                return oldItem.bookTitleId == newItem.bookTitleId
            }

            override fun areContentsTheSame(
                oldItem: StoreBookshelfTopUiModel,
                newItem: StoreBookshelfTopUiModel
            ): Boolean {
                return oldItem == newItem
            }
        }
    }

    /**
     * The setter returns early when the value is unchanged, so setting the same mode again keeps
     * the current selection.
     */
    override var isSelectMode: Boolean = false
        set(value) {
            if (field == value) return
            field = value
            this.selectedBookTitleIds.clear()
            onSelectedItemsCountChanged(0)
            notifyDataSetChanged()
        }
    /**
     * Ids are stored as strings of the Int bookTitleId to match the List<String> keys the adapter
     * exposes.
     */
    private val selectedBookTitleIds = mutableListOf<String>()
    /**
     * Returns the backing list itself, so later toggles show up in it.
     */
    override val selectedComicKeys: List<String>
        get() = selectedBookTitleIds
    /**
     * Resets the count to 0 but does not call notify, so rows keep their drawn state until they
     * are rebound.
     */
    override fun clearSelectedComics() {
        selectedBookTitleIds.clear()
        onSelectedItemsCountChanged(0)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BindingViewHolder<ListItemStoreBookshelfTopBinding> {
        val holder = BindingViewHolder<ListItemStoreBookshelfTopBinding>(
            parent,
            R.layout.list_item_store_bookshelf_top
        )
        holder.binding.textTitle.setLines(1)
        holder.itemView.setOnClickListener {
            // The position is resolved at click time because holders are reused; NO_POSITION or a
            // null placeholder item makes the tap do nothing.
            val item = holder.bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }
                ?.let { getItem(it) } ?: return@setOnClickListener
            if (isSelectMode) {
                val bookTitleId = item.bookTitleId.toString()
                if (selectedBookTitleIds.contains(bookTitleId)) {
                    selectedBookTitleIds.remove(bookTitleId)
                    // The payload carries the row's new selection state to the payload overload of
                    // onBindViewHolder.
                    notifyItemChanged(holder.bindingAdapterPosition, false)
                } else {
                    selectedBookTitleIds.add(bookTitleId)
                    notifyItemChanged(holder.bindingAdapterPosition, true)
                }
                onSelectedItemsCountChanged(selectedBookTitleIds.size)
            } else {
                onItemClicked(item)
            }
        }
        return holder
    }

    override fun onBindViewHolder(
        holder: BindingViewHolder<out ListItemStoreBookshelfTopBinding>,
        position: Int,
    ) {
        // A null item is a placeholder that has not loaded yet, so the row is left unbound.
        val item = getItem(position) ?: return
        holder.binding.uiModel = item
        holder.binding.isSelectMode = isSelectMode
        holder.binding.isSelected = item.bookTitleId.toString() in selectedBookTitleIds
        holder.binding.executePendingBindings()
    }

    override fun onBindViewHolder(
        holder: BindingViewHolder<out ListItemStoreBookshelfTopBinding>,
        position: Int,
        payloads: MutableList<Any>,
    ) {
        // Payloads from quick repeated taps can be merged; for [true, false] the last value,
        // false, is the current state.
        if (payloads.isNotEmpty()) {
            holder.binding.isSelected = payloads.last() as Boolean
            holder.binding.executePendingBindings()
            return
        }
        // With no payload, a full bind sets uiModel, isSelectMode and isSelected.
        onBindViewHolder(holder, position)
    }
}
