/*
 * Drives a RecyclerView grid that either opens a comic or, in select mode, builds a selection the
 * host reads through selectedComicKeys. The selection lives in selectedComics, apart from the
 * submitted list. Each change reports the new count through onSelectedItemsCountChanged and
 * rebinds the affected cells, so their isSelected flag follows. DiffUtil keeps a cell while its
 * key stays the same and redraws it when any field differs.
 */
package com.lorvibex.presentation.bookshelf.userbooks

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorvibex.R
import com.lorvibex.databinding.CellFavoriteComicBinding
import com.lorvibex.domain.model.freemium.RevenueModelType
import com.lorvibex.domain.service.CrashlyticsService
import com.lorvibex.presentation.common.viewholder.BindingViewHolder
import com.lorvibex.utils.analytics.Event
import com.lorvibex.utils.analytics.GtmEventTracker

/**
 * Grid of favourite comics (cell_favorite_comic). In select mode a tap toggles the comic, up to
 * MAX_SELECTABLE_ITEMS; otherwise it opens the comic.
 */
class FavoriteFreeBooksAdapter(
    private val gtmEventTracker: GtmEventTracker,
    private val crashlyticsService: CrashlyticsService,
    private val onComicClicked: (comicKey: String, revenueModel: RevenueModelType?) -> Unit,
    private val onSelectComic: (Int) -> Unit,
) : ListAdapter<FavoriteComicUiModel, BindingViewHolder<CellFavoriteComicBinding>>(DIFF_CALLBACK),
    SelectableItemsAdapter<List<String>> {

    /**
     * Kept in tap order. contains and remove compare with equals, the same test areContentsTheSame
     * uses.
     */
    private val selectedComics = mutableListOf<FavoriteComicUiModel>()

    override val onSelectedItemsCountChanged: (Int) -> Unit = onSelectComic

    /**
     * Changing the mode drops any selection and rebinds every cell.
     */
    override var isSelectMode = false
        set(value) {
            if (field != value) {
                field = value
                selectedComics.clear()
                onSelectedItemsCountChanged(0)
                // A full rebind is needed because the isSelectMode binding changes in every cell,
                // not just in the selected ones.
                notifyDataSetChanged()
            }
        }

    /**
     * Keys in selection order, built as a new list on each read.
     */
    override val selectedComicKeys: List<String>
        get() = selectedComics.map { it.key }

    /**
     * Unlike leaving select mode, this keeps the mode on and only drops the selection.
     */
    override fun clearSelectedComics() {
        selectedComics.clear()
        onSelectedItemsCountChanged(0)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<CellFavoriteComicBinding> =
        BindingViewHolder<CellFavoriteComicBinding>(parent, R.layout.cell_favorite_comic).apply {
            itemView.setOnClickListener {
                // The position is read at tap time because holders are reused and items move. It
                // is NO_POSITION while the item is being removed or a layout is pending.
                val position = bindingAdapterPosition
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                // getItem can still throw if the list changed since layout. The exception goes to
                // Crashlytics and the tap is dropped.
                val item = runCatching { getItem(position) }
                    .onFailure(crashlyticsService::logException)
                    .getOrNull() ?: return@setOnClickListener
                if (isSelectMode) {
                    // A tap on a selected comic always deselects it. A new comic is added only
                    // while the selection is below the limit; at the limit the tap still rebinds
                    // and reports the unchanged count.
                    if (item in selectedComics) {
                        selectedComics.remove(item)
                    } else if (selectedComics.size < MAX_SELECTABLE_ITEMS) {
                        selectedComics.add(item)
                    }
                    notifyItemChanged(position)
                    onSelectedItemsCountChanged(selectedComics.size)
                } else {
                    // The position is sent 1-based, so the first cell reports 1. imageName is the
                    // text after the last '/', e.g. ".../covers/abc.jpg" gives "abc.jpg"; a URL
                    // with no '/' is sent whole.
                    gtmEventTracker.send(
                        Event.UserInteraction.Bookshelf.Favorite.CellTap(
                            mangaKey = item.key,
                            mangaTitle = item.title,
                            revenueModelType = item.revenueModelType,
                            position = position + 1,
                            imageName = item.imageUrl.split('/').lastOrNull() ?: "",
                        )
                    )
                    onComicClicked(item.key, item.revenueModelType)
                }
            }
        }

    /**
     * Mode and selection are set from the adapter's state on every bind, so a recycled cell never
     * keeps an earlier selection. executePendingBindings applies them before the cell is drawn.
     */
    override fun onBindViewHolder(holder: BindingViewHolder<CellFavoriteComicBinding>, position: Int) {
        val item = getItem(position)
        with(holder.binding) {
            uiModel = item
            isSelectMode = this@FavoriteFreeBooksAdapter.isSelectMode
            isSelected = selectedComics.contains(item)
            executePendingBindings()
        }
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<FavoriteComicUiModel>() {
            // Matching by key lets an edited comic keep its cell, so the change animates in place
            // rather than as a remove and insert.
            override fun areItemsTheSame(oldItem: FavoriteComicUiModel, newItem: FavoriteComicUiModel): Boolean =
                oldItem.key == newItem.key

            override fun areContentsTheSame(oldItem: FavoriteComicUiModel, newItem: FavoriteComicUiModel): Boolean =
                oldItem == newItem
        }
    }
}
