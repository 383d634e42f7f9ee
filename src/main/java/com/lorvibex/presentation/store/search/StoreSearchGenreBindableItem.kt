/*
 * Grid cell for one genre, with its Groupie id taken from the genre's hash and each cell spanning
 * spanSize columns. The bind step picks start and end margins from the item's column, computed
 * from its index.
 */
package com.lorvibex.presentation.store.search

import com.lorvibex.R
import com.lorvibex.databinding.ListItemStoreSearchGenreBinding
import com.lorvibex.library.ViewDataBindingItem
import com.xwray.groupie.Item

class StoreSearchGenreBindableItem(
    val genre: StoreSearchGenre,
    private val index: Int,
    private val spanCount: Int,
    private val spanSize: Int
) : ViewDataBindingItem<ListItemStoreSearchGenreBinding>(genre.hashCode().toLong()) {

    override fun getLayout(): Int = R.layout.list_item_store_search_genre

    override fun getSpanSize(totalSpanCount: Int, position: Int): Int = spanSize

    /**
     * Only the genre is compared, so an item whose index alone changed counts as unchanged
     * content.
     */
    override fun hasSameContentAs(
        other: Item<*>
    ): Boolean = other is StoreSearchGenreBindableItem
            && this.genre == other.genre

    override fun isClickable(): Boolean = true

    override fun bind(
        viewBinding: ListItemStoreSearchGenreBinding,
        position: Int
    ) {
        viewBinding.name = viewBinding.root.context.getString(genre.genreNameId)
        viewBinding.run {
            val resources = root.context.resources
            // Items per row is spanCount / spanSize; for example spanCount 4 and spanSize 2 give 2
            // per row, so indexes 0 and 2 get the 16dp start margin and indexes 1 and 3 get 8dp.
            // spanSize must be non-zero and no larger than spanCount, or the modulo divides by
            // zero.
            marginStart = if (index % (spanCount / spanSize) == 0) {
                resources.getDimension(R.dimen.margin_16dp)
            } else {
                resources.getDimension(R.dimen.margin_8dp)
            }
            // The wider end margin applies only to the column whose number equals the
            // grid_footer_count integer resource.
            marginEnd = if (index % (spanCount / spanSize) == resources.getInteger(R.integer.grid_footer_count)) {
                resources.getDimension(R.dimen.margin_16dp)
            } else {
                resources.getDimension(R.dimen.store_search_genre_margin_end)
            }
        }
    }
}
