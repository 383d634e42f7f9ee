/*
 * Renders a compact text button whose enabled state, label and horizontal padding all follow the
 * single canReceive flag. The caller supplies the modifier and click handler. While canReceive is
 * false the button is disabled, shows the disabled colors and does not fire onClick.
 */
package com.lorvibex.presentation.freemium.detail.detail.component

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lorvibex.R

@Composable
fun BonusMedalReceiveButton(
  modifier: Modifier,
  canReceive: Boolean,
  onClick: () -> Unit,
) {
  // With canReceive true each side gets 16.dp of padding, and with false it gets 8.dp; vertical
  // padding is always zero.
  val horizontalPadding = if (canReceive) 16.dp else 8.dp
  TextButton(
    modifier = modifier,
    onClick = onClick,
    enabled = canReceive,
    elevation = ButtonDefaults.elevation(defaultElevation = 0.dp),
    colors = ButtonDefaults.buttonColors(
      backgroundColor = colorResource(id = R.color.brown_3D1100),
      contentColor = colorResource(id = R.color.white),
      disabledBackgroundColor = colorResource(id = R.color.brown_8A6C64),
      disabledContentColor = colorResource(id = R.color.white_f2edea),
    ),
    contentPadding = PaddingValues(horizontal = horizontalPadding, vertical = 0.dp),
  ) {
    // The label is read inside the button content, so it switches between the receive and complete
    // strings whenever canReceive changes.
    val text = if (canReceive) {
      stringResource(id = R.string.detail_bonus_medal_receive)
    } else {
      stringResource(id = R.string.detail_bonus_medal_complete)
    }
    Text(
      fontSize = 12.sp,
      text = text,
      fontWeight = FontWeight.Bold,
    )
  }
}
