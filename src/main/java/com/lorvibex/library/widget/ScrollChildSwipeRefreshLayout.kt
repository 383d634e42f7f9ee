/*
 * A SwipeRefreshLayout that decides whether the refresh pull is allowed by checking an assigned
 * view rather than its direct child.
 */
package com.lorvibex.library.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class ScrollChildSwipeRefreshLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SwipeRefreshLayout(context, attrs) {

    var scrollUpChild: View? = null

    override fun canChildScrollUp(): Boolean {
        // If scrollUpChild is null, the default check applies; direction -1 asks whether the view
        // can still scroll up, which blocks the pull.
        val view = scrollUpChild ?: return super.canChildScrollUp()
        return view.canScrollVertically(-1)
    }
}
