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
 * Step-two content for the shared achieve dialog. Only the image depends on isCompleted; the
 * enabled state and all three callbacks pass straight through. With the defaults, the dialog is
 * not completed, its button is enabled, and every click does nothing.
 */
@Composable
fun ComebackMissionAchieveStep2Dialog(
  isCompleted: Boolean = false,
  isRequestingReceiving: Boolean = false,
  onCloseButtonClick: () -> Unit = {},
  onReceiveCouponClick: () -> Unit = {},
  onMissionDetailLinkClick: () -> Unit = {},
) {
  ComebackMissionAchieveDialog(
    isReceived = isCompleted,
    isEnabled = !isRequestingReceiving,
    onCloseButtonClick = onCloseButtonClick,
    onReceiveCouponClick = onReceiveCouponClick,
    onMissionDetailLinkClick = onMissionDetailLinkClick,
    content = {
      val scale = ContentScale.FillWidth
      if (isCompleted) {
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
 * The two previews cover both isCompleted states.
 */
@Composable
@Preview(showBackground = true)
private fun ComebackMissionAchieveStep2DialogPreview() {
  ComebackMissionAchieveStep2Dialog(isCompleted = false)
}

@Composable
@Preview(showBackground = true)
private fun ComebackMissionAchieveStep2DialogReceivedPreview() {
  ComebackMissionAchieveStep2Dialog(isCompleted = true)
}
