/*
 * Draws a horizontal divider above each RecyclerView item that a caller-supplied predicate picks
 * by adapter position. getItemOffsets reserves a top gap as tall as the drawable's intrinsic
 * height for those items. onDraw then paints the drawable into that gap across the parent's padded
 * width. Both methods ask the same provider, so the gaps and the drawn dividers match.
 */
package com.lorvibex.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View

import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView

import com.lorvibex.R

class DividerDecoration(
    context: Context,
    private val positionProvider: DividerPositionProvider,
) : RecyclerView.ItemDecoration() {

    /**
     * The result is nullable; each use falls back to zero height or skips drawing when it is null.
     */
    private val divider = ResourcesCompat.getDrawable(context.resources, R.drawable.common_divider, null)

    /**
     * Reused for every child in onDraw, so no Rect is allocated per frame.
     */
    private val bounds = Rect()

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        val position = parent.getChildAdapterPosition(view)
        // Views with no adapter position, such as ones being removed, get no offset.
        if (position != RecyclerView.NO_POSITION && positionProvider.shouldDivide(position)) {
            outRect.set(0, divider?.intrinsicHeight ?: 0, 0, 0)
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val paddingLeft = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        val childCount = parent.childCount

        (0 until childCount).forEach { index ->
            val child = parent.getChildAt(index)
            val position = parent.getChildAdapterPosition(child)
            if (position != RecyclerView.NO_POSITION && positionProvider.shouldDivide(position)) {
                // These bounds include the decoration offset, so bounds.top is the top of the
                // reserved gap.
                parent.getDecoratedBoundsWithMargins(child, bounds)
                // Adding the translation keeps the divider moving with its child during item
                // animations.
                val top = bounds.top + Math.round(ViewCompat.getTranslationY(child))
                val bottom = top + (divider?.intrinsicHeight ?: 0)
                divider?.setBounds(paddingLeft, top, right, bottom)
                divider?.draw(canvas)
            }
        }
    }

    fun interface DividerPositionProvider {
        fun shouldDivide(position: Int): Boolean
    }
}
