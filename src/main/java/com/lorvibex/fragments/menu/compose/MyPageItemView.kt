/*
 * Hosts MyPageItem inside a classic Android View, so that XML layouts or View code can show it.
 */
package com.lorvibex.fragments.menu.compose

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import kotlin.jvm.JvmOverloads

class MyPageItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
) : AbstractComposeView(context, attrs, 0) {
    /**
     * Each property is backed by Compose state, so assigning it from View code makes Content
     * recompose with the new value.
     */
    var itemState by mutableStateOf(ItemState())
    var onSpMedalGetClicked by mutableStateOf(
        value = {},
    )
    var onCoinPurchaseClicked by mutableStateOf(
        value = {},
    )

    @Composable
    override fun Content() {
        MyPageItem(itemState, onSpMedalGetClicked, onCoinPurchaseClicked)
    }
}
