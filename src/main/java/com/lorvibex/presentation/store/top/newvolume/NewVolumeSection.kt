/*
 * A Groupie row that inflates the cell_new_volume layout. On bind it pushes its list and callbacks
 * into the embedded NewVolumeComposeView.
 */
package com.lorvibex.presentation.store.top.newvolume

import com.lorvibex.R
import com.lorvibex.databinding.CellNewVolumeBinding
import com.lorvibex.library.ViewDataBindingItem
import com.xwray.groupie.Item

class NewVolumeSection(
    private val newVolumes: List<NewVolume>,
    private val onArrowClicked: () -> Unit,
    private val onItemClicked: (NewVolume) -> Unit,
) : ViewDataBindingItem<CellNewVolumeBinding>() {

    override fun getLayout(): Int = R.layout.cell_new_volume

    override fun hasSameContentAs(other: Item<*>): Boolean {
        // Only the lists are compared, so two sections that differ only in their callbacks count
        // as the same content.
        return other is NewVolumeSection && newVolumes == other.newVolumes
    }

    /**
     * The row takes no Groupie click. Taps reach the caller through onItemClicked inside the
     * Compose content.
     */
    override fun isClickable(): Boolean = false

    override fun bind(viewBinding: CellNewVolumeBinding, position: Int) {
        // Each assignment writes Compose state, which triggers recomposition of the embedded view.
        viewBinding.newVolumeComposeView.newVolumes = newVolumes
        viewBinding.newVolumeComposeView.onArrowClicked = onArrowClicked
        viewBinding.newVolumeComposeView.onItemClicked = onItemClicked
    }

}
