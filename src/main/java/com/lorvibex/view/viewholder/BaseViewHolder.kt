/*
 * Base for RecyclerView holders that inflate their own item view from a layout id and bind items
 * of type T. Subclasses implement bind and may override the attach and detach hooks, which do
 * nothing here. The companion builds the view before the holder exists and can wrap it in a
 * clickable frame that draws a foreground.
 */
package com.lorvibex.view.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.lorvibex.R

abstract class BaseViewHolder<T> @JvmOverloads constructor(parent: ViewGroup, layoutId: Int, withForeground: Boolean = false) :
    RecyclerView.ViewHolder(
        createView(
            parent,
            layoutId,
            withForeground
        )
    ) {

    open fun onAttachedToWindow() {}
    open fun onDetachedFromWindow() {}

    abstract fun bind(item: T)

    companion object {
        private fun createView(parent: ViewGroup, layoutId: Int, withForeground: Boolean): View {
            val inflater = LayoutInflater.from(parent.context)
            // With attachToRoot set to false, parent only supplies layout params, and RecyclerView
            // adds the view itself.
            val itemView = inflater.inflate(layoutId, parent, false)
            return if (withForeground) {
                // Wrap the item in a clickable frame that draws the foreground drawable
                val layout = FrameLayout(parent.context)
                layout.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                layout.addView(itemView)
                layout.isClickable = true
                layout.foreground = ResourcesCompat.getDrawable(parent.resources, R.drawable.clickable, null)
                layout
            } else {
                itemView
            }
        }
    }
}
