/*
 * Draws a tinted book icon inside a line of text, centered on the line's height rather than
 * sitting on the baseline. getDrawable loads the icon, tints it and sizes it to a fixed height
 * while keeping its aspect ratio. getCachedDrawable keeps that result behind a weak reference, so
 * draw reuses it until the system reclaims it. Any failure while loading yields null, and draw
 * then draws nothing.
 */
package com.lorvibex.presentation.store.bookshelf.top

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.DynamicDrawableSpan
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.lorvibex.R
import java.lang.ref.WeakReference

internal class AddImageSpan(
    private val context: Context,
) : DynamicDrawableSpan(DynamicDrawableSpan.ALIGN_BASELINE) {

    /**
     * Held weakly so the drawable can be reclaimed; when that happens, getCachedDrawable builds it
     * again through getDrawable.
     */
    private var drawableRef: WeakReference<Drawable>? = null

    private fun getCachedDrawable(): Drawable? {
        val wr = drawableRef
        var d: Drawable? = null

        if (wr != null) d = wr.get()

        if (d == null) {
            d = drawable
            drawableRef = WeakReference(d)
        }

        return d
    }

    override fun draw(
        canvas: Canvas, text: CharSequence?, start: Int, end: Int,
        x: Float, top: Int, y: Int, bottom: Int, paint: Paint,
    ) {
        val b = getCachedDrawable() ?: return
        // Saving first lets restore undo the translation, so text drawn after the span is not
        // shifted; with top 0, bottom 60 and a 40px-tall icon, the icon is moved down 30 - 20 =
        // 10px.
        canvas.save()
        // 行の高さの中央に縦位置を合わせる
        canvas.translate(x, top + (bottom - top) / 2f - b.bounds.height() / 2f)
        b.draw(canvas)
        canvas.restore()
    }

    /**
     * runCatching turns any exception from the resource lookups into a null drawable.
     */
    override fun getDrawable(): Drawable? = runCatching {
        val drawable = ContextCompat.getDrawable(context, R.drawable.ic_book_blue)
            ?.apply {
                // Tint の色は bookshelf_icon_plus_color に寄せる
                DrawableCompat.setTintList(
                    this,
                    ResourcesCompat.getColorStateList(context.resources, R.color.bookshelf_icon_plus_color, null),
                )
            }
        if (drawable != null) {
            // Drawable の Size を指定
            val height = context.resources.getDimensionPixelSize(R.dimen.store_book_shelf_book_height)
            // The multiplication runs before the integer division, so an icon with intrinsic size
            // 24x32 at height 64 becomes 64 * 24 / 32 = 48 wide; an intrinsic height of 0 throws,
            // and runCatching then returns null.
            val width = height * drawable.intrinsicWidth / drawable.intrinsicHeight
            drawable.setBounds(0, 0, width, height)
        }
        drawable
    }.getOrNull()
}
