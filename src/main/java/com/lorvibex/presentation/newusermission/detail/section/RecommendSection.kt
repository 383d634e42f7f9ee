/*
 * Renders a full-width, horizontally centered column with a decorative recommendation image above
 * a wide pill-shaped button, and passes the caller's click handler straight through to that
 * button. The button is given no content of its own. Its look comes only from its container color,
 * its 3dp surface-colored border and its 50dp corner radius.
 */
package com.lorvibex.presentation.newusermission.detail.section

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.lorvibex.R
import com.lorvibex.presentation.common.compose.ds.color.SemanticColor

@Composable
fun RecommendSection(onClick: () -> Unit) {
  Column(
    modifier = Modifier.fillMaxWidth(),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    Image(painter = painterResource(id = R.drawable.ic_recommend), contentDescription = null)
    Spacer(modifier = Modifier.height(12.dp))
    RecommendButton(
      onClick = onClick,
    )
  }
}

@Composable
private fun RecommendButton(
  modifier: Modifier = Modifier,
  onClick: () -> Unit,
) {
  // Modifier order matters here. widthIn caps the button at 460dp before fillMaxWidth takes the
  // space that is available. The padding is then applied inside that width, so the visible button
  // is at most 460 - 2×60 = 340dp wide, and on a 360dp-wide screen it is 240dp.
  Button(
    modifier = modifier
      .widthIn(max = 460.dp)
      .fillMaxWidth()
      .padding(horizontal = 60.dp),
    onClick = onClick,
    contentPadding = PaddingValues(vertical = 16.dp),
    shape = RoundedCornerShape(50.dp),
    border = BorderStroke(3.dp, SemanticColor.surface),
    colors = ButtonDefaults.buttonColors(
      containerColor = SemanticColor.NewUserMissionDetail.recommendButton,
    ),
    content = {},
  )
}
