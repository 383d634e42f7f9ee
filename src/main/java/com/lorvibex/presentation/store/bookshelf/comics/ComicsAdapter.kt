/*
 * Feeds a RecyclerView list of purchased volumes through ListAdapter diffing. Each ComicViewHolder
 * is created with the shared BookStatusObserver and added as an observer of the given lifecycle.
 * Binding calls the holder's bind and recycling calls its unbind.
 */
package com.lorvibex.presentation.store.bookshelf.comics

import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.lorvibex.presentation.store.bookshelf.BookStatusObserver

/**
 * The purchased volumes of one title. Each row follows its volume's download status while the
 * screen's lifecycle lasts; a tap on a row is handed to onTappedCell.
 */
class ComicsAdapter(
    private val lifecycle: Lifecycle,
    private val observer: BookStatusObserver,
    private val onTappedCell: (PurchasedStoreVolumeUiModel) -> Unit,
) : ListAdapter<PurchasedStoreVolumeUiModel, ComicViewHolder>(
    object : DiffUtil.ItemCallback<PurchasedStoreVolumeUiModel>() {
        /**
         * Rows count as the same volume when their contentId matches. Full equality in
         * areContentsTheSame then decides whether that row must be rebound.
         */
        override fun areItemsTheSame(oldItem: PurchasedStoreVolumeUiModel, newItem: PurchasedStoreVolumeUiModel) =
            oldItem.contentId == newItem.contentId

        override fun areContentsTheSame(oldItem: PurchasedStoreVolumeUiModel, newItem: PurchasedStoreVolumeUiModel) =
            oldItem == newItem
    }
) {
    // Each holder is added to the lifecycle once, when it is created, not on every bind.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ComicViewHolder =
        ComicViewHolder(parent, observer).also { holder ->
            lifecycle.addObserver(holder)
            holder.itemView.setOnClickListener {
                // The position is read at tap time because the holder may have moved or been
                // rebound since creation. NO_POSITION, which appears while a row is being removed,
                // is ignored.
                val position = holder.bindingAdapterPosition
                if (position != androidx.recyclerview.widget.RecyclerView.NO_POSITION) {
                    onTappedCell(getItem(position))
                }
            }
        }

    override fun onBindViewHolder(holder: ComicViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onViewRecycled(holder: ComicViewHolder) {
        holder.unbind()
    }
}
