/*
 * Text view that shows a comic's rank number but stays blank for the top three ranks.
 */
package com.lorvibex.presentation.free.rankings

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class ComicRankTextView
    @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : AppCompatTextView(context, attrs, defStyleAttr) {
    fun setRank(rank: Int) {
        // Rank 3 shows nothing and rank 4 shows "4"; zero or negative ranks are also blank.
        val rankString = if (rank <= 3) "" else rank.toString()
        text = rankString
    }
}
