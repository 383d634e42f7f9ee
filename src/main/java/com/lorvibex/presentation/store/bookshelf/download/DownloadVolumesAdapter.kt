/*
 * Shows a list of volumes in a RecyclerView, with each row data-bound to its
 * DownloadVolumeUiModel. A row's download button passes that same model to the constructor's
 * callback. ListAdapter diffs each submitted list with the two callbacks below, so rows are
 * matched by contentId and redrawn only when the models are unequal.
 */
package com.lorvibex.presentation.store.bookshelf.download

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.lorvibex.R
import com.lorvibex.databinding.ListItemStoreBookshelfDownloadVolumeBinding
import com.lorvibex.presentation.common.viewholder.BindingViewHolder

/**
 * A title's purchased volumes, each with a download button that hands its volume to
 * onDownloadClicked.
 */
class DownloadVolumesAdapter(
    private val onDownloadClicked: (DownloadVolumeUiModel) -> Unit,
) : ListAdapter<DownloadVolumeUiModel, BindingViewHolder<ListItemStoreBookshelfDownloadVolumeBinding>>(
    object : DiffUtil.ItemCallback<DownloadVolumeUiModel>() {
        /**
         * Identity is contentId alone, so a volume whose other fields change keeps its row and is
         * updated in place rather than removed and inserted.
         */
        override fun areItemsTheSame(oldItem: DownloadVolumeUiModel, newItem: DownloadVolumeUiModel) =
            oldItem.contentId == newItem.contentId

        override fun areContentsTheSame(oldItem: DownloadVolumeUiModel, newItem: DownloadVolumeUiModel) =
            oldItem == newItem
    }
) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BindingViewHolder<ListItemStoreBookshelfDownloadVolumeBinding>(parent, R.layout.list_item_store_bookshelf_download_volume)

    override fun onBindViewHolder(holder: BindingViewHolder<ListItemStoreBookshelfDownloadVolumeBinding>, position: Int) {
        val item = getItem(position)
        holder.binding.uiModel = item
        // The listener captures this bind's item, so a recycled row reports the volume it now
        // shows, not an earlier one.
        holder.binding.downloadButton.setOnClickListener { onDownloadClicked(item) }
        // Applies the new uiModel now instead of on the next frame, so a recycled row does not
        // briefly show the previous volume.
        holder.binding.executePendingBindings()
    }
}
