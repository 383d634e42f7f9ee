package com.lorvibex.presentation.bonusmedal.message

import androidx.compose.runtime.Composable

@Composable
fun BonusMedalReceivableDialog(
    isLandscape: Boolean,
    showSubject: Boolean,
    uiState: BonusMedalReceivableDialogUiState,
    onDismiss: () -> Unit,
    onReceiveClicked: (key: String, title: String) -> Unit,
    onSubjectClicked: () -> Unit,
) {
    // Only the landscape layout receives showSubject, so the portrait layout never gets this flag.
    // Both layouts get the same state and callbacks, unchanged.
    if (isLandscape) {
        LandScapeBonusMedalReceiveMessage(
            uiState = uiState,
            showSubject = showSubject,
            onDismiss = onDismiss,
            onReceiveClicked = onReceiveClicked,
            onSubjectClicked = onSubjectClicked,
        )
    } else {
        PortraitBonusMedalReceiveMessage(
            uiState = uiState,
            onDismiss = onDismiss,
            onReceiveClicked = onReceiveClicked,
            onSubjectClicked = onSubjectClicked,
        )
    }

}
