/*
 * A seek bar that always reports right-to-left layout direction, whatever the locale, so its
 * progress runs from the right.
 */
package com.lorvibex.view

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.R
import androidx.appcompat.widget.AppCompatSeekBar

class ReversedSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatSeekBar(context, attrs, R.attr.seekBarStyle) {

    override fun getLayoutDirection(): Int = LAYOUT_DIRECTION_RTL
}
