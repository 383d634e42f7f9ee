/*
 * Binding adapters that let layouts set an ImageView's picture from a URL, a drawable resource or
 * a tint. A URL request goes through the app's Glide entry point with one sizing mode and optional
 * placeholder and error drawables.
 */
package com.lorvibex.presentation.common.binding

import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.databinding.BindingAdapter
import com.lorvibex.utils.glide.GlideApp
import com.lorvibex.utils.glide.resize

object ImageViewBindingAdapter {
    @BindingAdapter(
        value = ["url", "placeholder", "error", "sizeWidth", "sizeHeight", "fitCenter"],
        requireAll = false
    )
    @JvmStatic
    fun setImageUrl(
        view: ImageView,
        url: String? = null,
        placeholder: Drawable?,
        error: Drawable?,
        sizeWidth: Float?,
        sizeHeight: Float?,
        fitCenter: Boolean = false
    ) {
        // A null or blank URL starts no Glide request and shows the error drawable directly; if
        // that is also null, the image is cleared.
        if (url.isNullOrBlank()) {
            view.setImageDrawable(error)
            return
        }

        GlideApp.with(view).load(url).apply {
            // Only the first matching branch applies, so width wins over height and both win over
            // fitCenter; centerCrop is the default. For example, sizeWidth 120.7f gives
            // resize(120, 0), because toInt truncates.
            when {
                sizeWidth != null -> {
                    resize(sizeWidth.toInt(), 0)
                }
                sizeHeight != null -> {
                    resize(0, sizeHeight.toInt())
                }
                fitCenter -> {
                    fitCenter()
                }
                else -> {
                    centerCrop()
                }
            }

            // Placeholder and error are applied only when non-null, so an unset attribute leaves
            // Glide's defaults.
            if (error != null) error(error)
            if (placeholder != null) placeholder(placeholder)
        }.into(view)
    }

    @BindingAdapter("srcRes")
    @JvmStatic
    fun setSrcRes(view: ImageView, @DrawableRes drawableRes: Int) {
        // A resource id of 0 means no drawable, so the image is cleared instead of being looked
        // up.
        if (drawableRes != 0) {
            view.setImageResource(drawableRes)
        } else {
            view.setImageDrawable(null)
        }
    }

    @BindingAdapter("tintColor")
    @JvmStatic
    fun setTintColor(view: ImageView, colorRes: Int) {
        // The value is used directly as a color int; with SRC_ATOP it is painted only where the
        // drawable is opaque, so the icon keeps its shape.
        view.setColorFilter(colorRes, PorterDuff.Mode.SRC_ATOP)
    }
}
