/*
 * Inflates the layout against the parent without attaching it, then binds the item view through
 * DataBindingUtil and exposes the typed binding.
 */
package com.lorvibex.presentation.common.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

open class BindingViewHolder<T : ViewDataBinding>(
    parent: ViewGroup,
    @LayoutRes
    layout: Int
) : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(layout, parent, false)) {
    /**
     * requireNotNull throws IllegalArgumentException if bind returns null, so binding is never
     * null after construction.
     */
    val binding: T = requireNotNull(DataBindingUtil.bind<T>(itemView))
}
