package com.lorvibex.view

import android.content.Context
import android.util.AttributeSet
import android.view.WindowInsets
import android.widget.FrameLayout

/*
 ** Passes the same window insets on to every child and returns them unconsumed.
 */
open class WindowInsetsFrameLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    override fun onApplyWindowInsets(insets: WindowInsets): WindowInsets {
        for (i in 0 until childCount) {
            // Every child gets the full insets, not what a previous sibling left, so overlapping
            // children can each apply them.
            getChildAt(i).dispatchApplyWindowInsets(insets)
        }
        return insets
    }
}
