package com.lorvibex.presentation.home

import android.view.View
import android.widget.ImageView
import androidx.databinding.BaseObservable
import com.lorvibex.R
import com.lorvibex.databinding.CellHomeTitlePreviewBinding
import com.lorvibex.library.ViewDataBindingItem
import com.xwray.groupie.viewbinding.GroupieViewHolder

/**
 * The stable id comes from item.hashCode(). Item is a data class, so items with equal field values
 * get the same id.
 */
class TitlePreview(
    val item: Item,
) : ViewDataBindingItem<CellHomeTitlePreviewBinding>(item.hashCode().toLong()) {

    override fun getLayout(): Int = R.layout.cell_home_title_preview

    /**
     * Two previews match only when all five Item fields are equal.
     */
    override fun isSameAs(other: com.xwray.groupie.Item<*>): Boolean =
        other is TitlePreview && item == other.item

    override fun isClickable(): Boolean = true

    /**
     * 画像をロードするローダーを保持
     */
    private var imageUrlsLoader: ImageUrlsLoader? = null

    override fun bind(viewBinding: CellHomeTitlePreviewBinding, position: Int) {
        // The title is bound here, and this item's URLs go to the loader that createViewHolder
        // kept on the image, so a reused holder shows this item's images, from the first URL.
        with(viewBinding) {
            textTitle.text = item.title
            (image.getTag(R.id.image) as? ImageUrlsLoader)?.update(item.imageUrls)
        }
    }

    override fun createViewHolder(itemView: View): GroupieViewHolder<CellHomeTitlePreviewBinding> {
        // The loader belongs to the holder's image view, where bind finds it for each item bound.
        imageUrlsLoader = itemView
            .findViewById<ImageView>(R.id.image)
            .let { image ->
                ImageUrlsLoader(
                    context = itemView.context,
                    imageView = image,
                ).also { image.setTag(R.id.image, it) }
            }
        return super.createViewHolder(itemView)
    }

    data class Item(
        val title: String,
        val imageUrls: List<String>,
        val key: String,
        val trackingId: String,
        val position: Int,
    ) : BaseObservable()

    companion object
}
