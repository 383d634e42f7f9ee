/*
 * A FrameLayout subclass that overrides the size-change and draw hooks, calling the base
 * implementation first in each.
 */
package com.lorvibex.view

import android.graphics.Canvas
import android.widget.FrameLayout

class RoundClipFrameLayout protected constructor() : FrameLayout(
    null,
) {
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        throw NullPointerException()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawPath(null, null)
    }
}
