/*
 * Shows a promotion tag labelled with the localized new-volume text string.
 */
package com.lorvibex.presentation.store.common.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.lorvibex.R

@Composable
fun NewVolumeTag() {
    PromotionTagItem(text = stringResource(id = R.string.new_volume_tag))
}
