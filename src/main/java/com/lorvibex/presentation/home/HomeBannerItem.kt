/*
 * Draws one home banner image and passes the banner entity to the supplied callback when the image
 * is tapped.
 */
package com.lorvibex.presentation.home

import android.view.View
import com.lorvibex.R
import com.lorvibex.data.entity.v2.HomeBannersEntity
import com.lorvibex.databinding.CellHomeBannerBinding
import com.lorvibex.library.ViewDataBindingItem
import com.xwray.groupie.Item

class HomeBannerItem(
    private val homeBanner: HomeBannersEntity,
    private val onItemClicked: (HomeBannersEntity) -> Unit,
) : ViewDataBindingItem<CellHomeBannerBinding>(0L) {

    override fun getLayout(): Int = R.layout.cell_home_banner

    override fun isClickable(): Boolean = true

    /**
     * Identity is the banner name, while content is full entity equality. A banner with the same
     * name but changed fields is therefore rebound in place.
     */
    override fun isSameAs(other: Item<*>): Boolean {
        return other is HomeBannerItem && homeBanner.name == other.homeBanner.name
    }

    override fun hasSameContentAs(other: Item<*>): Boolean {
        return other is HomeBannerItem && this.homeBanner == other.homeBanner
    }

    override fun bind(viewBinding: CellHomeBannerBinding, position: Int) {
        viewBinding.imageUrl = homeBanner.imageUrl
        // The listener is set on every bind, which replaces the one from an earlier bind of a
        // recycled view.
        viewBinding.image.setOnClickListener { view: View ->
            handleBannerClick(this, view)
        }
    }

    companion object {
        @JvmStatic
        fun handleBannerClick(item: HomeBannerItem, view: View) {
            item.onItemClicked.invoke(item.homeBanner)
        }
    }
}
