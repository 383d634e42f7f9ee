/*
 * Shows a paged reading history in which up to two promoted appeal comics can sit above the read
 * comics, and it supports a multi-select mode. Paged items are mapped to one of two layouts and to
 * a matching view holder. The click listeners set in onCreateViewHolder either toggle a selection
 * or send an analytics event and forward the comic key and revenue model to the caller. Selection
 * lives in selectedComics and is redrawn through Boolean payloads. The isSelectMode setter,
 * clearSelectedComics and updateRecoveryViewStatus each rebind the whole list.
 */
package com.lorvibex.presentation.bookshelf.userbooks

import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.lorvibex.R
import com.lorvibex.databinding.ListItemReadComicBinding
import com.lorvibex.domain.model.freemium.RevenueModelType
import com.lorvibex.utils.analytics.Event
import com.lorvibex.utils.analytics.GtmEventTracker
import java.util.Date

/**
 * The onSelectedItemsCountChanged callback receives the new selection size after every add or
 * remove, and 0 whenever the selection is cleared.
 */
class ReadingHistoryFreeBooksAdapter(
    private val gtmEventTracker: GtmEventTracker,
    private val onItemClicked: (comicKey: String, revenueModel: RevenueModelType?) -> Unit,
    override val onSelectedItemsCountChanged: (Int) -> Unit,
) : PagingDataAdapter<ReadComicUiModel, RecyclerView.ViewHolder>(createDiffCallback()), SelectableItemsAdapter<List<String>> {

    companion object {
        /**
         * Items of different subtypes are never treated as the same item or as having the same
         * contents.
         */
        fun createDiffCallback() = object : DiffUtil.ItemCallback<ReadComicUiModel>() {
            // Equality is only compared between two appeal comics or between two read comics.
            override fun areContentsTheSame(oldItem: ReadComicUiModel, newItem: ReadComicUiModel): Boolean {
                val sameAppealComicContents = (oldItem is ReadComicUiModel.AppealComic) &&
                        (newItem is ReadComicUiModel.AppealComic) &&
                        oldItem == newItem
                val sameReadComicContents = (oldItem is ReadComicUiModel.ReadComic) &&
                        (newItem is ReadComicUiModel.ReadComic) &&
                        oldItem == newItem
                return sameAppealComicContents || sameReadComicContents
            }

            // Identity is the key plus the icon resource, so a comic whose type icon changes is
            // treated as a new item rather than an updated one.
            override fun areItemsTheSame(oldItem: ReadComicUiModel, newItem: ReadComicUiModel): Boolean {
                val sameAppealComicItems = (oldItem is ReadComicUiModel.AppealComic) &&
                        (newItem is ReadComicUiModel.AppealComic) &&
                        oldItem.key == newItem.key &&
                        oldItem.comicTypeIconResId == newItem.comicTypeIconResId
                val sameReadComicItems = (oldItem is ReadComicUiModel.ReadComic) &&
                        (newItem is ReadComicUiModel.ReadComic) &&
                        oldItem.key == newItem.key &&
                        oldItem.comicTypeIconResId == newItem.comicTypeIconResId
                return sameAppealComicItems || sameReadComicItems
            }
        }
    }

    /**
     * Holds only read comics, in the order they were selected. Lookups and removals use the items'
     * equality, so an item whose contents change after a refresh no longer matches its old entry.
     */
    private val selectedComics = mutableListOf<ReadComicUiModel.ReadComic>()
    /**
     * Switching the mode in either direction drops any previous selection, so entering or leaving
     * the mode always starts with zero selected.
     */
    override var isSelectMode = false
        set(value) {
            if (field != value) {
                field = value
                selectedComics.clear()
                onSelectedItemsCountChanged(0)
                notifyDataSetChanged()
            }
        }
    /**
     * Reference time handed to every read-comic binding. It changes only when
     * updateRecoveryViewStatus runs.
     */
    private var now: Date = Date()
    /**
     * Number of appeal rows above the read comics, used to turn adapter positions into read-comic
     * ranks for analytics.
     */
    private var appealComicSize: Int = 0

    override fun getItemViewType(position: Int): Int {
        // A null item, such as a page that is not loaded yet, returns 0. onCreateViewHolder turns
        // 0 into an empty placeholder view.
        return when (getItem(position)) {
            is ReadComicUiModel.ReadComic -> R.layout.list_item_read_comic
            is ReadComicUiModel.AppealComic -> R.layout.list_item_read_comic_appeal
            else -> 0
        }
    }

    /**
     * Items whose type does not match the holder are skipped, so a reused holder keeps its old
     * contents until it is bound again.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ReadComicViewHolder -> (getItem(position) as? ReadComicUiModel.ReadComic)?.let { item ->
                with(holder.binding) {
                    uiModel = item
                    isSelectMode = this@ReadingHistoryFreeBooksAdapter.isSelectMode
                    isSelected = selectedComics.contains(item)
                    now = this@ReadingHistoryFreeBooksAdapter.now
                    executePendingBindings()
                }
            }
            is AppealComicViewHolder -> (getItem(position) as? ReadComicUiModel.AppealComic)?.let { item ->
                with(holder.binding) {
                    uiModel = item
                    isSelectMode = this@ReadingHistoryFreeBooksAdapter.isSelectMode
                    executePendingBindings()
                }
            }
        }
    }

    /**
     * A non-empty payload on a read-comic row is a selection toggle sent by the click handler.
     * Only isSelected is rebound, which avoids redrawing the whole row.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        when {
            holder is ReadComicViewHolder && payloads.isNotEmpty() -> {
                (holder.binding as ListItemReadComicBinding).run {
                    // When several payloads are merged, the last one is the most recent toggle.
                    isSelected = payloads.last() as Boolean
                    executePendingBindings()
                }
            }
            else -> {
                onBindViewHolder(holder, position)
            }
        }
    }

    /**
     * The view type is the layout resource id chosen in getItemViewType.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.list_item_read_comic -> {
                ReadComicViewHolder(parent = parent).apply {
                    // The position is read at click time. NO_POSITION and items of another type
                    // are ignored, which guards against clicks during a layout change.
                    itemView.setOnClickListener {
                        (bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { getItem(it) } as? ReadComicUiModel.ReadComic)?.let { item ->
                            if (isSelectMode) {
                                // Removing an item is always allowed, but adding one stops
                                // silently once 20 are selected, with no callback.
                                if (item in selectedComics) {
                                    selectedComics.remove(item)
                                    notifyItemChanged(bindingAdapterPosition, false)
                                    onSelectedItemsCountChanged(selectedComics.size)
                                } else {
                                    // At most 20 comics can be selected at once
                                    if (selectedComics.size < 20) {
                                        selectedComics.add(item)
                                        notifyItemChanged(bindingAdapterPosition, true)
                                        onSelectedItemsCountChanged(selectedComics.size)
                                    }
                                }
                            } else {
                                // The reported position is a 1-based rank among read comics. For
                                // example, with 2 appeal rows, the read comic at adapter position
                                // 2 is sent as 1. imageName is the URL text after the last '/', so
                                // ".../b/c.jpg" gives "c.jpg".
                                gtmEventTracker.send(
                                    Event.UserInteraction.Bookshelf.ViewHistory.CellTap(
                                        mangaKey = item.key,
                                        mangaTitle = item.title,
                                        revenueModelType = item.revenueModelType,
                                        position = bindingAdapterPosition - appealComicSize + 1,
                                        imageName = item.imageUrl.split('/').lastOrNull() ?: ""
                                    )
                                )
                                onItemClicked(item.key, item.revenueModelType)
                            }
                        }
                    }
                }
            }

            R.layout.list_item_read_comic_appeal -> {
                AppealComicViewHolder(parent = parent).apply {
                    itemView.setOnClickListener {
                        (bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { getItem(it) } as? ReadComicUiModel.AppealComic)?.let { item ->
                            gtmEventTracker.send(Event.BookshelfUpdateTitlePr.Tap(item.key, bindingAdapterPosition + 1, item.title))
                            onItemClicked(item.key, item.revenueModelType)
                        }
                    }
                }
            }

            else -> {
                // Fallback for view type 0. It is an empty view that is never bound.
                object : RecyclerView.ViewHolder(View(parent.context)) {}
            }
        }
    }

    /**
     * Must match the number of appeal rows actually shown, or the analytics ranks will be shifted.
     */
    fun setAppealComicSize(appealComicSize: Int) {
        this.appealComicSize = appealComicSize
    }

    /**
     * Rebinds every row against a fresh current time, so time-dependent row state is recomputed.
     */
    fun updateRecoveryViewStatus() {
        now = Date()
        notifyDataSetChanged()
    }

    /**
     * Unlike the isSelectMode setter, this empties the selection without changing the mode.
     */
    override fun clearSelectedComics() {
        selectedComics.clear()
        onSelectedItemsCountChanged(0)
        notifyDataSetChanged()
    }

    /**
     * Keys are returned in selection order.
     */
    override val selectedComicKeys: List<String>
        get() = selectedComics.map { it.key }
}
