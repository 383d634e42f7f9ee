package com.bridevel.viewer

import android.content.Context
import android.util.AttributeSet
import android.widget.CheckBox
import android.widget.ImageButton
import android.widget.LinearLayout

/**
 * The viewer's top bar: a back button and the bookmark check of the current page. Built in code,
 * since access_store_viewer.xml declares only this view.
 */
class BrideVelHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val backButton = ImageButton(context)
    private val bookmarkButton = CheckBox(context)

    init {
        orientation = HORIZONTAL
        addView(backButton)
        addView(bookmarkButton)
    }

    fun getBookmarkCheck(): Boolean = bookmarkButton.isChecked

    fun setBookmarkCheck(checked: Boolean) {
        bookmarkButton.isChecked = checked
    }

    fun setBackButtonClickListener(listener: OnClickListener) {
        backButton.setOnClickListener(listener)
    }

    fun setBookmarkButtonClickListener(listener: OnClickListener) {
        bookmarkButton.setOnClickListener(listener)
    }
}
