/*
 * Builds the header row for the other-volumes section, with a title and optional tags on the left
 * and a forward arrow on the right. OtherVolumesHeader passes the three tag flags straight to
 * TitleWithTag and wires the arrow's click to onClicked. No state is held here, so every change to
 * a flag comes from the caller through recomposition. The preview turns on every flag to show the
 * header at its widest.
 */
package com.lorvibex.presentation.store.detail.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lorvibex.R
import com.lorvibex.presentation.common.compose.LorviBexTheme
import com.lorvibex.presentation.common.compose.component.ForwardArrow
import com.lorvibex.presentation.store.common.component.CampaignTag
import com.lorvibex.presentation.store.common.component.DiscountTag
import com.lorvibex.presentation.store.common.component.NewVolumeTag

@Composable
fun OtherVolumesHeader(
    modifier: Modifier = Modifier,
    isNewVolume: Boolean,
    isDiscount: Boolean,
    isCampaign: Boolean,
    onClicked: () -> Unit,
) {
    Row(
        modifier = modifier.padding(start = 16.dp, end = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        TitleWithTag(
            modifier = Modifier.weight(1f),
            isNewVolume = isNewVolume,
            isDiscount = isDiscount,
            isCampaign = isCampaign,
        )
        ForwardArrow(
            modifier = Modifier.size(40.dp),
            onClick = onClicked,
        )
    }
}

@Composable
private fun TitleWithTag(
    modifier: Modifier = Modifier,
    isNewVolume: Boolean,
    isDiscount: Boolean,
    isCampaign: Boolean,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = stringResource(id = R.string.otherBooks),
            modifier = Modifier.padding(end = 8.dp),
            color = colorResource(id = R.color.common_black),
            fontSize = 18.sp,
        )
        // Each flag is checked on its own, so any mix of tags may show, always in the order
        // campaign, discount, new volume; with all flags false only the title is drawn.
        if (isCampaign) {
            CampaignTag()
        }
        if (isDiscount) {
            DiscountTag()
        }
        if (isNewVolume) {
            NewVolumeTag()
        }
    }
}

@Preview
@Composable
fun OtherVolumesHeaderPreview() {
    LorviBexTheme {
        OtherVolumesHeader(
            isNewVolume = true,
            isDiscount = true,
            isCampaign = true,
            onClicked = {},
        )
    }
}
