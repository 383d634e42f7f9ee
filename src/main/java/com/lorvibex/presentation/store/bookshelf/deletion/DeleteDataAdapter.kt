/*
 * Shows downloaded volumes for deletion and keeps the selection inside the adapter as a set of
 * content ids, apart from the submitted items. A tap toggles an id and rebinds that row, and
 * binding reads the set to set isSelected. Callers read the selection with getSelectedVolumeIds
 * and reset it with clearSelectedItems.
 */
package com.lorvibex.presentation.store.bookshelf.deletion

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.lorvibex.R
import com.lorvibex.databinding.ListItemStoreBookshelfDeleteDataBinding
import com.lorvibex.presentation.common.viewholder.BindingViewHolder

/**
 * Downloaded volumes; a tap toggles the volume's selection and reports the new selected count.
 */
class DeleteDataAdapter(
    private val onSelectedCountChanged: (Int) -> Unit,
) : ListAdapter<DeleteDataUiModel, BindingViewHolder<ListItemStoreBookshelfDeleteDataBinding>>(
    object : DiffUtil.ItemCallback<DeleteDataUiModel>() {
        override fun areItemsTheSame(oldItem: DeleteDataUiModel, newItem: DeleteDataUiModel) =
            oldItem.contentId == newItem.contentId

        override fun areContentsTheSame(oldItem: DeleteDataUiModel, newItem: DeleteDataUiModel) =
            oldItem == newItem
    }
) {
    // Insertion-ordered, so ids come back in the order they were selected. Submitting a new list
    // leaves the set untouched, so ids stay until they are tapped again or cleared.
    private val selectedVolumeIds = linkedSetOf<String>()

    // toList makes a new list, so later taps do not change a list already handed out.
    fun getSelectedVolumeIds(): List<String> = selectedVolumeIds.toList()

    fun clearSelectedItems() {
        selectedVolumeIds.clear()
        // All rows are rebound because any of them may show as selected. Then a count of 0 is
        // reported.
        notifyDataSetChanged()
        onSelectedCountChanged(0)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BindingViewHolder<ListItemStoreBookshelfDeleteDataBinding>(parent, R.layout.list_item_store_bookshelf_delete_data)
            .also { holder ->
                holder.itemView.setOnClickListener {
                    val position = holder.bindingAdapterPosition
                    if (position == androidx.recyclerview.widget.RecyclerView.NO_POSITION) return@setOnClickListener
                    val contentId = getItem(position).contentId
                    // remove returns false when the id is absent, so one line both deselects and
                    // selects. Tapping "a" adds it and reports 1, and tapping it again removes it
                    // and reports 0.
                    if (!selectedVolumeIds.remove(contentId)) selectedVolumeIds.add(contentId)
                    notifyItemChanged(position)
                    onSelectedCountChanged(selectedVolumeIds.size)
                }
            }

    override fun onBindViewHolder(holder: BindingViewHolder<ListItemStoreBookshelfDeleteDataBinding>, position: Int) {
        val item = getItem(position)
        holder.binding.uiModel = item
        // Selection is read from the set rather than the item, so it survives rebinding and diff
        // updates that keep the same contentId.
        holder.binding.isSelected = item.contentId in selectedVolumeIds
        // Applies the binding at once, so a reused row does not briefly show the previous item's
        // values.
        holder.binding.executePendingBindings()
    }
}
