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
     * Every instance has id 0 and counts as the same content, so a changed imageUrl or onClicked
     * alone does not rebind the cell.
     */
    override fun hasSameContentAs(other: Item<*>): Boolean = other is MissionHomeBanner

    override fun bind(viewBinding: CellHomeMissionBannerBinding, position: Int) {
        viewBinding.missionBannerComposeView.imageUrl = imageUrl
        viewBinding.missionBannerComposeView.onClicked = onClicked
    }
}
