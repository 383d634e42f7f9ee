/*
 * Renders the third step of the comeback mission achieve flow by filling the shared achieve dialog
 * with one full-width image. isCompleted picks that image and also becomes isReceived.
 * isRequestingReceiving is inverted into isEnabled, so the dialog is disabled while a request is
 * in progress, and every callback is forwarded unchanged.
 */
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
 * With all defaults, the dialog shows the not-received image, stays enabled and ignores every
 * click.
 */
@Composable
fun ComebackMissionAchieveStep3Dialog(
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
      val id = if (isCompleted) {
        // Both branches yield only a drawable id, so one Image call serves both states.
        R.drawable.comeback_mission_quest_received_3
      } else {
        R.drawable.comeback_mission_quest_not_received_3
      }
      val scale = ContentScale.FillWidth
      Image(
        painter = painterResource(id = id),
        contentDescription = null,
        modifier = Modifier.fillMaxWidth(),
        contentScale = scale,
      )
    },
  )
}

/**
 * The two previews render each isCompleted state, with every other argument left at its default.
 */
@Composable
@Preview(showBackground = true)
private fun ComebackMissionAchieveStep3DialogPreview() {
  ComebackMissionAchieveStep3Dialog(isCompleted = false)
}

@Composable
@Preview(showBackground = true)
private fun ComebackMissionAchieveStep3DialogReceivedPreview() {
  ComebackMissionAchieveStep3Dialog(isCompleted = true)
}
