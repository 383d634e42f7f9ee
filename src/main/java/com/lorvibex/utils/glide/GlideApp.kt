package com.lorvibex.utils.glide

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager

/**
 * The entry point Glide's annotation processor generates for GlideModule (no processor runs in this
 * build): it hands on to Glide, which applies GlideModule's options.
 */
object GlideApp {
    @JvmStatic
    fun with(context: Context): RequestManager = Glide.with(context)

    @JvmStatic
    fun with(view: View): RequestManager = Glide.with(view)

    @JvmStatic
    fun with(fragment: Fragment): RequestManager = Glide.with(fragment)
}

typealias GlideRequest<T> = RequestBuilder<T>
