/*
 * Shows a modal dialog with a title, a body text and a close button, stacked top to bottom. Both
 * the system dismiss request and the close button call the same onDismiss callback. The two
 * previews render it with the numbered condition strings and with the completion strings.
 */
package com.lorvibex.presentation.bonusmedal.receive.section

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.lorvibex.R
import com.lorvibex.presentation.bonusmedal.receive.component.BonusMedalConditionDialogCloseButton
import com.lorvibex.presentation.bonusmedal.receive.component.BonusMedalConditionDialogText
import com.lorvibex.presentation.bonusmedal.receive.component.BonusMedalConditionDialogTitle

@Composable
fun BonusMedalConditionDialog(
    title: String,
    text: String,
    properties: DialogProperties = DialogProperties(),
    onDismiss: () -> Unit,
) {
    // A back press or an outside tap, as far as properties allow, ends up in onDismiss. The dialog
    // stays on screen while it is composed, so the caller must stop composing it inside that
    // callback.
    Dialog(
        onDismissRequest = {
            onDismiss()
        },
        properties = properties,
    ) {
        // A plain Modifier is passed, so this Column sets no size, padding or background of its
        // own.
        Column(
            modifier = Modifier,
        ) {
            BonusMedalConditionDialogTitle(
                title = title,
            )
            BonusMedalConditionDialogText(
                text = text,
            )
            // The close button uses the same onDismiss as onDismissRequest, so every way of
            // closing reaches the caller through one path.
            BonusMedalConditionDialogCloseButton(
                onCloseRequest = { onDismiss() },
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
fun BonusMedalConditionDialogPreview() {
    val title = stringResource(R.string.bonus_medal_condition_dialog_title_1)
    val text = stringResource(R.string.bonus_medal_condition_dialog_text_1)
    BonusMedalConditionDialog(
        title = title,
        text = text,
        onDismiss = {},
    )
}

@Preview(showBackground = true)
@Composable
fun BonusMedalReceiveCompleteDialogPreview() {
    val title = stringResource(R.string.bonus_medal_condition_dialog_title_complete)
    // The completion text is a format string, and this sample value fills its argument.
    val text = stringResource(R.string.bonus_medal_condition_dialog_text_complete, "テスト")
    BonusMedalConditionDialog(
        title = title,
        text = text,
        onDismiss = {},
    )
}
