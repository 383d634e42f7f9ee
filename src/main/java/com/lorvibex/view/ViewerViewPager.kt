package com.lorvibex.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class ViewerViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewPager(context, attrs) {

    /**
     * Only IllegalArgumentException is caught; other exceptions from ViewPager still propagate.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // An IllegalArgumentException from the default handling means the event is not intercepted
        try {
            return super.onInterceptTouchEvent(ev)
        } catch (e: IllegalArgumentException) {
            return false
        }
    }
}
