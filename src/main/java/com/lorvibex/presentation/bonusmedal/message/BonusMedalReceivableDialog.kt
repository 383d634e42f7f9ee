package com.lorvibex.presentation.bonusmedal.message

import androidx.compose.runtime.Composable

@Composable
fun BonusMedalReceivableDialog(
    displayLandscapeSize: Boolean,
    useTabletSize: Boolean,
    uiState: BonusMedalReceivableDialogUiState,
    dismiss: () -> Unit,
    confirm: (key: String, title: String) -> Unit,
    commonClick: () -> Unit,
) {
    // Only the landscape layout receives useTabletSize, so the portrait layout never gets this flag.
    // Both layouts get the same state and callbacks, unchanged.
    if (displayLandscapeSize) {
        LandScapeBonusMedalReceiveMessage(
            uiState = uiState,
            isWideScreen = useTabletSize,
            onDismiss = dismiss,
            onReceiveClicked = confirm,
            onSubjectClicked = commonClick,
        )
    } else {
        PortraitBonusMedalReceiveMessage(
            uiState = uiState,
            onDismiss = dismiss,
            onReceiveClicked = confirm,
            onSubjectClicked = commonClick,
        )
    }

}
