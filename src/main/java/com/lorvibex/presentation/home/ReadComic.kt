/*
 * A clickable data-bound row for one previously read comic, showing its cover image and title. The
 * companion invoke lets callers write ReadComic(comic) with the domain model, which copies the
 * image url, key, revenue model type and title into the nested Item. The hash of that Item also
 * becomes the row's id.
 */
package com.lorvibex.presentation.home

import androidx.databinding.BaseObservable
import com.lorvibex.R
import com.lorvibex.databinding.CellHomeReadComicBinding
import com.lorvibex.domain.model.freemium.FreemiumReadComicWithUpdateInfo
import com.lorvibex.domain.model.freemium.RevenueModelType
import com.lorvibex.library.ViewDataBindingItem

internal class ReadComic(
    val item: Item,
) : ViewDataBindingItem<CellHomeReadComicBinding>(
    id = item.hashCode().toLong()
) {

    companion object {
        operator fun invoke(comic: FreemiumReadComicWithUpdateInfo): ReadComic {
            return ReadComic(
                item = Item(
                    imageUrl = comic.imageUrl,
                    key = comic.key,
                    revenueModelType = comic.revenueModelType,
                    title = comic.title,
                )
            )
        }
    }

    override fun isClickable(): Boolean = true

    data class Item(
        val imageUrl: String,
        val key: String,
        val revenueModelType: RevenueModelType?,
        val title: String,
    ) : BaseObservable()

    override fun getLayout(): Int = R.layout.cell_home_read_comic

    /**
     * Groupie's Item is written in full because the nested Item class shadows that name here. Any
     * other row type casts to null and so compares false.
     */
    override fun hasSameContentAs(other: com.xwray.groupie.Item<*>): Boolean =
        (other as? ReadComic)?.item == this.item

    override fun bind(viewBinding: CellHomeReadComicBinding, position: Int) {
        // Only the image url and title are bound. The key and revenue model type are carried in
        // the Item and take part in its equality.
        viewBinding.imageUrl = item.imageUrl
        viewBinding.title = item.title
    }
}
