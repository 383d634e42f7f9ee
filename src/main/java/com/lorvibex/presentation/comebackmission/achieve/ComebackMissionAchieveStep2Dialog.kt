package com.lorvibex.presentation.comebackmission.achieve

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import com.lorvibex.R
import com.lorvibex.presentation.comebackmission.achieve.section.ComebackMissionAchieveDialog

/**
 * Step-two content for the shared achieve dialog. Only the image depends on isReceived; the
 * enabled state and all three callbacks pass straight through. With the defaults, the dialog is
 * neither received nor enabled, and every click does nothing.
 */
@Composable
fun ComebackMissionAchieveStep2Dialog(
  isReceived: Boolean = false,
  isEnabled: Boolean = false,
  onClick1: () -> Unit = {},
  onClick2: () -> Unit = {},
  onClick3: () -> Unit = {},
) {
  ComebackMissionAchieveDialog(
    isReceived = isReceived,
    isEnabled = isEnabled,
    onClick1 = onClick1,
    onClick2 = onClick2,
    onClick3 = onClick3,
    content = {
      val scale = ContentScale.FillWidth
      if (isReceived) {
        // A null contentDescription makes the image decorative, so screen readers skip it.
        // FillWidth stretches it to the dialog width and keeps its aspect ratio.
        Image(
          painter = painterResource(id = R.drawable.comeback_mission_quest_received_2),
          contentDescription = null,
          modifier = Modifier.fillMaxWidth(),
          contentScale = scale,
        )
      } else {
        Image(
          painter = painterResource(id = R.drawable.comeback_mission_quest_not_received_2),
          contentDescription = null,
          modifier = Modifier.fillMaxWidth(),
          contentScale = scale,
        )
      }
    },
  )
}

/**
 * The two previews cover both isReceived states.
 */
@Composable
@Preview(showBackground = true)
private fun ComebackMissionAchieveStep2DialogPreview() {
  ComebackMissionAchieveStep2Dialog(isReceived = false)
}

@Composable
@Preview(showBackground = true)
private fun ComebackMissionAchieveStep2DialogReceivedPreview() {
  ComebackMissionAchieveStep2Dialog(isReceived = true)
}
