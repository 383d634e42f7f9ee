/*
 * Binds one genre image cell in a home list. The item's content hash becomes the cell's id, and
 * isSameAs compares full content. Because of this, a change to any of the seven fields makes the
 * cell a different row rather than an update of the old one.
 */
package com.lorvibex.presentation.home

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.lorvibex.R
import com.lorvibex.databinding.CellHomeGenreImageBinding
import com.lorvibex.library.ViewDataBindingItem

/**
 * The id is item.hashCode() widened to Long, so equal items always get the same id.
 */
class Genre(val item: Item) : ViewDataBindingItem<CellHomeGenreImageBinding>(item.hashCode().toLong()) {

    companion object {}

    override fun getLayout(): Int {
        return R.layout.cell_home_genre_image
    }

    override fun isSameAs(otherItem: com.xwray.groupie.Item<*>): Boolean {
        return otherItem is Genre && item == otherItem.item
    }

    override fun bind(viewBinding: CellHomeGenreImageBinding, position: Int) {
        viewBinding.setItem(item)
    }

    override fun isClickable(): Boolean {
        return true
    }

    data class Item(
        val id: Int,
        @field:Bindable
        val imageUrl: String,
        val name: String,
        val backgroundColor: String,
        val position: Int,
        val textColor: String,
        val freemiumOnboardingBookTitleImages: List<String>?,
    ) : BaseObservable() {

        /**
         * Compares all seven fields, including position and the nullable title image list. It
         * gives the same result as a data class equals over these fields.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Item) return false

            return imageUrl == other.imageUrl
                    && id == other.id
                    && name == other.name
                    && backgroundColor == other.backgroundColor
                    && textColor == other.textColor
                    && position == other.position
                    && freemiumOnboardingBookTitleImages == other.freemiumOnboardingBookTitleImages
        }

        /**
         * Folds the fields in with the multiplier 31, in the same order equals checks them. A null
         * title image list adds 0. For example, with id 3 and an imageUrl hash h, the result after
         * the second step is 31*h+3.
         */
        override fun hashCode(): Int {
            var result = imageUrl.hashCode()
            result = 31 * result + id
            result = 31 * result + name.hashCode()
            result = 31 * result + backgroundColor.hashCode()
            result = 31 * result + textColor.hashCode()
            result = 31 * result + position
            result = 31 * result + (freemiumOnboardingBookTitleImages?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Item(imageUrl=$imageUrl, id=$id, name=$name, backgroundColor=$backgroundColor, " +
                    "textColor=$textColor, position=$position, " +
                    "freemiumOnboardingBookTitleImages=$freemiumOnboardingBookTitleImages)"
        }
    }
}
