/*
 * Renders a modal dialog that asks the user to confirm using items. It shows the current remaining
 * time, a value after use, and then use and cancel buttons. Every piece of text is computed from
 * the parameters on each composition, and the composable holds no state of its own. onUseItem goes
 * straight to the use button. onDismiss goes to both the cancel button and the dialog's dismiss
 * request, so the caller must stop composing the dialog to hide it.
 */
package com.lorvibex.presentation.freemium.common.savingtimeitem

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import com.lorvibex.R
import com.lorvibex.presentation.freemium.common.savingtimeitem.component.SavingTimeItemDialogCancelButton
import com.lorvibex.presentation.freemium.common.savingtimeitem.component.SavingTimeItemDialogUseButton

@Preview
@Composable
private fun PreviewSavingTimeItemDialog() {
    // Sample values of 9 hours and 59 minutes exercise both time branches below, and the integer
    // literals become Long for those parameters.
    SavingTimeItemDialogLayout(
        itemCount = 20,
        useItemCount = 10,
        remainHours = 9,
        remainMinutes = 59,
        onUseItem = {},
        onDismiss = {}
    )
}

/**
 * 時短アイテム使用ダイアログ
 */
@Composable
internal fun SavingTimeItemDialogLayout(
    itemCount: Int,
    useItemCount: Int,
    remainHours: Long,
    remainMinutes: Long,
    onUseItem: () -> Unit,
    onDismiss: () -> Unit
) {
    // By default Compose fires onDismissRequest on back press or a tap outside the dialog, and
    // both simply forward to onDismiss.
    Dialog(
        onDismissRequest = { onDismiss() }
    ) {
        // Width is capped at 400dp, and the background is painted in a 6dp rounded shape so the
        // surface has rounded corners.
        Column(
            modifier = Modifier
                .widthIn(max = 400.dp)
                .background(
                    color = colorResource(id = R.color.gray_f7f7f7),
                    shape = RoundedCornerShape(6.dp)
                ),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(16.dp))
            // The title resource is formatted with useItemCount as its single argument, so the
            // string must contain one matching placeholder.
            Text(
                text = stringResource(id = R.string.saving_time_item_use_dialog_title, useItemCount),
                color = colorResource(id = R.color.gray_444444),
                fontSize = 15.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
            Spacer(modifier = Modifier.height(16.dp))

            // 現在の残り時短時間
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = buildAnnotatedString {
                        append(stringResource(id = R.string.present_saving_time))
                        // Each unit appears only when it is positive. For example, 0 hours and 30
                        // minutes yields the label, a bold "30" and the minutes suffix. When both
                        // are zero, only the leading label is shown.
                        if (remainHours > 0) {
                            // The number is drawn bold in a darker gray, while the unit suffix
                            // keeps the lighter gray and normal weight set on the enclosing Text.
                            withStyle(
                                SpanStyle(
                                    color = colorResource(id = R.color.gray_444444),
                                    fontWeight = FontWeight.Bold
                                )
                            ) {
                                append(remainHours.toString())
                            }
                            append(stringResource(id = R.string.present_saving_time_hours))
                        }
                        if (remainMinutes > 0) {
                            withStyle(
                                SpanStyle(
                                    color = colorResource(id = R.color.gray_444444),
                                    fontWeight = FontWeight.Bold
                                )
                            ) {
                                append(remainMinutes.toString())
                            }
                            append(stringResource(id = R.string.present_saving_time_minutes))
                        }
                    },
                    color = colorResource(id = R.color.gray_666666),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal
                )
            }

            // 使用後の残り時短時間
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = buildAnnotatedString {
                        // Unlike the row above, this line has no zero check. itemCount is always
                        // shown in bold, followed by the minutes suffix, so it reads as a count of
                        // minutes.
                        append(stringResource(id = R.string.post_user_saving_time))
                        withStyle(
                            SpanStyle(
                                color = colorResource(id = R.color.gray_444444),
                                fontWeight = FontWeight.Bold
                            )
                        ) {
                            append(itemCount.toString())
                        }
                        append(stringResource(id = R.string.post_user_saving_time_minutes))
                    },
                    color = colorResource(id = R.color.gray_666666),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal
                )
            }

            // The use button comes first and the cancel button second. Cancel shares onDismiss
            // with the dialog's own dismiss request, so every way of closing the dialog reaches
            // the caller the same way.
            Spacer(modifier = Modifier.height(16.dp))
            SavingTimeItemDialogUseButton(onClick = onUseItem)
            Spacer(modifier = Modifier.height(12.dp))
            SavingTimeItemDialogCancelButton(onClick = onDismiss)
        }
    }
}
