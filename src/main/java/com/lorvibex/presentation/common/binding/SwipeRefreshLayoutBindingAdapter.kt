/*
 * Binding adapter that sets a SwipeRefreshLayout's progress spinner to one color, passed as a
 * color int.
 */
package com.lorvibex.presentation.common.binding

import androidx.databinding.BindingAdapter
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

object SwipeRefreshLayoutBindingAdapter {
    @BindingAdapter("colorSchemeColor")
    @JvmStatic
    fun setColorSchemeColor(swipeRefreshLayout: SwipeRefreshLayout, color: Int) {
        swipeRefreshLayout.apply {
            setColorSchemeColors(color)
        }
    }
}
