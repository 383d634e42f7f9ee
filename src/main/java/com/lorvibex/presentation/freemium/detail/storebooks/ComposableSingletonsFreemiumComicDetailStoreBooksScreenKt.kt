package com.lorvibex.presentation.freemium.detail.storebooks

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.lorvibex.R

/**
 * Each lambda is built once, when this object first initializes, so callers always get the same
 * instance for a given slot.
 */
object ComposableSingletonsFreemiumComicDetailStoreBooksScreenKt {

    // Content of the button that sorts the store books in ascending order.
    val orderByAscButtonContent: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.freemium_detail_episodes_order_by_asc),
            fontSize = 11.sp,
            fontWeight = FontWeight.Bold, // obfuscated `s`; Bold as in the episodes order buttons (guess)
        )
    }

    // Content of the button that sorts the store books in descending order.
    val orderByDescButtonContent: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.freemium_detail_store_book_order_by_desc),
            fontSize = 11.sp,
            fontWeight = FontWeight.Bold, // obfuscated `s`; Bold as in the episodes order buttons (guess)
        )
    }

    // Screen with the preview state and no-op click handlers.
    val screenPreview: @Composable () -> Unit = {
        FreemiumComicDetailStoreBooksScreen(sampleUiState, {}, {})
    }
}
