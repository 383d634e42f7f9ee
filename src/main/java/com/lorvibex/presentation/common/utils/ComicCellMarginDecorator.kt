package com.lorvibex.presentation.common.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lorvibex.R

/**
 * Spaces the cells of a comic grid: half of margin_small on every side of each cell, so
 * neighbouring cells are margin_small apart.
 */
class ComicCellMarginDecorator : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val half = view.resources.getDimensionPixelSize(R.dimen.margin_small) / 2
        outRect.set(half, half, half, half)
    }
}
