/*
 * Draws a 44.dp-high, full-width yellow button that centers an 18.dp icon, a 5.dp gap and a
 * medium-weight label in one row. onClick defaults to an empty lambda, so the preview at the end
 * can call the button with no arguments. The icon and text colors come from resources, and only
 * the button background is set explicitly.
 */
package com.lorvibex.presentation.freemium.detail.detail.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lorvibex.R

@Composable
fun BulkPurchaseButton(
  modifier: Modifier = Modifier,
  onClick: () -> Unit = {},
) {
  // The fixed 44.dp height and full width are chained after the caller's modifier rather than
  // replacing it.
  Button(
    modifier = modifier
      .height(44.dp)
      .fillMaxWidth(),
    onClick = onClick,
    elevation = ButtonDefaults.elevation(defaultElevation = 0.dp),
    colors = ButtonDefaults.buttonColors(backgroundColor = colorResource(id = R.color.yellow_ffc300)),
  ) {
    Row(
      modifier = Modifier.fillMaxHeight(),
      horizontalArrangement = Arrangement.Center,
      verticalAlignment = Alignment.CenterVertically,
    ) {
      Image(
        modifier = Modifier
          .size(18.dp),
        painter = painterResource(id = R.drawable.icon_bulk_purchase),
        contentDescription = null,
      )
      // The 5.dp spacer separates the 18.dp icon from the label.
      Spacer(modifier = Modifier.width(5.dp))
      Text(
        fontSize = 15.sp,
        text = stringResource(id = R.string.detail_bulk_purchase),
        color = colorResource(id = R.color.text_highlighted01_daynightcommon),
        fontWeight = FontWeight.Medium,
      )
    }
  }
}

/**
 * The preview shows the button with its default modifier and a no-op click.
 */
@Preview
@Composable
private fun BulkPurchaseButtonPreview() {
  BulkPurchaseButton()
}
