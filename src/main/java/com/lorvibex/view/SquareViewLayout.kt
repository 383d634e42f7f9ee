/*
 * A FrameLayout that always measures itself as a square whose side equals the width it would
 * otherwise take.
 */
package com.lorvibex.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
class SquareViewLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The height is replaced after children are measured; a width of 300 px gives 300 x 300
        // whatever height spec arrives.
        setMeasuredDimension(measuredWidth, measuredWidth)
    }
}
