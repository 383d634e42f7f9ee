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
        // Only the title is bound here. The image is driven by the loader set up in
        // createViewHolder.
        with(viewBinding) {
            textTitle.text = item.title
        }
    }

    override fun createViewHolder(itemView: View): GroupieViewHolder<CellHomeTitlePreviewBinding> {
        // No loader is created for an empty URL list. Otherwise playback starts from the first
        // URL.
        if (item.imageUrls.isNotEmpty()) {
            imageUrlsLoader = itemView
                .findViewById<ImageView>(R.id.image)
                .let { image ->
                    ImageUrlsLoader(
                        context = itemView.context,
                        imageView = image,
                        imageUrls = item.imageUrls,
                    )
                }
                .apply {
                    start(0, item.imageUrls)
                }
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
