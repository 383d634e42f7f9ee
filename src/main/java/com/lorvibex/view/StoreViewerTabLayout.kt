/*
 * A TabLayout that adds no behavior and only exposes the standard view constructors.
 */
package com.lorvibex.view

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.tabs.TabLayout

class StoreViewerTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TabLayout(context, attrs, defStyleAttr)
