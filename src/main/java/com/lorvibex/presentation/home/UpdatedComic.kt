/*
 * Turns a home updated-comic entity into a clickable Groupie list cell. The companion invoke
 * copies the entity's fields into an Item, the item's hash becomes the cell id, and bind pushes
 * the image URL and a formatted day label into the cell binding.
 */
package com.lorvibex.presentation.home

import androidx.databinding.BaseObservable
import com.lorvibex.R
import com.lorvibex.databinding.CellHomeUpdatedComicBinding
import com.lorvibex.domain.model.freemium.RevenueModelType
import com.lorvibex.domain.model.home.HomeUpdatedComicEntity
import com.lorvibex.library.ViewDataBindingItem

/**
 * The id comes from the data-class hash, so two cells with equal field values get the same id.
 */
class UpdatedComic(val item: Item) :
    ViewDataBindingItem<CellHomeUpdatedComicBinding>(
        item.hashCode().toLong()
    ) {

    /**
     * Content equality uses Item's generated equals, so a change in any of its five fields counts
     * as changed content.
     */
    override fun hasSameContentAs(other: com.xwray.groupie.Item<*>): Boolean =
        other is UpdatedComic && item == other.item

    override fun getLayout(): Int = R.layout.cell_home_updated_comic

    override fun isClickable(): Boolean = true

    public override fun bind(viewBinding: CellHomeUpdatedComicBinding, position: Int) {
        with(viewBinding) {
            imageUrl = item.imageUrl
            // updatedDay is not shown raw; it is passed as the format argument of the suffix
            // string resource.
            textUpdatedDay.text = root.context.getString(R.string.suffix_render_day, item.updatedDay)
        }
    }

    data class Item(
        val imageUrl: String,
        val updatedDay: String,
        val key: String,
        val revenueModelType: RevenueModelType?,
        val title: String
    ) : BaseObservable()

    companion object {
        operator fun invoke(updatedComic: HomeUpdatedComicEntity, index: Int) =
            UpdatedComic(
                Item(
                    imageUrl = updatedComic.imageUrl,
                    updatedDay = updatedComic.updatedDay,
                    key = updatedComic.key,
                    revenueModelType = updatedComic.revenueModelType,
                    title = updatedComic.title
                )
            )
    }
}
