/*
 * Shows a book title by hosting an Android TextView inflated from a caller-chosen layout, so the
 * title's styling comes from that XML rather than from Compose.
 */
package com.lorvibex.presentation.freemium.detail.store.component

import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.viewinterop.AndroidView

@Composable
fun StoreBookTitle(
    title: String,
    @LayoutRes layoutId: Int,
) {
    AndroidView(
        factory = remember(layoutId) {
            { context: Context ->
                // Inflates the given layout, which must be a TextView
                LayoutInflater.from(context)
                    .inflate(layoutId, null, false) as TextView
            }
        },
        update = remember(title) {
            { textView: TextView ->
                textView.text = title
            }
        },
    )
}
