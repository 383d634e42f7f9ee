/*
 * A LinearLayout showing coin and point counts with a tappable coin icon; callers push counts
 * through setState and register the icon's action.
 */
package com.lorvibex.presentation.store.common

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.lorvibex.R

class StoreFooterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Kotlin runs init and property initializers in declaration order. Inflating here first means
     * the child views exist when the findViewById lookups below run.
     */
    init {
        View.inflate(context, R.layout.store_footer_view, this)
    }

    private val purchaseCoinIcon: ImageView = findViewById(R.id.purchaseCoinIcon)
    private val coinCountText: TextView = findViewById(R.id.coinCountText)
    private val pointCountText: TextView = findViewById(R.id.pointCountText)

    /**
     * Each call replaces the icon's previous click listener.
     */
    fun setOnPurchaseCoinIconClicked(onClicked: () -> Unit) {
        purchaseCoinIcon.setOnClickListener { onClicked() }
    }

    fun setState(state: StoreFooterState) {
        coinCountText.text = state.coinCount.toString()
        pointCountText.text = state.pointCount.toString()
    }
}
