/*
 * Shows a promotion tag labelled with the localized free-promotion text string.
 */
package com.lorvibex.presentation.store.common.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.lorvibex.R

@Composable
fun FreeTag() {
    PromotionTagItem(text = stringResource(id = R.string.free_promotion_tag))
}
