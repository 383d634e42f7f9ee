/*
 * Builds the viewer's bottom bar in code as one horizontal row of four children, added in a fixed
 * order: page text, seek bar, mode button, menu button. Each method forwards to exactly one child,
 * so callers never reach the child views and the seek bar's state lives only in that SeekBar.
 */
package com.bridevel.viewer

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import viewer.DisplayModeIcon

/**
 * The viewer's bottom bar: page text ("3/120"), the page seek bar, and the display-mode and menu
 * buttons. Built in code, since access_store_viewer.xml declares only this view.
 */
class BrideVelFooter @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val pageText = TextView(context)
    private val seekBar = SeekBar(context)
    private val modeButton = ImageButton(context)
    private val menuButton = ImageButton(context)

    init {
        orientation = HORIZONTAL
        addView(pageText)
        // Width 0 with weight 1 gives the seek bar whatever width the page text and the two
        // buttons leave over.
        addView(seekBar, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(modeButton)
        addView(menuButton)
    }

    fun setPageText(text: String) {
        pageText.text = text
    }

    fun getSeekBarProgress(): Int = seekBar.progress

    fun setSeekBarProgress(progress: Int) {
        seekBar.progress = progress
    }

    fun setSeekBarMax(max: Int) {
        seekBar.max = max
    }

    /**
     * Takes a View layout direction constant; right-to-left mirrors the bar, so progress grows
     * from the right edge.
     */
    fun setSeekBarDirection(layoutDirection: Int) {
        seekBar.layoutDirection = layoutDirection
    }

    fun setOnSeekBarChangeListener(listener: SeekBar.OnSeekBarChangeListener) {
        seekBar.setOnSeekBarChangeListener(listener)
    }

    /**
     * Only the icon's color is used, as a plain background; no image is set on the button.
     */
    fun setModeButtonBackground(icon: DisplayModeIcon) {
        modeButton.setBackgroundColor(icon.color)
    }

    fun setModeButtonVisibility(visibility: Int) {
        modeButton.visibility = visibility
    }

    fun setModeButtonClickListener(listener: OnClickListener) {
        modeButton.setOnClickListener(listener)
    }

    fun setMenuButtonClickListener(listener: OnClickListener) {
        menuButton.setOnClickListener(listener)
    }
}
