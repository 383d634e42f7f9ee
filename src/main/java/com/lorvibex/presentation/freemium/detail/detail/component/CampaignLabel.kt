/*
 * Shows the campaign label drawable as a plain image with no content description, sized and placed
 * only by the caller's modifier.
 */
package com.lorvibex.presentation.freemium.detail.detail.component

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.lorvibex.R

@Composable
fun CampaignLabel(
  modifier: Modifier = Modifier,
) {
  Image(
    modifier = modifier,
    painter = painterResource(id = R.drawable.campaign_label),
    contentDescription = null,
  )
}
