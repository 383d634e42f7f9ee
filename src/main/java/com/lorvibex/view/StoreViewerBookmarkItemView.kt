/*
 * Restyles an inflated two-line row. It pads the row, sets the size and color of both texts, and
 * places them on one line, with the second pinned right and vertically centered and the first
 * filling the space to its left. The layout must contain android.R.id.text1 and text2, or the
 * styling calls fail.
 */
package com.lorvibex.view

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.TwoLineListItem
import androidx.core.content.ContextCompat
import com.lorvibex.R

class StoreViewerBookmarkItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TwoLineListItem(context, attrs, defStyleAttr) {

    override fun onFinishInflate() {
        super.onFinishInflate()
        val vm = resources.getDimensionPixelSize(R.dimen.dimen_16dp)
        val hm = resources.getDimensionPixelSize(R.dimen.dimen_12dp)
        // Left and right take the 12dp value, and top and bottom take the 16dp one.
        setPadding(hm, vm, hm, vm)
        val text1 = findViewById<TextView>(android.R.id.text1)
        val text2 = findViewById<TextView>(android.R.id.text2)
        text1.textSize = 15f
        text1.setTextColor(ContextCompat.getColor(context, R.color.gray_444444))
        val lp1 = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
        lp1.rightMargin = resources.getDimensionPixelSize(R.dimen.dimen_8dp)
        lp1.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE)
        // Because its width is MATCH_PARENT, this rule stretches text1 only up to text2's left
        // edge, minus the 8dp margin, so it never runs under text2.
        lp1.addRule(RelativeLayout.LEFT_OF, android.R.id.text2)
        text1.layoutParams = lp1
        text2.textSize = 14f
        text2.setTextColor(ContextCompat.getColor(context, R.color.gray_aaaaaa))
        val lp2 = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
        lp2.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE)
        lp2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE)
        text2.layoutParams = lp2
    }
}
