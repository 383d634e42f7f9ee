/*
 * Gives Groupie items that use data-binding layouts a shared base. initializeViewBinding binds the
 * item view through DataBindingUtil. bind then runs executePendingBindings after the item's data
 * is applied, so the row shows its values straight away.
 */
package com.lorvibex.library

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.xwray.groupie.OnItemClickListener
import com.xwray.groupie.OnItemLongClickListener
import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.viewbinding.GroupieViewHolder

abstract class ViewDataBindingItem<T : ViewDataBinding>(id: Long = 0) :
    BindableItem<T>(id) {
    override fun bind(
        viewHolder: GroupieViewHolder<T>,
        position: Int,
        payloads: MutableList<Any>,
        onItemClickListener: OnItemClickListener?,
        onItemLongClickListener: OnItemLongClickListener?,
    ) {
        super.bind(viewHolder, position, payloads, onItemClickListener, onItemLongClickListener)
        // Applies pending binding changes now instead of on the next frame, so a recycled row
        // never displays the previous item's values.
        viewHolder.binding.executePendingBindings()
    }

    /**
     * DataBindingUtil.bind returns null when the view's layout is not a data-binding layout, and
     * that case throws IllegalArgumentException.
     */
    @Suppress("UNCHECKED_CAST")
    final override fun initializeViewBinding(view: View): T =
        DataBindingUtil.bind<T>(view)
            ?: throw IllegalArgumentException("不正なViewBindingクラスです")
}
