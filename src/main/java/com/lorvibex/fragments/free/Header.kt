/*
 * Header row that binds an optional image URL; its item id is the URL's hash, or 0 when null, and
 * equal URLs count as unchanged content during a Section diff.
 */
package com.lorvibex.fragments.free

import com.lorvibex.R
import com.lorvibex.databinding.CellFeatureHeaderBinding
import com.lorvibex.library.ViewDataBindingItem
import com.xwray.groupie.Item

class Header(
    private val imageUrl: String?
) : ViewDataBindingItem<CellFeatureHeaderBinding>(imageUrl.hashCode().toLong()) {

    override fun getLayout(): Int = R.layout.cell_feature_header

    override fun hasSameContentAs(other: Item<*>): Boolean =
        other is Header && (other.imageUrl == imageUrl)

    override fun bind(viewBinding: CellFeatureHeaderBinding, position: Int) {
        viewBinding.imageUrl = imageUrl
    }
}
