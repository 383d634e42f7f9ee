/*
 * Helpers for plain Views: a data-binding "visible" attribute and a rounded-corner clip.
 */
package com.lorvibex.presentation.common.binding

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import androidx.databinding.BindingAdapter

object ViewBindingAdapter {
    @BindingAdapter(value = ["visible"])
    @JvmStatic
    fun setVisible(view: View, visible: Boolean) {
        // false gives GONE, so the view also frees its layout space.
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    @JvmStatic
    fun setCornerRadius(view: View, radius: Float) {
        view.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                // Width and height are read each time the outline is asked for, so it follows size
                // changes. radius is in pixels.
                outline.setRoundRect(0, 0, view.width, view.height, radius)
            }
        }
        view.clipToOutline = true
    }
}
