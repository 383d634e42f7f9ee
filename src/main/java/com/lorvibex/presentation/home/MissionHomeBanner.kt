package com.lorvibex.presentation.home

import com.lorvibex.R
import com.lorvibex.databinding.CellHomeMissionBannerBinding
import com.lorvibex.library.ViewDataBindingItem
import com.xwray.groupie.Item

class MissionHomeBanner(
    private val imageUrl: String,
    private val onClicked: () -> Unit,
) : ViewDataBindingItem<CellHomeMissionBannerBinding>(0L) {
    override fun getLayout(): Int = R.layout.cell_home_mission_banner

    /**
     * Every instance has id 0; a changed imageUrl counts as new content and rebinds the cell, a
     * changed onClicked alone does not.
     */
    override fun hasSameContentAs(other: Item<*>): Boolean = other is MissionHomeBanner && other.imageUrl == imageUrl

    override fun bind(viewBinding: CellHomeMissionBannerBinding, position: Int) {
        viewBinding.missionBannerComposeView.imageUrl = imageUrl
        viewBinding.missionBannerComposeView.onClicked = onClicked
    }
}
