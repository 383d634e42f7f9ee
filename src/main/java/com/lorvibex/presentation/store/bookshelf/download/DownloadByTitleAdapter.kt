/*
 * A paged list adapter that shows one row per book title, binding the whole row model through data
 * binding and passing the row's model to the constructor callback when its download button is
 * clicked. Rows are matched by bookTitleId. When only the download state or the count label
 * changed, getChangePayload emits a Payload, and the three-argument bind then updates just those
 * two views instead of rebinding the row.
 */
package com.lorvibex.presentation.store.bookshelf.download

import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil

import com.lorvibex.R
import com.lorvibex.databinding.ListItemStoreBookshelfDownloadByTitleBinding
import com.lorvibex.presentation.common.binding.TextViewBindingAdapter
import com.lorvibex.presentation.common.viewholder.BindingViewHolder

import androidx.paging.PagedListAdapter

class DownloadByTitleAdapter(
    private val onDownloadButtonClicked: (DownloadByTitleUiModel) -> Unit
) : PagedListAdapter<DownloadByTitleUiModel, BindingViewHolder<ListItemStoreBookshelfDownloadByTitleBinding>>(
    createDiffCallback()
) {

    /**
     * Flags for a partial update; each flag says whether one view must be refreshed.
     */
    data class Payload(
        val isDownloadButtonChanged: Boolean,
        val isCountTextChanged: Boolean
    )

    companion object {
        fun createDiffCallback(): DiffUtil.ItemCallback<DownloadByTitleUiModel> = object : DiffUtil.ItemCallback<DownloadByTitleUiModel>() {
            override fun areContentsTheSame(
                oldItem: DownloadByTitleUiModel,
                newItem: DownloadByTitleUiModel
            ): Boolean {
                // Data class equality compares the five constructor properties, and the two
                // derived values follow from the counts.
                return oldItem == newItem
            }

            override fun areItemsTheSame(
                oldItem: DownloadByTitleUiModel,
                newItem: DownloadByTitleUiModel
            ): Boolean {
                // The same title id counts as the same row, so a change in counts is shown as an
                // update rather than as a removal plus an insertion.
                return oldItem.bookTitleId == newItem.bookTitleId
            }

            override fun getChangePayload(
                oldItem: DownloadByTitleUiModel,
                newItem: DownloadByTitleUiModel
            ): Any? {
                // For example, 2/3 becoming 3/3 sets both flags, while 1/3 becoming 2/3 sets only
                // the count flag.
                val isDownloadButtonChanged =
                    oldItem.hasDownloadedAllVolumes != newItem.hasDownloadedAllVolumes
                val isCountTextChanged =
                    oldItem.downloadedVolumesCountText != newItem.downloadedVolumesCountText
                // A changed title or image needs the full bind, even when a count changed too.
                if (oldItem.title != newItem.title || oldItem.imageUrl != newItem.imageUrl) return null
                // This point is reached only when the contents differ but the title and image
                // match, so the counts differ and isCountTextChanged is true.
                return Payload(isDownloadButtonChanged, isCountTextChanged)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<ListItemStoreBookshelfDownloadByTitleBinding> {
        return BindingViewHolder(parent, R.layout.list_item_store_bookshelf_download_by_title)
    }

    override fun onBindViewHolder(
        holder: BindingViewHolder<ListItemStoreBookshelfDownloadByTitleBinding>,
        position: Int
    ) {
        // Paging placeholders are null, and such a row is left unbound.
        val item = getItem(position) ?: return
        holder.binding.uiModel = item
        // The listener is replaced on each full bind, so a recycled view reports the item now at
        // this position.
        holder.binding.downloadButton.setOnClickListener {
            onDownloadButtonClicked(item)
        }
        // Applies the binding at once, so the row shows the new values on this frame.
        holder.binding.executePendingBindings()
    }

    override fun onBindViewHolder(
        holder: BindingViewHolder<ListItemStoreBookshelfDownloadByTitleBinding>,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Only the first payload is read. An empty list or any other payload type falls back to
        // the base class, which calls the two-argument bind for a full rebind.
        val payload = payloads.firstOrNull() as? Payload
        if (payload == null) {
            super.onBindViewHolder(holder, position, payloads)
            return
        }

        val item = getItem(position)
        if (item == null) {
            super.onBindViewHolder(holder, position, payloads)
            return
        }

        // Views are set directly here, and binding.uiModel is not reassigned by a partial bind.
        if (payload.isDownloadButtonChanged) {
            val downloadButton = holder.binding.downloadButton
            TextViewBindingAdapter.setHasDownloaded(
                downloadButton,
                item.hasDownloadedAllVolumes
            )
        }

        if (payload.isCountTextChanged) {
            holder.binding.downloadedVolumesCountText.text = item.downloadedVolumesCountText
        }
    }
}
