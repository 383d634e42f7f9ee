/*
 * Shows a full-width modal dialog that offers bonus medals for a list of books, plus a separate
 * subject action. The composable only lays out state and forwards callbacks. uiState.books decides
 * whether the prompt and book section appear. onReceiveClicked is handed unchanged to that
 * section, which reports a book's title and key through it. onSubjectClicked drives the bottom
 * button. onDismiss serves both the dialog's own dismiss request and the corner close button. The
 * preview renders the dialog with two books, one flagged as last read.
 */
package com.lorvibex.presentation.bonusmedal.message

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.lorvibex.R
import com.lorvibex.presentation.bonusmedal.message.section.PortraitBonusMedalReceiveBooks
import com.lorvibex.presentation.bonusmedal.message.section.PortraitBonusMedalReceiveHeader
import com.lorvibex.presentation.common.compose.LorviBexTheme
import com.lorvibex.presentation.common.compose.component.DialogCloseButton
import kotlinx.collections.immutable.toImmutableList

@Composable
fun PortraitBonusMedalReceiveMessage(
    uiState: BonusMedalReceivableDialogUiState,
    onDismiss: () -> Unit,
    onReceiveClicked: (title: String, key: String) -> Unit,
    onSubjectClicked: () -> Unit,
) {
    // usePlatformDefaultWidth = false lets the dialog content take the full window width, so
    // fillMaxWidth below spans the screen instead of the platform's default dialog width.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(usePlatformDefaultWidth = false)
    ) {
        Box(
            Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopStart,
        ) {
            // Padding is applied before background, so the white rounded card is inset 16dp from
            // each side of the Box instead of reaching the screen edges.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .background(
                        color = Color.White,
                        shape = RoundedCornerShape(10.dp)
                    ),
            ) {
                PortraitBonusMedalReceiveHeader()
                Spacer(modifier = Modifier.height(16.dp))
                // With an empty list the prompt and book section are skipped entirely, leaving
                // only the header and the subject button on the card.
                if (uiState.books.isNotEmpty()) {
                    Text(
                        text = stringResource(id = R.string.portrait_bonus_medal_receivable_prompt_message),
                        modifier = Modifier.fillMaxWidth(),
                        color = colorResource(id = R.color.textColorPrimary),
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center,
                    )
                    Spacer(modifier = Modifier.height(12.dp))
                    // Book presses go out through onReceiveClicked only; nothing here calls
                    // onDismiss afterwards, so whether the dialog closes depends on the caller's
                    // state.
                    PortraitBonusMedalReceiveBooks(
                        books = uiState.books,
                        onReceiveClicked = onReceiveClicked,
                    )
                }
                // Shown whether or not books is empty; defaultElevation of zero keeps the button
                // flat against the white card.
                Button(
                    onClick = onSubjectClicked,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 12.dp),
                    elevation = ButtonDefaults.elevation(defaultElevation = 0.dp),
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = colorResource(id = R.color.lightBlue)
                    ),
                ) {
                    Text(
                        text = stringResource(id = R.string.portrait_bonus_medal_receive_subject),
                        color = Color.White
                    )
                }
            }
            // Aligned to the Box's top-end corner, which lies 16dp outside the card's right edge,
            // then shifted 8dp further right and 24dp up. Offset moves only where the button is
            // drawn, so the Box does not grow and the button overhangs the card's top corner.
            DialogCloseButton(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .offset(x = 8.dp, y = (-24).dp), onClick = onDismiss
            )
        }
    }
}

@Preview
@Composable
private fun PortraitBonusMedalReceiveMessagePreview() {
    LorviBexTheme {
        PortraitBonusMedalReceiveMessage(
            onDismiss = {},
            onSubjectClicked = {},
            uiState = BonusMedalReceivableDialogUiState(
                books = listOf(
                    Book(
                        title = "テスト1",
                        key = "",
                        imageUrl = "",
                        isLastRead = true,
                    ),
                    Book(
                        title = "テスト2",
                        key = "",
                        imageUrl = "",
                        isLastRead = false,
                    ),
                ).toImmutableList()
            ),
            onReceiveClicked = { _, _ -> },
        )
    }
}
