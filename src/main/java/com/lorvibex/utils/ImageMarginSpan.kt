/*
 * Draws a drawable resource inline in text, optionally tinted and padded on its right by the
 * spacing_1x dimension, and centers it vertically in the line. getDrawable builds a new inset
 * drawable on each call. draw reaches that drawable through a weak-reference cache, so repeated
 * draws reuse it until it is collected.
 */
package com.lorvibex.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.graphics.drawable.InsetDrawable
import android.text.style.DynamicDrawableSpan
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.lorvibex.R
import java.lang.ref.WeakReference

class ImageMarginSpan(
    private val context: Context,
    private val resourceId: Int,
    private val tintColor: Int? = null,
) : DynamicDrawableSpan(DynamicDrawableSpan.ALIGN_BASELINE) {

    private var drawableRef: WeakReference<Drawable>? = null

    private fun getCachedDrawable(): Drawable? {
        val wr = drawableRef
        var d: Drawable? = null

        if (wr != null)
            d = wr.get()

        // Rebuilds and re-caches the drawable when nothing is cached yet or the cached one was
        // garbage-collected.
        if (d == null) {
            d = drawable
            drawableRef = WeakReference(d)
        }

        return d
    }

    override fun draw(
        canvas: Canvas,
        text: CharSequence?,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint,
    ) {
        val b = getCachedDrawable() ?: return

        // Save and restore keep the translation from leaking into later text drawing.
        canvas.save()

        // Line top plus the offset that centers the drawable in the line height, e.g. (40 - 24) / 2 = 8 px.
        val transY = top + (bottom - top) / 2f - b.bounds.height() / 2f

        canvas.translate(x, transY)
        b.draw(canvas)
        canvas.restore()
    }

    override fun getDrawable(): Drawable? {
        return try {
            val originalDrawable: Drawable? = ContextCompat.getDrawable(context, resourceId)
            if (originalDrawable != null && tintColor != null) {
                DrawableCompat.setTint(DrawableCompat.wrap(originalDrawable), tintColor)
            }
            val rightMargin = context.resources.getDimensionPixelSize(R.dimen.spacing_1x)
            val leftMargin = 0
            val topMargin = 0
            val bottomMargin = 0

            return InsetDrawable(
                originalDrawable,
                leftMargin,
                topMargin,
                rightMargin,
                bottomMargin
            ).apply {
                // Bounds use the intrinsic size, which includes the right inset, so the span's
                // measured width and the centering in draw both account for the margin.
                setBounds(0, 0, intrinsicWidth, intrinsicHeight)
            }
        } catch (e: Throwable) {
            null
        }
    }
}
